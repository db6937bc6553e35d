/*
 * Animates a beam from three unflipped regions built from the laser1_2 slice of play.atlas. b
 * advances offset by speed, wrapping within one body piece measured by b(). drawRegions lays a
 * head, whole body pieces and a tail so that their positions run downward from L() and together
 * span length. a only forwards to drawRegions.
 */
package game.laser;

import app.game.GameMain;
import c.d.a.e.a.a_2;
import c.d.a.e.a.n;
import c.d.a.i.a.b_2;

/**
 * LaserBeamLeft.java
 * Scrolling laser beam drawn from the actor's x position toward smaller x.
 * The regions are not flipped.
 * Drawn with a 3-slice approach (Head, Body, Tail) so the texture is not stretched.
 */
public class LaserBeamLeft extends b_2 {

    /**
     * Index 0 is the head, 1 the body and 2 the tail; regions[1] stays unchanged and is the
     * reference for the tail's c value.
     */
    public n.a_2[] regions = new n.a_2[3];
    public float length = 400;

    public int offset = 0;
    public int speed = 10;

    public LaserBeamLeft() {
        n atlas = GameMain.getInstance().getAtlas("play.atlas");
        speed = 14;
        initRegions(atlas.b("laser1_2"));
    }

    public final void initRegions(n.a_2 slice) {
        for (int i = 0; i < regions.length; i++) {
            regions[i] = new n.a_2(slice);

        }
    }

    @Override
    public void b(float delta) {
        super.b(delta);
        if (regions[1] == null) return;

        // Region size 64 and speed 14 take offset from 56 to 6. The min with length must be at
        // least 1, or the int modulo throws.
        int segmentHeight = (int) Math.min(regions[1].b(), length);
        offset = (offset + speed) % segmentHeight;
    }

    public void setLength(float length) {
        this.length = length;
    }

    @Override
    public void a(a_2 batch, float parentAlpha) {

        drawRegions(batch);
    }

    public final void drawRegions(a_2 batch) {
        if (regions[1] == null || regions[0] == null || regions[2] == null) return;

        int width = regions[1].a();
        int height = regions[1].b();
        float y = M();
        float offsetX = width / 2;

        // width / 2 is integer division, so a width of 25 subtracts 12 from M().
        int extraWidth = (int) (y - offsetX);
        // Length 400, offset 6 and height 64 give 6 body pieces and a 10-unit tail.
        int fillerHeightInt = (int) ((length - offset) / height);
        int forceHeight = (int) ((length - offset) % height);

        // Cap draw to allotted length
        offset = Math.min(offset, (int) length);
        // ── 1. Head ──
        if (offset >= 1) {
            regions[0].b(offset);
            batch.a(regions[0], L() - offset, extraWidth, height, offsetX, offset, width, 1, H(), 0);
        }
        // ── 2. Body (Scrolling middle) ──
        for (int i = 0; i < fillerHeightInt; i++) {
            // Each body piece starts one height further below L() than the last, after the head's
            // offset.
            batch.a(regions[1], L() - height - offset - (i*height), extraWidth, height, offsetX, height, width, 1, H(), 0);
        }
        if (forceHeight < 1) return;
        regions[2].b(forceHeight);
        regions[2].c(regions[1].c()+height-forceHeight);
        // With the numbers above, the tail starts at L() - 6 - 384 - 10 = L() - 400, so the far
        // end lands exactly length away.
        batch.a(regions[2], L() - offset - (height*fillerHeightInt) - forceHeight, extraWidth, height, offsetX, forceHeight, width, 1, H(), 0);
    }
}

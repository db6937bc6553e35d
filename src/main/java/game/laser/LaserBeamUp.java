/*
 * Animates a beam from three vertically flipped regions built from the laser1 slice of play.atlas.
 * b advances offset by speed, wrapping within one body piece measured by a(). drawRegions places a
 * head just below M(), then body pieces and a tail at decreasing positions, so together they span
 * length. a only forwards to drawRegions.
 */
package game.laser;

import app.game.GameMain;
import c.d.a.e.a.a_2;
import c.d.a.e.a.n;
import c.d.a.i.a.b_2;

/**
 * LaserBeamUp.java
 * Scrolling laser beam drawn from the actor's y position toward smaller y.
 * All regions are flipped vertically.
 * Drawn with a 3-slice approach (Head, Body, Tail) so the texture is not stretched.
 */
public class LaserBeamUp extends b_2 {

    /**
     * Index 0 is the head, 1 the body and 2 the tail; regions[1] stays unchanged and is the
     * reference for the head's d value.
     */
    public n.a_2[] regions = new n.a_2[3];
    public float length = 400;

    public int offset = 0;
    public int speed = 10;

    public LaserBeamUp() {
        n atlas = GameMain.getInstance().getAtlas("play.atlas");
        speed = 14;
        initRegions(atlas.b("laser1"));
    }

    public final void initRegions(n.a_2 slice) {
        for (int i = 0; i < regions.length; i++) {
            regions[i] = new n.a_2(slice);
            regions[i].a(false, true); // flip vertically
        }
    }

    @Override
    public void b(float delta) {
        super.b(delta);
        if (regions[1] == null) return;

        // Region size 64 and speed 14 take offset from 56 to 6. The min with length must be at
        // least 1, or the int modulo throws.
        int segmentHeight = (int) Math.min(regions[1].a(), length);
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
        float x = L();
        // height / 2 is integer division before widening, so a height of 25 gives 12.
        float offsetY = height / 2;
        int extraHeight = (int) (x - offsetY);

        // Length 400, offset 6 and width 64 give 6 body pieces and a 10-unit tail.
        int fillerHeightInt = (int) ((length - offset) / width);
        int forceWidth = (int) ((length - offset) % width);
        offset = Math.min(offset, (int) length);
        // ── 1. Head ──
        if (offset >= 1) {
            // Shifts the head's d value width - offset past the body's, e.g. 58 when offset is 6
            // and width 64.
            regions[0].d(regions[1].d() + width - offset);
            regions[0].a(offset);
            batch.a(regions[0], extraHeight, M() - offset, offsetY, width, height, offset, G(), 1, 0);
        }


        // ── 2. Body (Scrolling middle) ──
        for (int i = 0; i < fillerHeightInt; i++) {
            // Each body piece sits one width further below M() than the last, after the head's
            // offset.
            batch.a(regions[1], extraHeight, M() - width - offset - (i * width), offsetY, width, height, width, G(), 1, 0);
        }
        if (forceWidth < 1) return;
        regions[2].a(forceWidth);
        // With the numbers above, the tail starts at M() - 6 - 384 - 10 = M() - 400, so the far
        // end lands exactly length away.
        batch.a(regions[2], extraHeight, M() - offset - (fillerHeightInt * width) - forceWidth, offsetY, width, height, forceWidth, G(), 1, 0);
    }
}

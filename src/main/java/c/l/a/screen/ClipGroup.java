/*
 * Group that can limit the drawing of its children to a rectangle set by clip(), offset by L() and
 * M(). While clipping is on and the width or height is under 1, a() draws nothing.
 */
package c.l.a.screen;

import c.d.a.e.a.a_2;
import c.d.a.i.a.e_2;

/**
 * 可以把绘制裁剪到指定区域的分组
 */
public class ClipGroup extends e_2 {
    public boolean clipping;
    public float x;
    public float y;
    public float width;
    public float height;

    //该Group是否裁剪其内容
    public boolean isClipping(){
        return this.clipping ;
    }

    @Override
    public void a(a_2 batch, float parentAlpha) {
        if (!clipping || (width >= 1f && height >= 1f)) {
            batch.end();
            batch.d();
            boolean clipInside=isClipping() && b(x + L(), y + M(), width, height) ;
            // Children are drawn unclipped only when clipping is off; an empty clip area draws none.
            if (!isClipping() || clipInside) super.a(batch, parentAlpha);

            // y() runs only after b accepted the rectangle, with the batch ended before it and
            // restarted for the drawing that follows.
            if (clipInside) {
                batch.end();
                y();
                batch.d();
            }
        }
    }

    /**
     * Stores the coordinates as given and switches clipping on; nothing in this class switches it
     * back off.
     */
    public void clip(float clipX, float clipY, float clipWidth, float clipHeight) {
        this.x = clipX;
        this.y = clipY;
        this.width = clipWidth;
        this.height = clipHeight;
        clipping = true;
    }

}

// Stand-in for libGDX's ClickListener: takes a touch-down, and on the touch-up over its actor (or near where the
// touch went down) reports a click.
package c.d.a.i.a.c;

import c.d.a.i.a.b_2;
import c.d.a.i.a.h;

public class f_2 extends h {
    private static final float TAP_SQUARE = 14;

    private int pressedPointer = -1;
    private float touchDownX, touchDownY;

    /** touchDown */
    @Override
    public boolean a(c.d.a.i.a.f_2 event, float x, float y, int pointer, int button) {
        if (pressedPointer != -1) return false;
        pressedPointer = pointer;
        touchDownX = x;
        touchDownY = y;
        return true;
    }

    /** touchUp */
    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y, int pointer, int button) {
        if (pointer != pressedPointer) return;
        pressedPointer = -1;
        b_2 actor = event.getListenerActor();
        b_2 hit = actor.hit(x, y, true);
        boolean over = hit != null && hit.isDescendantOf(actor)
                || Math.abs(x - touchDownX) < TAP_SQUARE && Math.abs(y - touchDownY) < TAP_SQUARE;
        if (over) b(event, x, y);
    }

    /** clicked */
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
    }
}

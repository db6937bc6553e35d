// Stand-in for libGDX's ActorGestureListener: a tap when a touch ends near where it went down, a pan for each drag
// (fling, long press, pinch and zoom are not detected).
package c.d.a.i.a.c;

import c.d.a.g.C;
import c.d.a.i.a.EventListener;
import c.d.a.i.a.b_2;
import c.d.a.i.a.h;

public class c_2 implements EventListener {
    private static final float TAP_SQUARE = 20;

    private float downX, downY, lastX, lastY;

    private final h detector = new h() {
        @Override
        public boolean a(c.d.a.i.a.f_2 event, float x, float y, int pointer, int button) {
            downX = lastX = x;
            downY = lastY = y;
            return true;
        }

        @Override
        public void b(c.d.a.i.a.f_2 event, float x, float y, int pointer) {
            c_2.this.a(event, x, y, x - lastX, y - lastY);
            lastX = x;
            lastY = y;
        }

        @Override
        public void b(c.d.a.i.a.f_2 event, float x, float y, int pointer, int button) {
            if (Math.abs(x - downX) < TAP_SQUARE && Math.abs(y - downY) < TAP_SQUARE) c_2.this.b(event, x, y, 1, button);
        }
    };

    @Override
    public boolean handle(c.d.a.i.a.f_2 event) {
        return detector.handle(event);
    }

    /** fling */
    public void a(c.d.a.i.a.f_2 event, float velocityX, float velocityY, int button) {
    }

    /** tap */
    public void b(c.d.a.i.a.f_2 event, float x, float y, int count, int button) {
    }

    /** longPress */
    public boolean a(b_2 actor, float x, float y) {
        return false;
    }

    /** pinch */
    public void a(c.d.a.i.a.f_2 event, C initialPointer1, C initialPointer2, C pointer1, C pointer2) {
    }

    /** pan */
    public void a(c.d.a.i.a.f_2 event, float x, float y, float deltaX, float deltaY) {
    }

    /** zoom */
    public void a(c.d.a.i.a.f_2 event, float initialDistance, float distance) {
    }
}

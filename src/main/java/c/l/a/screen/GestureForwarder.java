/*
 * Gesture listener that hands each callback to the GameScreen handler of the same kind. Only the
 * long-press result goes back to the caller; the other handlers' return values are dropped.
 */
package c.l.a.screen;

import c.d.a.g.C;
import c.d.a.i.a.b_2;
import c.d.a.i.a.c.c_2;
import c.d.a.i.a.f_2;

/**
 * 转发相关屏幕对象的手势
 */
public class GestureForwarder extends c_2 {
    /**
     * Set once in the constructor; registerGestures creates a new forwarder on each call.
     */
    public final GameScreen screen;

    public GestureForwarder(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(f_2 event, float velocityX, float velocityY, int button) {
        this.screen.fling(velocityX, velocityY, button);
    }

    @Override
    public void b(f_2 event, float x, float y, int count, int button) {
        this.screen.tap(x, y, count, button);
    }

    @Override
    public boolean a(b_2 actor, float x, float y) {
        // The screen's boolean is returned unchanged.
        return this.screen.longPress(x, y);
    }

    @Override
    public void a(f_2 event, C initialDistance1, C initialDistance2, C distance1, C distance2) {
        this.screen.pinch(initialDistance1, initialDistance2, distance1, distance2);
    }

    @Override
    public void a(f_2 event, float x, float y, float deltaX, float deltaY) {

        this.screen.pan(x, y, deltaX, deltaY);
    }

    @Override
    public void a(f_2 event, float x, float y) {
        this.screen.zoom(x, y);
    }
}

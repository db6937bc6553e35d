// Stand-in for libGDX's InputListener: turns input events into calls in the listener actor's coordinates; a true
// touch-down makes it receive that pointer's drags and touch-up.
package c.d.a.i.a;

public class h implements EventListener {
    @Override
    public boolean handle(f_2 event) {
        // Only key-down reaches a key method here, and mouse-moved, scrolled, enter and exit are
        // never called, whereas libGDX's InputListener dispatches each of them.
        if (event.type == f_2.Type.keyDown) return a(event, event.keyCode);
        float[] p = event.local();
        switch (event.type) {
            case touchDown:
                boolean handled = a(event, p[0], p[1], event.pointer, event.button);
                if (handled) event.stage.addTouchFocus(this, event.listenerActor, event.pointer, event.button);
                return handled;
            case touchUp:
                b(event, p[0], p[1], event.pointer, event.button);
                return true;
            default:
                b(event, p[0], p[1], event.pointer);
                return true;
        }
    }

    /** touchDown */
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        return false;
    }

    /** touchUp */
    public void b(f_2 event, float x, float y, int pointer, int button) {
    }

    /** touchDragged */
    public void b(f_2 event, float x, float y, int pointer) {
    }

    /** mouseMoved */
    public boolean a(f_2 event, float x, float y) {
        return false;
    }

    /** enter */
    public void a(f_2 event, float x, float y, int pointer, b_2 fromActor) {
    }

    /** exit */
    public void b(f_2 event, float x, float y, int pointer, b_2 toActor) {
    }

    /** scrolled */
    public boolean a(f_2 event, float x, float y, int amount) {
        return false;
    }

    /** keyDown */
    public boolean a(f_2 event, int keycode) {
        return false;
    }

    /** keyUp */
    public boolean b(f_2 event, int keycode) {
        return false;
    }

    /** keyTyped */
    public boolean a(f_2 event, char character) {
        return false;
    }
}

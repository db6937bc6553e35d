// Stand-in for libGDX's scene2d Stage: a root group in a y-down world of the viewport's size; maps host touches to
// world coordinates, hit-tests, fires input events and routes a pointer's later events to the listeners that took
// its touch-down. Acting runs the actions; drawing walks the actors with the (drawing-free) batch.
package c.d.a.i.a;

import c.d.a.InputProcessor;

public class i implements InputProcessor {
    private final c.d.a.j.c.a_2 viewport;
    private final c.d.a.e.a.a_2 batch;
    private final c.d.a.e.l camera = new c.d.a.e.l();
    private final e_2 root = new e_2();
    private final c.d.a.j.SnapshotArray<TouchFocus> touchFocuses = new c.d.a.j.SnapshotArray<>(TouchFocus[].class);

    public i(c.d.a.j.c.a_2 viewport, c.d.a.e.a.a_2 batch) {
        this.viewport = viewport;
        this.batch = batch;
        camera.a(true, viewport.g(), viewport.f());
    }

    public void a(b_2 actor) {
        root.b(actor);
    }

    public boolean a(EventListener listener) {
        return root.b(listener);
    }

    public boolean b(EventListener listener) {
        return root.b(listener);
    }

    /** act */
    public void b(float delta) {
        root.b(delta);
    }

    /** draw */
    public void o() {
        // Unlike libGDX's Stage.draw, the camera is not updated and no projection matrix is set on
        // the batch before drawing.
        if (!root.isVisible()) return;
        batch.d();
        root.a(batch, 1);
        batch.end();
    }

    public c.d.a.e.l s() {
        return camera;
    }

    public float u() {
        return viewport.g();
    }

    public float y() {
        return viewport.f();
    }

    public e_2 w() {
        return root;
    }

    public c.d.a.j.c.a_2 x() {
        return viewport;
    }

    private f_2 event(f_2.Type type, int screenX, int screenY, int pointer, int button) {
        return new f_2(type, this, screenX * viewport.g() / c.d.a.f_2.b.getWidth(),
                screenY * viewport.f() / c.d.a.f_2.b.getHeight(), pointer, button, 0);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        f_2 event = event(f_2.Type.touchDown, screenX, screenY, pointer, button);
        b_2 target = root.hit(event.stageX, event.stageY, true);
        if (target == null) {
            if (root.getTouchable() != j.enabled) return false;
            target = root;
        }
        target.fire(event);
        return event.handled;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return toFocuses(event(f_2.Type.touchDragged, screenX, screenY, pointer, 0), false);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return toFocuses(event(f_2.Type.touchUp, screenX, screenY, pointer, button), true);
    }

    private boolean toFocuses(f_2 event, boolean remove) {
        boolean handled = false;
        for (TouchFocus focus : touchFocuses.d()) {
            if (focus.pointer != event.pointer || remove && focus.button != event.button) continue;
            if (remove) touchFocuses.c(focus, true);
            event.listenerActor = focus.listenerActor;
            if (focus.listener.handle(event)) handled = true;
        }
        return handled;
    }

    @Override
    public boolean keyDown(int keycode) {
        // Key events always go to the root because this stub has no keyboard focus, whereas
        // libGDX's Stage fires them at the keyboard-focus actor when one is set.
        f_2 event = new f_2(f_2.Type.keyDown, this, 0, 0, 0, 0, keycode);
        root.fire(event);
        return event.handled;
    }

    /** Called by listeners that take a touch-down: they then get the pointer's drags and its touch-up. */
    void addTouchFocus(EventListener listener, b_2 listenerActor, int pointer, int button) {
        TouchFocus focus = new TouchFocus();
        focus.listener = listener;
        focus.listenerActor = listenerActor;
        focus.pointer = pointer;
        focus.button = button;
        touchFocuses.add(focus);
    }

    private static class TouchFocus {
        EventListener listener;
        b_2 listenerActor;
        int pointer, button;
    }
}

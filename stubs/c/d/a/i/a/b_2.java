// Stand-in for libGDX's scene2d Actor: position, size, origin, scale, rotation, colour, visibility, touchability,
// actions and listeners; hit-testing and coordinate conversion in the y-down world. Draws nothing itself.
package c.d.a.i.a;

import c.d.a.g.C;
import c.d.a.j.SnapshotArray;

/**
 * Unlike libGDX's Actor, the setters for position, size and rotation call no positionChanged,
 * sizeChanged or rotationChanged hook, so subclasses are not notified of those changes.
 */
public class b_2 {
    private static final int TOP = 2, BOTTOM = 4, LEFT = 8, RIGHT = 16;

    e_2 parent;
    private String name;
    private float x, y, width, height, originX, originY, rotation;
    private float scaleX = 1, scaleY = 1;
    private final c.d.a.e.b_2 color = new c.d.a.e.b_2(1, 1, 1, 1);
    private boolean visible = true;
    private j touchable = j.enabled;
    private final SnapshotArray<a_2> actions = new SnapshotArray<>(a_2[].class);
    private final SnapshotArray<EventListener> listeners = new SnapshotArray<>(EventListener[].class);

    /** act: runs the actions; a finished action is removed. Actions added or removed meanwhile are respected. */
    public void b(float delta) {
        for (a_2 action : actions.d()) {
            if (actions.b(action, true) < 0) continue;
            if (action.a(delta) && actions.c(action, true)) action.setActor(null);
        }
    }

    /** draw */
    public void a(c.d.a.e.a.a_2 batch, float parentAlpha) {
    }

    public void a(a_2 action) {
        action.setActor(this);
        actions.add(action);
    }

    public void w() {
        for (a_2 action : actions.d()) action.setActor(null);
        actions.clear();
    }

    public SnapshotArray<a_2> getActions() {
        return actions;
    }

    public boolean b(EventListener listener) {
        // libGDX throws on a null listener; this stub has no such check.
        if (listeners.b(listener, true) >= 0) return false;
        listeners.add(listener);
        return true;
    }

    public void x() {
        listeners.clear();
    }

    public SnapshotArray<EventListener> getListeners() {
        return listeners;
    }

    /** Fires the event at this actor and bubbles it up through the ancestors' listeners. */
    void fire(f_2 event) {
        // libGDX first runs capture listeners from the root down and ends the walk once the event
        // is stopped or does not bubble; here only these listeners run, on every ancestor, handled
        // or not.
        for (b_2 actor = this; actor != null; actor = actor.parent) {
            event.listenerActor = actor;
            for (EventListener listener : actor.listeners.d()) {
                if (listener.handle(event)) event.handled = true;
            }
        }
    }

    /** The deepest actor at the point (in this actor's coordinates), or null. */
    public b_2 hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable != j.enabled || !visible) return null;
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    public boolean isDescendantOf(b_2 actor) {
        // A null argument gives false here, where libGDX throws.
        for (b_2 a = this; a != null; a = a.parent) {
            if (a == actor) return true;
        }
        return false;
    }

    /** Converts a point {x, y} from the parent's coordinates to this actor's. */
    void parentToLocal(float[] point) {
        float dx = point[0] - x - originX, dy = point[1] - y - originY;
        double radians = Math.toRadians(rotation);
        float cos = (float) Math.cos(radians), sin = (float) Math.sin(radians);
        point[0] = (dx * cos + dy * sin) / scaleX + originX;
        point[1] = (-dx * sin + dy * cos) / scaleY + originY;
    }

    void stageToLocal(float[] point) {
        if (parent != null) parent.stageToLocal(point);
        parentToLocal(point);
    }

    /** localToStageCoordinates, in place. */
    public C b(C v) {
        for (b_2 a = this; a != null; a = a.parent) {
            float dx = (v.d - a.originX) * a.scaleX, dy = (v.e - a.originY) * a.scaleY;
            double radians = Math.toRadians(-a.rotation);
            float cos = (float) Math.cos(radians), sin = (float) Math.sin(radians);
            v.d = dx * cos + dy * sin + a.originX + a.x;
            v.e = -dx * sin + dy * cos + a.originY + a.y;
        }
        return v;
    }

    public boolean Q() {
        return parent != null && parent.a(this, true);
    }

    public e_2 E() {
        return parent;
    }

    public void d(int index) {
        // libGDX throws on a negative index; this stub does not check it.
        if (parent == null) return;
        c.d.a.j.a_2<b_2> children = parent.X();
        if (!children.c(this, true)) return;
        children.insert(Math.min(index, children.b), this);
    }

    public void a(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // libGDX strips only the package from getClass().getName(), keeping any enclosing class
        // name that getSimpleName drops.
        return name != null ? name : getClass().getSimpleName();
    }

    public float L() {
        return x;
    }

    public float M() {
        return y;
    }

    public float a(int align) {
        return (align & RIGHT) != 0 ? x + width : (align & LEFT) != 0 ? x : x + width / 2;
    }

    public float b(int align) {
        return (align & TOP) != 0 ? y + height : (align & BOTTOM) != 0 ? y : y + height / 2;
    }

    public void c(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void a(float x, float y, int align) {
        if ((align & RIGHT) != 0) x -= width;
        else if ((align & LEFT) == 0) x -= width / 2;
        if ((align & TOP) != 0) y -= height;
        else if ((align & BOTTOM) == 0) y -= height / 2;
        c(x, y);
    }

    public float K() {
        return width;
    }

    public float A() {
        return height;
    }

    public void e(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void i(float width) {
        e(width, height);
    }

    public void d(float height) {
        e(width, height);
    }

    public void c(int align) {
        originX = (align & LEFT) != 0 ? 0 : (align & RIGHT) != 0 ? width : width / 2;
        originY = (align & BOTTOM) != 0 ? 0 : (align & TOP) != 0 ? height : height / 2;
    }

    public void b(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public float G() {
        return scaleX;
    }

    public float H() {
        return scaleY;
    }

    public void f(float scale) {
        d(scale, scale);
    }

    public void d(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void g(float scaleX) {
        this.scaleX = scaleX;
    }

    public void h(float scaleY) {
        this.scaleY = scaleY;
    }

    public float getRotation() {
        return rotation;
    }

    public void e(float degrees) {
        rotation = degrees;
    }

    public c.d.a.e.b_2 i() {
        return color;
    }

    public void a(float r, float g, float b, float a) {
        color.J = r;
        color.K = g;
        color.L = b;
        color.M = a;
    }

    public void a(c.d.a.e.b_2 color) {
        a(color.J, color.K, color.L, color.M);
    }

    boolean isVisible() {
        return visible;
    }

    public void c(boolean visible) {
        this.visible = visible;
    }

    j getTouchable() {
        return touchable;
    }

    public void a(j touchable) {
        this.touchable = touchable;
    }

    /** clipBegin: whether the clip area is non-empty (nothing is drawn, so nothing is clipped). */
    public boolean b(float x, float y, float width, float height) {
        return width > 0 && height > 0;
    }

    /** clipEnd */
    public void y() {
    }
}

// Stand-in for libGDX's scene2d Group: an actor with children, acted, drawn and hit-tested in order (last on top).
package c.d.a.i.a;

import c.d.a.j.SnapshotArray;

public class e_2 extends b_2 {
    private final SnapshotArray<b_2> children = new SnapshotArray<>(b_2[].class);

    @Override
    public void b(float delta) {
        layout();
        super.b(delta);
        for (b_2 child : children.d()) child.b(delta);
    }

    @Override
    public void a(c.d.a.e.a.a_2 batch, float parentAlpha) {
        layout();
        float alpha = parentAlpha * i().M;
        for (b_2 child : children.d()) {
            if (child.isVisible()) child.a(batch, alpha);
        }
    }

    /** Places the children before they are acted or drawn (tables, scroll panes). */
    protected void layout() {
    }

    @Override
    public b_2 hit(float x, float y, boolean touchable) {
        if (touchable && getTouchable() == j.disabled || !isVisible()) return null;
        b_2[] actors = children.d();
        for (int n = actors.length - 1; n >= 0; n--) {
            float[] point = {x, y};
            actors[n].parentToLocal(point);
            b_2 hit = actors[n].hit(point[0], point[1], touchable);
            if (hit != null) return hit;
        }
        return super.hit(x, y, touchable);
    }

    /** addActor */
    public void b(b_2 actor) {
        if (actor.parent != null) actor.parent.a(actor, false);
        children.add(actor);
        actor.parent = this;
    }

    /** removeActor */
    public boolean a(b_2 actor, boolean unfocus) {
        if (!children.c(actor, true)) return false;
        actor.parent = null;
        return true;
    }

    /** getChildren */
    public SnapshotArray<b_2> X() {
        return children;
    }

    /** clearChildren */
    public void v() {
        for (b_2 child : children.d()) child.parent = null;
        children.clear();
    }

    /** clear: actions, listeners and children */
    public void U() {
        w();
        x();
        v();
    }
}

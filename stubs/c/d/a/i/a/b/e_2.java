// Stand-in for libGDX's Table Cell: holds an actor, its row end flag and the space around it.
package c.d.a.i.a.b;

import c.d.a.i.a.b_2;

public class e_2 {
    final b_2 actor;
    float space;
    boolean endRow;

    e_2(b_2 actor) {
        this.actor = actor;
    }

    /** space (on every side, between this cell and its neighbours) */
    public e_2 b(float space) {
        this.space = space;
        return this;
    }

    /** expand-type setter: extra table space is not distributed by this stand-in. */
    public e_2 c() {
        return this;
    }

    /** fill-type setter: actors keep their own size in this stand-in. */
    public e_2 d() {
        return this;
    }
}

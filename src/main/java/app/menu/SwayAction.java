/*
 * Action driven by accumulated time: each a(v) adds v to elapsed and passes u.d(elapsed * 2) times
 * amplitude, which starts at 10, to group.e.
 */
package app.menu;

import c.d.a.g.u;
import c.d.a.i.a.a_2;
import c.d.a.i.a.e_2;

public class SwayAction extends a_2 {

    public final MenuScreen parent;
    public final e_2 group;
    public float elapsed = 0f;
    public float amplitude = 10f;

    public SwayAction(MenuScreen parent, e_2 group){
        this.parent = parent;
        this.group = group;
    }

    // Never finishes: keeps oscillating the group.
    @Override
    public boolean a(float v) {
        elapsed += v;
        group.e(u.d(elapsed * 2) * amplitude);
        return false;
    }
}

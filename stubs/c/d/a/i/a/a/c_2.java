// Stand-in for libGDX's DelayAction: waits, then runs its action (if any) with the remaining time.
package c.d.a.i.a.a;

import c.d.a.i.a.a_2;
import c.d.a.i.a.b_2;

/**
 * Unlike libGDX's DelayAction, it is never pooled, so nothing frees it for reuse.
 */
public class c_2 extends a_2 {
    private final float duration;
    private final a_2 action;
    private float time;

    c_2(float duration, a_2 action) {
        this.duration = duration;
        this.action = action;
    }

    @Override
    public boolean a(float delta) {
        if (time < duration) {
            time += delta;
            if (time < duration) return false;
            delta = time - duration;
        }
        return action == null || action.a(delta);
    }

    @Override
    public void setActor(b_2 actor) {
        super.setActor(actor);
        if (action != null) action.setActor(actor);
    }

    @Override
    public void restart() {
        time = 0;
        if (action != null) action.restart();
    }
}

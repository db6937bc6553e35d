// Stand-in for libGDX's TemporalAction: runs over a duration, calling c(percent) each frame; the last frame gets
// exactly 1. Interpolations are applied linearly (the engine's Interpolation constants carry no curve here).
package c.d.a.i.a.a;

public abstract class o extends c.d.a.i.a.a_2 {
    private final float duration;
    private float time;
    private boolean began, complete;

    public o(float duration) {
        this.duration = duration;
    }

    @Override
    public boolean a(float delta) {
        if (complete) return true;
        if (!began) {
            begin();
            began = true;
        }
        time += delta;
        complete = time >= duration;
        c(complete ? 1 : time / duration);
        return complete;
    }

    /** Called before the first update (e.g. to read the actor's starting values). */
    protected void begin() {
    }

    /** update */
    public abstract void c(float percent);

    /** getDuration */
    public float f() {
        return duration;
    }

    @Override
    public void restart() {
        time = 0;
        began = false;
        complete = false;
    }
}

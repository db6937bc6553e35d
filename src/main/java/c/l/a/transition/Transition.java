package c.l.a.transition;

import c.d.a.e.a.a_2;
import c.d.a.e.p;

public abstract class Transition {
    /**
     * Length of the transition. BaseGame divides elapsed time by it to get progress.
     */
    public float duration;

    /**
     * 按进度 progress 渲染从 source 到 target 的过渡
     */
    public abstract void render(a_2 batch, p source, p target, float progress);
}

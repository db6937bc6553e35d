package c.l.a.screen;

import c.d.a.j.A;

/**
 * Pauses and resumes SceneRenderer's timers, and holds the key-to-seconds map that TimerUpdater ages.
 */
public final class Timers {
    private static final A<String, Float> times = new A<>();

    public static void pauseAll() {
        SceneRenderer.paused = true;
    }

    public static void resumeAll() {
        SceneRenderer.paused = false;
    }

    public static A<String, Float> getTimes() {
        return times;
    }
}

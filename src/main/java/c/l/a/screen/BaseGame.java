/*
 * Hosts one GameScreen and switches screens either directly or through a Transition. A transition
 * draws the outgoing screen into sourceBuffer once. Each later render draws the new screen into
 * targetBuffer and passes both buffers to the transition, with a progress from 0 to 1, until
 * elapsed reaches the duration. The batch and both buffers are created on the first transition and
 * reused after that; b() releases them.
 */
package c.l.a.screen;

import c.d.a.b_2;
import c.l.a.transition.Transition;

/**
 * 在不同的 screen 之间切换，可以使用渐变器 Transition 做过渡。
 */
public abstract class BaseGame implements b_2 {
    public GameScreen screen;
    public Transition transition;
    public c.d.a.e.a.l batch;
    public c.d.a.e.c.c_2 sourceBuffer;
    public c.d.a.e.c.c_2 targetBuffer;
    public float elapsed;
    public boolean finished;
    public static boolean transitionsEnabled = true;

    @Override
    public void a(int width, int height) {
        SceneRenderer.resize(width, height);
        if (screen != null) screen.resize(width, height);
    }

    @Override
    public void b() {
        if (screen != null) screen.hide();
        if (batch != null) {
            screen = null;
            sourceBuffer.b();
            targetBuffer.b();
            batch.b();
            batch = null;
        }
    }

    @Override
    public void c() {
        if (screen != null) screen.resume();
    }

    @Override
    public void pause() {
        if (screen != null) screen.pause();
    }

    @Override
    public void render() {
        // Plain path: draws the current screen with a delta of 0 once no transition is running, so
        // a screen must already be set.
        if (finished || !transitionsEnabled || transition == null) {
            screen.render(0);
            return;
        }
        // Delta is capped at the fixed step, so with a 0.25 s frame and a 0.02 step, elapsed
        // advances only 0.02.
        float delta = Math.min(SceneRenderer.getDeltaTime(), SceneRenderer.getFixedStep());
        float duration = transition.duration;
        elapsed = Math.min(elapsed + delta, duration);
        // The frame that reaches the duration draws nothing; the next call takes the plain path.
        if (elapsed >= duration) {
            transition = null;
            finished = true;
            SceneRenderer.resize(480, 848);
        } else {
            targetBuffer.d();
            screen.render(delta);
            targetBuffer.end();

            // For example, elapsed 0.2 of a 0.5 duration gives a progress of 0.4.
            float progress = elapsed / duration;
            SceneRenderer.resize(480, 848);

            transition.render(batch, sourceBuffer.o(), targetBuffer.o(), progress);

        }
    }

    //直接转到下一个场景， 不使用渐变器
    public void setScreen(GameScreen newScreen) {
        setScreen(newScreen, null);
    }

    //使用渐变器 Transition 对屏幕进行渐变
    public void setScreen(GameScreen newScreen, Transition transition) {
        System.gc();
        newScreen.setBaseGame(this);
        if (transitionsEnabled && transition != null) {
            int screenWidth = c.d.a.f_2.b.getWidth();
            int screenHeight = c.d.a.f_2.b.getHeight();
            finished = false;
            if (batch == null) {
                batch = new c.d.a.e.a.l(2);
                sourceBuffer = new c.d.a.e.c.c_2(c.d.a.e.m.c_2.RGB565, screenWidth, screenHeight, false);
                targetBuffer = new c.d.a.e.c.c_2(c.d.a.e.m.c_2.RGB565, screenWidth, screenHeight, false);
            }
            // The old screen is drawn once with delta 0 before hide(), because hide runs
            // releaseResources and SceneRenderer.disposeAll.
            if (screen != null) {
                sourceBuffer.d();
                screen.render(0);
                sourceBuffer.end();
                screen.hide();
                SceneRenderer.resize(480, 848);
            }
            screen = newScreen;
            screen.show();
            screen.resize(screenWidth, screenHeight);

            this.transition = transition;
            elapsed = 0;
        } else {
            if (screen != null) screen.hide();
            screen = newScreen;
            screen.show();
            finished = true;
        }
    }

}

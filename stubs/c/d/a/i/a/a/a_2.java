// Stand-in for libGDX's Actions: static factories for the actions the game uses (sequence, parallel, forever, delay,
// run, removeActor and the timed move, scale, alpha and rotate actions).
package c.d.a.i.a.a;

import c.d.a.g.t;
import c.d.a.i.a.b_2;

/**
 * Unlike libGDX's Actions, every factory here builds a new action rather than taking one from a
 * pool, and no finished action is returned anywhere for reuse.
 */
public class a_2 {
    /** removeActor() */
    public static c.d.a.i.a.a_2 a() {
        return a((b_2) null);
    }

    /** removeActor(actor) */
    public static c.d.a.i.a.a_2 a(b_2 actor) {
        return new Run(own -> (actor != null ? actor : own).Q());
    }

    /** run */
    public static c.d.a.i.a.a_2 a(Runnable runnable) {
        return new Run(own -> runnable.run());
    }

    /** delay */
    public static c_2 a(float duration) {
        return new c_2(duration, null);
    }

    /** delay(duration, action) */
    public static c_2 a(float duration, c.d.a.i.a.a_2 action) {
        return new c_2(duration, action);
    }

    /** alpha */
    public static c.d.a.i.a.a_2 a(float alpha, float duration) {
        return new Alpha(alpha, duration);
    }

    /** alpha (the interpolation is not modelled) */
    public static c.d.a.i.a.a_2 a(float alpha, float duration, t interpolation) {
        return new Alpha(alpha, duration);
    }

    /** fadeIn */
    public static c.d.a.i.a.a_2 b(float duration) {
        return new Alpha(1, duration);
    }

    /** fadeOut */
    public static c.d.a.i.a.a_2 c(float duration) {
        return new Alpha(0, duration);
    }

    /** moveTo */
    public static c.d.a.i.a.a_2 a(float x, float y, float duration) {
        return new MoveTo(x, y, duration);
    }

    /** moveTo (the interpolation is not modelled) */
    public static c.d.a.i.a.a_2 b(float x, float y, float duration, t interpolation) {
        return new MoveTo(x, y, duration);
    }

    /** moveBy (the interpolation is not modelled) */
    public static c.d.a.i.a.a_2 a(float amountX, float amountY, float duration, t interpolation) {
        return new MoveBy(amountX, amountY, duration);
    }

    /** rotateBy */
    public static c.d.a.i.a.a_2 b(float degrees, float duration) {
        return new RotateBy(degrees, duration);
    }

    /** scaleTo */
    public static c.d.a.i.a.a_2 b(float x, float y, float duration) {
        return new m(x, y, duration);
    }

    /** scaleTo (the interpolation is not modelled) */
    public static m c(float x, float y, float duration, t interpolation) {
        return new m(x, y, duration);
    }

    /** forever */
    public static c.d.a.i.a.a_2 a(c.d.a.i.a.a_2 action) {
        return new Forever(action);
    }

    /** parallel */
    public static c.d.a.i.a.a_2 a(c.d.a.i.a.a_2 action1, c.d.a.i.a.a_2 action2) {
        return new Parallel(action1, action2);
    }

    /** sequence */
    public static c.d.a.i.a.a_2 a(c.d.a.i.a.a_2... actions) {
        return new Sequence(actions);
    }

    /** sequence of two */
    public static c.d.a.i.a.a_2 b(c.d.a.i.a.a_2 action1, c.d.a.i.a.a_2 action2) {
        return new Sequence(action1, action2);
    }

    /** Acts once (until restarted) on the actor it is added to: run and removeActor. */
    private static class Run extends c.d.a.i.a.a_2 {
        private final java.util.function.Consumer<b_2> body;
        private boolean ran;

        Run(java.util.function.Consumer<b_2> body) {
            this.body = body;
        }

        @Override
        public boolean a(float delta) {
            if (!ran) {
                ran = true;
                body.accept(getActor());
            }
            return true;
        }

        @Override
        public void restart() {
            ran = false;
        }
    }

    /** Holds child actions: binds them to the same actor and restarts them together. */
    private abstract static class Parent extends c.d.a.i.a.a_2 {
        final c.d.a.i.a.a_2[] actions;

        Parent(c.d.a.i.a.a_2... actions) {
            this.actions = actions;
        }

        @Override
        public void setActor(b_2 actor) {
            super.setActor(actor);
            for (c.d.a.i.a.a_2 action : actions) action.setActor(actor);
        }

        @Override
        public void restart() {
            for (c.d.a.i.a.a_2 action : actions) action.restart();
        }
    }

    private static class Sequence extends Parent {
        private int index;

        Sequence(c.d.a.i.a.a_2... actions) {
            super(actions);
        }

        @Override
        public boolean a(float delta) {
            if (index >= actions.length) return true;
            if (actions[index].a(delta)) {
                if (getActor() == null) return true;
                index++;
            }
            return index >= actions.length;
        }

        @Override
        public void restart() {
            super.restart();
            index = 0;
        }
    }

    private static class Parallel extends Parent {
        private final boolean[] done;

        Parallel(c.d.a.i.a.a_2... actions) {
            super(actions);
            done = new boolean[actions.length];
        }

        @Override
        public boolean a(float delta) {
            boolean complete = true;
            for (int n = 0; n < actions.length; n++) {
                if (!done[n]) done[n] = actions[n].a(delta);
                complete &= done[n];
                if (getActor() == null) return true;
            }
            return complete;
        }

        @Override
        public void restart() {
            super.restart();
            java.util.Arrays.fill(done, false);
        }
    }

    private static class Forever extends Parent {
        Forever(c.d.a.i.a.a_2 action) {
            super(action);
        }

        @Override
        public boolean a(float delta) {
            if (actions[0].a(delta)) {
                if (getActor() == null) return true;
                actions[0].restart();
            }
            return false;
        }
    }

    private static class MoveTo extends o {
        private final float endX, endY;
        private float startX, startY;

        MoveTo(float x, float y, float duration) {
            super(duration);
            endX = x;
            endY = y;
        }

        @Override
        protected void begin() {
            startX = getActor().L();
            startY = getActor().M();
        }

        @Override
        public void c(float percent) {
            getActor().c(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
        }
    }

    /** A temporal action that applies the growth of percent since the last frame (moveBy, rotateBy). */
    private abstract static class Relative extends o {
        private float lastPercent;

        Relative(float duration) {
            super(duration);
        }

        @Override
        protected void begin() {
            lastPercent = 0;
        }

        @Override
        public void c(float percent) {
            updateRelative(percent - lastPercent);
            lastPercent = percent;
        }

        abstract void updateRelative(float percentDelta);
    }

    private static class MoveBy extends Relative {
        private final float amountX, amountY;

        MoveBy(float amountX, float amountY, float duration) {
            super(duration);
            this.amountX = amountX;
            this.amountY = amountY;
        }

        @Override
        void updateRelative(float percentDelta) {
            b_2 actor = getActor();
            actor.c(actor.L() + amountX * percentDelta, actor.M() + amountY * percentDelta);
        }
    }

    private static class RotateBy extends Relative {
        private final float amount;

        RotateBy(float amount, float duration) {
            super(duration);
            this.amount = amount;
        }

        @Override
        void updateRelative(float percentDelta) {
            getActor().e(getActor().getRotation() + amount * percentDelta);
        }
    }

    private static class Alpha extends o {
        private final float end;
        private float start;

        Alpha(float alpha, float duration) {
            super(duration);
            end = alpha;
        }

        @Override
        protected void begin() {
            start = getActor().i().M;
        }

        @Override
        public void c(float percent) {
            getActor().i().M = start + (end - start) * percent;
        }
    }
}

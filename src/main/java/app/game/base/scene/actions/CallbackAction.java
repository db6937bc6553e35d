package app.game.base.scene.actions;

import c.d.a.i.a.a_2;
import c.d.a.i.a.b_2;

/**
 * Calls its Callback every frame with the delta and the actor, and ends when the callback returns true.
 */
public class CallbackAction extends a_2 {
    public interface Callback {
        boolean act(float delta, b_2 actor);
    }

    private final Callback callback;

    private CallbackAction(Callback callback) {
        this.callback = callback;
    }

    public static CallbackAction create(Callback callback) {
        return new CallbackAction(callback);
    }

    @Override
    public boolean a(float delta) {
        return callback.act(delta, getActor());
    }
}

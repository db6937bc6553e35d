package app.game.engine.widget.effect;

import c.d.a.e.a.ParticleEffect;
import c.d.a.i.a.b_2;
import c.d.a.j.D;

/**
 * A pooled particle effect placed in the scene: it follows the actor's position and, when the effect completes,
 * restarts (looping) or is removed and freed (auto-remove); a lifetime removes and frees it after that many seconds.
 */
public class EffectActor extends b_2 {
    private final D<EffectActor> pool;
    private final ParticleEffect effect;
    private boolean autoRemove, looping;
    private float lifetime, elapsed;

    public EffectActor(D<EffectActor> pool, ParticleEffect effect) {
        this.pool = pool;
        this.effect = effect;
    }

    public ParticleEffect getEffect() {
        return effect;
    }

    public void setAutoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setLifetime(float seconds) {
        lifetime = seconds;
        elapsed = 0;
    }

    // Lets the running emitters finish instead of restarting them.
    public void stop() {
        looping = false;
        effect.allowCompletion();
    }

    public void free() {
        Q();
        autoRemove = looping = false;
        lifetime = elapsed = 0;
        pool.a(this);
    }

    @Override
    public void b(float delta) {
        super.b(delta);
        effect.update(delta);
        if (lifetime > 0 && (elapsed += delta) >= lifetime) {
            free();
        } else if (effect.isComplete()) {
            if (looping) effect.m();
            else if (autoRemove) free();
        }
    }
}

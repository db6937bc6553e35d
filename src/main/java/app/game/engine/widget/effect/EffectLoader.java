package app.game.engine.widget.effect;

import app.game.engine.effect.particle.ParticleEffectSpec;

/**
 * Finds the effect pool that ParticleEffectSpec registered for a .p file.
 */
public class EffectLoader {
    public static ParticleEffectSpec load(String file) {
        return ParticleEffectSpec.specs.get(file);
    }
}

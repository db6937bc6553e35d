package app.game.engine.effect.particle;

import app.game.engine.widget.effect.EffectActor;
import c.d.a.e.a.ParticleEffect;
import c.d.a.f_2;
import c.d.a.i.a.e_2;
import c.d.a.j.D;
import c.l.a.screen.AssetPaths;

import java.util.HashMap;

/**
 * A pool of effect actors for one .p file under particle/, registered under the file name. The effects draw
 * nothing, so the atlas holding their images is not read.
 */
public class ParticleEffectSpec extends D<EffectActor> {
    public static final HashMap<String, ParticleEffectSpec> specs = new HashMap<>();
    private final ParticleEffect prototype = new ParticleEffect();

    public ParticleEffectSpec(String file, String atlas, int initial, int max) {
        super(initial, max);
        prototype.load(f_2.e.a(AssetPaths.particlePath(file)));
        specs.put(file, this);
    }

    @Override
    protected EffectActor o() {
        return new EffectActor(this, new ParticleEffect(prototype));
    }

    // Takes a pooled effect, starts it afresh and places it in the group at (x, y).
    public EffectActor spawn(e_2 group, float x, float y) {
        EffectActor actor = p();
        actor.getEffect().m();
        group.b(actor);
        actor.c(x, y);
        return actor;
    }
}

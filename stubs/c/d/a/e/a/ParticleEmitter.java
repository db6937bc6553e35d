// Stand-in for libGDX's ParticleEmitter: a named emitter with a duration; a continuous one restarts each cycle until
// completion is allowed.
package c.d.a.e.a;

import c.d.a.j.a_2;

public class ParticleEmitter {
    private final String name;
    float duration;
    boolean continuous;
    boolean allowCompletion;
    private float elapsed;

    ParticleEmitter(String name) {
        this.name = name;
    }

    ParticleEmitter(ParticleEmitter other) {
        name = other.name;
        duration = other.duration;
        continuous = other.continuous;
    }

    public String getName() {
        return name;
    }

    public void b(a_2<k> sprites) {
        // Sprites are only drawn, which this stand-in does not do.
    }

    void start() {
        elapsed = 0;
        allowCompletion = false;
    }

    void update(float delta) {
        elapsed += delta;
        if (elapsed >= duration && continuous && !allowCompletion && duration > 0) elapsed %= duration;
    }

    boolean isComplete() {
        return (!continuous || allowCompletion) && elapsed >= duration;
    }
}

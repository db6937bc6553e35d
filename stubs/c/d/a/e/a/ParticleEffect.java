// Stand-in for libGDX's ParticleEffect: reads the emitters' names, durations and continuity from a .p file and
// tracks their timing; no particles are simulated or drawn.
package c.d.a.e.a;

import c.d.a.j.a_2;

public class ParticleEffect {
    private final a_2<ParticleEmitter> emitters = new a_2<>();

    public ParticleEffect() {
    }

    public ParticleEffect(ParticleEffect copyOf) {
        for (ParticleEmitter emitter : copyOf.emitters) emitters.add(new ParticleEmitter(emitter));
    }

    public void load(c.d.a.d.b effectFile) {
        // Only each emitter's name line, its duration value and its continuous flag are read;
        // every other setting and image line is skipped. libGDX parses all of them.
        String[] lines = effectFile.n().split("\r?\n");
        ParticleEmitter emitter = null;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.isEmpty()) {
                emitter = null;
            } else if (emitter == null) {
                emitter = new ParticleEmitter(line);
                emitters.add(emitter);
            } else if (line.equals("- Duration -") && i + 1 < lines.length) {
                emitter.duration = Float.parseFloat(value(lines[++i])) / 1000f;
            } else if (line.startsWith("continuous:")) {
                emitter.continuous = Boolean.parseBoolean(value(line));
            }
        }
    }

    private static String value(String line) {
        return line.substring(line.indexOf(':') + 1).trim();
    }

    public ParticleEmitter a(String name) {
        for (ParticleEmitter emitter : emitters) {
            if (emitter.getName().equals(name)) return emitter;
        }
        return null;
    }

    public void b(float scale) {
        a(scale, scale, scale);
    }

    public void a(float scaleX, float scaleY) {
        a(scaleX, scaleY, scaleY);
    }

    public void a(float scaleX, float scaleY, float motionScale) {
        // Scaling changes only particle sizes and speeds, which this stand-in does not simulate.
    }

    public void m() {
        for (ParticleEmitter emitter : emitters) emitter.start();
    }

    public void update(float delta) {
        for (ParticleEmitter emitter : emitters) emitter.update(delta);
    }

    public boolean isComplete() {
        for (ParticleEmitter emitter : emitters) {
            if (!emitter.isComplete()) return false;
        }
        return true;
    }

    public void allowCompletion() {
        for (ParticleEmitter emitter : emitters) emitter.allowCompletion = true;
    }
}

package engine.anim.action;

import c.d.a.g.C;
import c.d.a.i.a.a.o;

/**
 * Moves the actor over the duration along a Catmull-Rom curve through the points. An open path runs from the second
 * point to the next-to-last (the end points only shape it); a continuous one loops through all of them.
 */
public class PathTween extends o {
    private final C[] points;
    private final boolean continuous;

    private PathTween(C[] points, float duration, boolean continuous) {
        super(duration);
        this.points = points;
        this.continuous = continuous;
    }

    public static PathTween create(C[] points, float duration, boolean continuous) {
        return new PathTween(points, duration, continuous);
    }

    @Override
    public void c(float percent) {
        int n = points.length, spans = continuous ? n : n - 3;
        int span = Math.min((int) (percent * spans), spans - 1);
        float u = percent * spans - span, u2 = u * u, u3 = u2 * u;
        int base = continuous ? span : span + 1;
        C p0 = points[(base + n - 1) % n], p1 = points[base], p2 = points[(base + 1) % n], p3 = points[(base + 2) % n];
        getActor().c(0.5f * (2 * p1.d + (p2.d - p0.d) * u + (2 * p0.d - 5 * p1.d + 4 * p2.d - p3.d) * u2
                        + (3 * p1.d - p0.d - 3 * p2.d + p3.d) * u3),
                0.5f * (2 * p1.e + (p2.e - p0.e) * u + (2 * p0.e - 5 * p1.e + 4 * p2.e - p3.e) * u2
                        + (3 * p1.e - p0.e - 3 * p2.e + p3.e) * u3));
    }
}

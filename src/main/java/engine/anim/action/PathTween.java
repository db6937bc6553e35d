package engine.anim.action;

import c.d.a.g.C;
import c.d.a.i.a.a.o;

/**
 * Moves the actor over the duration along a Catmull-Rom curve through the points, from the second point to the
 * next-to-last (the end points only shape it). Only open paths are used, so {@code continuous} is ignored.
 */
public class PathTween extends o {
    private final C[] points;

    private PathTween(C[] points, float duration) {
        super(duration);
        this.points = points;
    }

    public static PathTween create(C[] points, float duration, boolean continuous) {
        return new PathTween(points, duration);
    }

    @Override
    public void c(float percent) {
        int spans = points.length - 3;
        int span = Math.min((int) (percent * spans), spans - 1);
        float u = percent * spans - span, u2 = u * u, u3 = u2 * u;
        C p0 = points[span], p1 = points[span + 1], p2 = points[span + 2], p3 = points[span + 3];
        getActor().c(0.5f * (2 * p1.d + (p2.d - p0.d) * u + (2 * p0.d - 5 * p1.d + 4 * p2.d - p3.d) * u2
                        + (3 * p1.d - p0.d - 3 * p2.d + p3.d) * u3),
                0.5f * (2 * p1.e + (p2.e - p0.e) * u + (2 * p0.e - 5 * p1.e + 4 * p2.e - p3.e) * u2
                        + (3 * p1.e - p0.e - 3 * p2.e + p3.e) * u3));
    }
}

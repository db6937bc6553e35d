/*
 * Pairs a start point with a second point that the router fills with a signed extent rather than
 * an end position.
 */
package route.tracer;

public class Segment {

    public Point start;

    public Point end;

    public Segment(Point start, Point end) {

        this.start = start;

        this.end = end;

    }

    @Override
    public String toString() {


        return "start at: "+start.toString()+"draw to: "+ end.toString();

    }
}

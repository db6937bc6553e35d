/*
 * Holds a signed pair of offsets for one tile move.
 */
package route.tracer;

public class Delta {

    public int dx;

    public int dy;

    public Delta(int dx, int dy) {

        this.dx = dx;

        this.dy = dy;


    }

}

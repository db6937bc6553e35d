package route.tracer;

/**
 * A grid cell: x is the row and y the column. PathRouter reads x/y and Board reads row/col, so both pairs are set
 * once, from the same values.
 */
public class Point {
    public final int x, y, row, col;

    public Point(int x, int y) {
        this.x = row = x;
        this.y = col = y;
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + ")";
    }
}

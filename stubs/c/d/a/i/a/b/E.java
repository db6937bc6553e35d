// Stand-in for libGDX's Table: lays out the actors added with d(actor) in rows (ja() ends a row) and columns, each
// actor at its own size centred in its cell, with the cells' spaces and the table's padding; the block of cells is
// centred in the table. Like libGDX the first row is at the top in y-up terms (the largest y). Laid out when acted
// and drawn.
package c.d.a.i.a.b;

import c.d.a.i.a.b_2;

import java.util.ArrayList;
import java.util.List;

public class E extends c.d.a.i.a.e_2 {
    private final List<e_2> cells = new ArrayList<>();
    private final e_2 defaults = new e_2(null);
    private float pad;

    public E() {
        a(c.d.a.i.a.j.childrenOnly);
    }

    /** pad (all sides) */
    public void l(float pad) {
        this.pad = pad;
    }

    /** defaults: settings copied into the cells added afterwards */
    public e_2 ca() {
        return defaults;
    }

    /** add */
    public e_2 d(b_2 actor) {
        e_2 cell = new e_2(actor).b(defaults.space);
        cells.add(cell);
        b(actor);
        return cell;
    }

    /** row */
    public void ja() {
        if (!cells.isEmpty()) cells.get(cells.size() - 1).endRow = true;
    }

    @Override
    public void v() {
        super.v();
        cells.clear();
    }

    /** Column widths and row heights, each including the space before it: {widths, heights}. */
    private float[][] grid() {
        int rows = 1, columns = 0, column = 0;
        for (e_2 cell : cells) {
            columns = Math.max(columns, ++column);
            if (cell.endRow) {
                column = 0;
                rows++;
            }
        }
        float[] widths = new float[columns], heights = new float[rows];
        int row = 0;
        column = 0;
        for (e_2 cell : cells) {
            widths[column] = Math.max(widths[column], cell.actor.K() + (column > 0 ? cell.space : 0));
            heights[row] = Math.max(heights[row], cell.actor.A() + (row > 0 ? cell.space : 0));
            column++;
            if (cell.endRow) {
                column = 0;
                row++;
            }
        }
        return new float[][] {widths, heights};
    }

    private static float sum(float[] values, int count) {
        float total = 0;
        for (int n = 0; n < count; n++) total += values[n];
        return total;
    }

    float prefWidth() {
        float[] widths = grid()[0];
        return sum(widths, widths.length) + 2 * pad;
    }

    float prefHeight() {
        float[] heights = grid()[1];
        return sum(heights, heights.length) + 2 * pad;
    }

    @Override
    protected void layout() {
        float[][] grid = grid();
        float[] widths = grid[0], heights = grid[1];
        float left = pad + (K() - sum(widths, widths.length) - 2 * pad) / 2;
        float top = pad + (A() - sum(heights, heights.length) - 2 * pad) / 2;
        int row = 0, column = 0;
        for (e_2 cell : cells) {
            float spaceLeft = column > 0 ? cell.space : 0, spaceTop = row > 0 ? cell.space : 0;
            float x = left + sum(widths, column) + spaceLeft + (widths[column] - spaceLeft - cell.actor.K()) / 2;
            float yDown = top + sum(heights, row) + spaceTop + (heights[row] - spaceTop - cell.actor.A()) / 2;
            cell.actor.c(x, A() - yDown - cell.actor.A());
            column++;
            if (cell.endRow) {
                column = 0;
                row++;
            }
        }
    }
}

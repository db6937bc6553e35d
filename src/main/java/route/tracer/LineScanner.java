package route.tracer;

import java.util.ArrayList;

public class LineScanner {

    public static <T >int scanRow(T[][] grid, ArrayList<Pair<T, Delta>> result, int dir, int row) {

        // dir=0: scan from the last column to the first; dir=1: from the first to the last

        int start = dir==0?grid[0].length-1:0;

        int end = dir==0?0:grid[0].length-1;

        // A single-cell line gives start==end and step -1, so the loop still visits that cell
        // once.
        int step = start>=end?-1:1;

        for (int i = start; i != end+step; i += step) {

            if (grid[row][i] != null) {

                // count the empty cells up to the end of the scan, signed by the step

                int gaps = 0;

                // Example with dir=1 on [A, null, B, null]: A gets 2, B gets 1, sliding both to
                // the end.
                for (int j = i + step; j != end+step; j += step) {

                    if (grid[row][j] == null) gaps += step;

                }

                // Tiles with no empty cell ahead of them get no entry.
                if(gaps!=0){result.add(new Pair<>(grid[row][i],new Delta(0,gaps)));}

            }

        }


        // The count includes entries already in result before the call.
        return result.size();

    }

    public static <T> int scanColumn(T[][] grid, ArrayList<Pair<T, Delta>> result, int dir, int column) {

        // dir=0: scan from the last row to the first; dir=1: from the first to the last

        int start = dir==0?grid.length-1:0;

        int end = dir==0?0:grid.length-1;

        int step = start>=end?-1:1;

        for (int i = start; i != end+step; i += step) {

            if (grid[i][column] != null) {

                // count the empty cells up to the end of the scan, signed by the step

                int gaps = 0;

                for (int j = i + step; j != end+step; j += step) {

                    if (grid[j][column] == null) gaps += step;

                }

                // The shift runs along the first index, so it goes in dx.
                if(gaps!=0){result.add(new Pair<>(grid[i][column],new Delta(gaps,0)));}

            }

        }

        return result.size();

    }

    /**
     * Collects every non-null cell whose toString equals the decimal form of value, in
     * row-major order.
     */
    public static <X> c.d.a.j.a_2<X> findMatches(X[][] grid, int value) {

        c.d.a.j.a_2<X> result = new c.d.a.j.a_2<>();

        String l = value + "";

        for (int i = 0; i < grid.length; i++) {

            for (int j = 0; j < grid[0].length; j++) {

                if (grid[i][j] == null) continue;

                if(grid[i][j].toString().equals(l)){result.add(grid[i][j]);}

            }

        }

        return result;

    }


}

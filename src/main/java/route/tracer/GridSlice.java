/*
 * Splits a tile grid into one or two spans along an axis chosen by the level settings, and stores
 * them in a static list that each split call replaces. Each slice records its axis, an inclusive
 * index range and a lane value, which is later passed to the line scanner as the scan direction.
 * collectMoves builds the slice's tiles with subgrid and asks the scanner for each tile that has
 * empty cells after it, in scan order, in the removed tile's column or row. Each such tile comes
 * back paired with its signed shift.
 */
package route.tracer;

import game.board.Tile;
import game.data.Level;
import java.util.ArrayList;

public class GridSlice {

    public int first;

    public int last;

    public int direction; // direction= 0: vertical; direction =1: horizontal

    // scan direction handed to the line scanner

    public int lane;

    public Tile[][] grid;

    /**
     * Replaced at the start of every split call, so it holds only the slices of the latest level.
     */
    public static c.d.a.j.a_2<GridSlice> slices = new c.d.a.j.a_2<>();

    public GridSlice(Tile[][] grid, int direction, int lane, int first, int last){

        this.direction= direction;

        this.lane = lane;

        this.first = first;

        this.last = last;

        this.grid = grid;

    }

    public static void split(int lvl, int difficulty, Tile[][] grid){

        slices = new c.d.a.j.a_2<>();

        Level level = Level.getLevel(lvl,difficulty);

        // Level 0 leaves the list empty, after the level lookup has already run.
        if(lvl==0){return;}

        int nPartition = level.nPartition;

        // Only partition counts of 1 and 2 add slices; any other count leaves the list empty.
        if(nPartition==1){

            // One slice spanning the whole sliced axis; subgrid returns the full grid for it.
            slices.add(new GridSlice(grid, level.sliceDirection, level.sliceAnchor, 0, (level.sliceDirection == 0 ? grid.length : grid[0].length) - 1));

            return;

        }else if(nPartition==2){

            // With two partitions, a grid under 4 cells on either side gets no slices.
            if(grid.length<4||grid[0].length<4){return;}

            if(level.sliceDirection==0){

                int anchor = level.sliceAnchor;

                // The second half scans the other way; any anchor other than 0 gives it lane 0.
                int next = anchor ==0?1:0;

                // break2 is always break1+1, so the halves meet without gap or overlap: 6 rows
                // give 0-2 and 3-5, and 7 rows give 0-3 and 4-6.
                int break1 = grid.length%2==0?grid.length/2-1:grid.length/2;

                int break2 = grid.length%2==0?grid.length/2:grid.length/2+1;

                GridSlice slice1 = new GridSlice(grid, level.sliceDirection, anchor, 0, break1);

                GridSlice slice2 = new GridSlice(grid, level.sliceDirection, next, break2, grid.length-1);

                slices.add(slice1);

                slices.add(slice2);


            }else if(level.sliceDirection==1){

                int anchor = level.sliceAnchor;

                int next = anchor==0?1:0;

                // Same split over columns, for example 5 columns give 0-2 and 3-4.
                int break1 = grid[0].length%2==0?grid[0].length/2-1:grid[0].length/2;

                int break2 = grid[0].length%2==0?grid[0].length/2:grid[0].length/2+1;

                GridSlice slice1 = new GridSlice(grid, level.sliceDirection, anchor, 0, break1);

                GridSlice slice2 = new GridSlice(grid, level.sliceDirection, next, break2, grid[0].length-1);

                slices.add(slice1);

                slices.add(slice2);

            }


        }

    }

    public final Tile[][] subgrid(){

        int size = last-first+1; // +1 since last is inclusive

        // A span covering the whole sliced axis returns the grid itself, not a copy; Tile objects
        // are shared in both cases.
        if(size==(direction==0?grid.length:grid[0].length)){return grid;}

        Tile[][] sub;

        if(direction==0){

            // Direction 0 copies rows first..last with every column; otherwise it copies columns
            // first..last across every row.
            sub = new Tile[size][grid[0].length];

            for (int i = 0; i < sub.length; i++) {

                for (int j = 0; j < grid[0].length; j++) {

                    sub[i][j]=grid[first+i][j];

                }

            }

        }

        else{

            sub = new Tile[grid.length][size];

            for (int i = 0; i < grid.length; i++) {

                for (int j = 0; j < sub[0].length; j++) {

                    sub[i][j]=grid[i][first+j];

                }

            }

        }



        return sub;



    }

    public ArrayList<Pair<Tile, Delta>> collectMoves(Tile removed) {

        // The removed tile's index lies on the axis the slice does not cut, so it is used without
        // shifting by first.
        Tile[][] sub = subgrid();

        ArrayList<Pair<Tile, Delta>> moves = new ArrayList<>();

        if(direction==0){

            LineScanner.scanColumn(sub, moves, lane, removed.getColumn());

        }
        else if(direction==1){

            LineScanner.scanRow(sub, moves, lane, removed.getRow());

        }

        // Any direction other than 0 or 1 returns an empty list.
        return moves;

    }

}

/*
 * Applies model events to one Animal: a move updates Board's tile array and queues the new cell
 * position, a selection change shakes the tile, and a value change reloads its icon.
 */
package app.game.board;

import c.d.a.i.a.a.a_2;
import game.board.Tile;

public class TileEventListener implements Tile.TileListener {
    public final Board board;

    public final Animal tile;

    public TileEventListener(Board board, Animal tile) {
        this.board = board;
        this.tile = tile;
    }

    @Override
    public void onMoved(int row, int col, int dx, int dy) {
        // The destination slot is written before a_2.b to col * 55, row * 66 runs, so lookups see
        // the new cell at once; SelectDelayAction then sorts children by dx.
        Board.getTiles(board)[row][col] = tile;
        SelectDelayAction move = new SelectDelayAction(this, dx);
        tile.a(a_2.b(a_2.b(col * 55,
                row * 66, 0.4f,
                c.d.a.g.t.c_4), move));

    }

    @Override
    public void onSelectionChanged() {
        tile.shake();
    }

    @Override
    public void onValueChanged() {
        tile.loadLevelIcon();
    }
}

/*
 * Forwards a press on its Animal to TileSelectListener.onTileSelected, skips that call when the
 * listener is null, and returns true in both cases.
 */
package app.game.board;

import c.d.a.i.a.f_2;
import c.d.a.i.a.h;
import game.control.TileSelectListener;

public class TileClickListener extends h {
    public final Board board;
    public final TileSelectListener listener;
    public final Animal tile;
    public TileClickListener(Board board, TileSelectListener listener, Animal tile) {
        this.board = board;
        this.listener = listener;
        this.tile = tile;
    }

    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        if (listener != null) listener.onTileSelected(tile);
        return true;
    }

}

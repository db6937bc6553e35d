/*
 * Forwards tap events to the tile's current tapListener, read at tap time, so a listener set after
 * construction still works and a null one is ignored.
 */
package game.tiles;

import c.d.a.i.a.c.f_2;

public class TapListener extends f_2 {

    public final CountedTile tile;

    public TapListener(CountedTile tile) {
        this.tile = tile;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        if (tile.tapListener != null) {
            tile.tapListener.onTap(tile);
        }
    }
}

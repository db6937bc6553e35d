package game.control;

import app.game.board.Animal;

/**
 * Receives tile selections from the board.
 */
public interface TileSelectListener {
    /**
     * Called once for each tapped tile actor; GameController pairs two successive taps into a
     * match attempt.
     */
    void onTileSelected(Animal tile);
}

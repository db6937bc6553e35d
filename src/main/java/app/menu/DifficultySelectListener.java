/*
 * Click listener for a difficulty choice: it plays the click sound, stores difficulty in the
 * static BoardModel.saveSlot, then asks parent to switch to a newly created play screen.
 */
package app.menu;

import c.d.a.i.a.c.f_2;
import app.game.engine.screen.SoundManager;
import game.board.BoardModel;
import app.game.GameMain;

public class DifficultySelectListener extends f_2 {

    public final MenuScreen parent;
    public final int difficulty;

    public DifficultySelectListener(MenuScreen parent, int difficulty){
        this.parent = parent;
        this.difficulty = difficulty;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        BoardModel.saveSlot = difficulty;
        parent.changeScreen(GameMain.createPlayScreen());
    }
}

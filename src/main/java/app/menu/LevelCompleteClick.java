/*
 * Next-level button handler on the victory overlay. It disables the button and asks
 * PlayScreen.closeVictory to run a callback. That callback removes the overlay and then takes one
 * of three paths: unlock the next stage, show the stage-complete dialog, or start the next level
 * and possibly show an ad.
 */
package app.menu;

import app.game.GameMain;
import app.game.base.scene.actions.CallbackAction;
import app.game.engine.screen.SoundManager;
import game.data.Level;
import game.board.BoardModel;
import c.d.a.i.a.b.c_2;
import c.d.a.i.a.c.f_2;

public class LevelCompleteClick extends f_2 {
    public final PlayScreen playScreen;
    public final c_2 button;


    public LevelCompleteClick(final PlayScreen p, final c_2 nextLevel) {
        playScreen = p;
        button = nextLevel;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        button.a(c.d.a.i.a.j.disabled);
        PlayScreen.closeVictory(playScreen, CallbackAction.create((delta, actor) -> {
            // A null overlay means an earlier callback has already handled it, so the whole step
            // is skipped.
            if (playScreen.overlayGroup != null) {
                playScreen.overlayGroup.Q();
                playScreen.overlayGroup = null;
                BoardModel board = BoardModel.getInstance();
                // Unlocking is only possible while playing the highest unlocked slot, and only up
                // to slot 4. For example, saveSlot 2 with unlocked 2 can raise unlocked to 3, but
                // slot 5 never unlocks anything.
                if (BoardModel.saveSlot == BoardModel.getUnlocked() && BoardModel.saveSlot <= 4) {
                    // The last level index is levelCount - 1, so with 20 levels, finishing level
                    // 19 completes the stage.
                    if (board.getLevel() >= (Level.levelCount(BoardModel.saveSlot) - 1)) {
                        // all levels in this stage complete
                        GameMain.platform.log("Unlock_"+BoardModel.getUnlocked());
                        BoardModel.setUnlocked(BoardModel.getUnlocked()+1);
                        playScreen.showRankUnlockDialog();
                        // The game is saved after the unlocked value changes, so the new value is
                        // stored.
                        BoardModel.saveGame();
                    } else {
                        PlayScreen.callStartLevel(playScreen, BoardModel.getInstance());
                        playScreen.maybeShowAd();
                    }
                } else {
                    // When replaying an earlier slot, finishing it shows the complete dialog and
                    // saves, but the unlocked value stays the same.
                    if (board.getLevel() >= (Level.levelCount(BoardModel.saveSlot) - 1)) {
                        // all levels complete
                        playScreen.showRankCompleteDialog();

                        BoardModel.saveGame();
                    } else {
                        PlayScreen.callStartLevel(playScreen, BoardModel.getInstance());
                        playScreen.maybeShowAd();
                    }
                }

            }
            return true;
        }));
    }
}

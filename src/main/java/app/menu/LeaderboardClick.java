/*
 * Leaderboard button handler on the overlay. It plays the click sound, applies a_2.c(0.3f) and
 * j.disabled to the button, and then passes PlayScreen.callPlayAnimationThen the overlay group
 * along with a callback.
 */
package app.menu;

import app.game.GameMain;
import app.game.base.scene.actions.CallbackAction;
import app.game.engine.screen.SoundManager;
import game.board.BoardModel;
import c.d.a.i.a.a.a_2;
import c.d.a.i.a.b.c_2;
import c.d.a.i.a.c.f_2;
import c.d.a.i.a.j;

/**
 * After the overlay animation, selects the current save slot on the leaderboard and opens the
 * leaderboard screen.
 */
public class LeaderboardClick extends f_2 {
    public final PlayScreen playScreen;
    public final c_2 button;

    public LeaderboardClick(PlayScreen p, c_2 button) {
        playScreen = p;
        this.button = button;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        button.a(a_2.c(0.3f));
        button.a(j.disabled);
        PlayScreen.callPlayAnimationThen(playScreen, playScreen.overlayGroup, CallbackAction.create((delta, actor) -> {
            // The static selectedRank is assigned before createLeaderboardScreen runs, so the
            // value is already in place when the new screen is built.
            LeaderboardScreen.selectedRank = BoardModel.saveSlot;
            playScreen.changeScreen(GameMain.createLeaderboardScreen());
            return true;
        }));
    }
}

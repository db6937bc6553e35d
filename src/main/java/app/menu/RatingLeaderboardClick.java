/*
 * Overlay button handler with the same rating logic as RatingClick. It plays the click sound,
 * disables contentGroup, and once callPlayAnimationThen runs its callback, it re-enables the
 * group, sets either rateRequested or showNewRank, and opens the leaderboard for the current save
 * slot.
 */
package app.menu;

import app.game.GameMain;
import app.game.base.scene.actions.CallbackAction;
import app.game.engine.screen.SoundManager;
import app.game.board.GameConfig;
import game.board.BoardModel;
import c.d.a.i.a.a.a_2;
import c.d.a.i.a.b.c_2;
import c.d.a.i.a.c.f_2;
import c.d.a.i.a.j;
import c.d.a.m;

public class RatingLeaderboardClick extends f_2 {
    public final PlayScreen playScreen;
    public final c_2 button;

    public RatingLeaderboardClick(PlayScreen p, c_2 button) {
        playScreen = p;
        this.button = button;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        button.a(a_2.c(0.3f));
        playScreen.contentGroup.a(j.disabled);
        PlayScreen.callPlayAnimationThen(playScreen, playScreen.overlayGroup, CallbackAction.create((delta, actor) -> {
            playScreen.contentGroup.a(j.enabled);

            final m preferences = c.d.a.f_2.a.getPreferences(GameConfig.skin);
            // A missing key counts as true, which means no rating has been asked for yet.
            final boolean isShowRating = preferences.getBoolean("isShowRating", true);
            // ask for a rating only once, after enough modes are unlocked
            if (isShowRating) {
                final int ratingLevel = GameMain.platform.getInt("ratingAfterMode", 1);
                // For example, with ratingAfterMode 2, an unlocked value of 3 triggers the rating
                // request, while an unlocked value of 2 leaves it for later.
                if (ratingLevel < BoardModel.getUnlocked()) {
                    MenuScreen.rateRequested = true;
                    preferences.putBoolean("isShowRating", false);
                    // The flag is stored only on the request path, so at most one rating request
                    // gets persisted per preferences store.
                    preferences.flush();
                } else {
                    MenuScreen.showNewRank = true;
                }
            } else {
                MenuScreen.showNewRank = true;
            }

            // Must be set before the leaderboard screen is built.
            LeaderboardScreen.selectedRank = BoardModel.saveSlot;
            // The static menu flags are set before this call, so the menu screen can read them
            // later.
            playScreen.changeScreen(GameMain.createLeaderboardScreen());
            return true;
        }));
    }
}

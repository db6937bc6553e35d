/*
 * Overlay button handler. It plays the click sound and applies a_2.c(0.3f) to the button. It also
 * sets contentGroup to j.disabled until the callback passed to callPlayAnimationThen runs.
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

/**
 * After the overlay animation, either flags a rating request or shows the new rank, then opens the
 * menu screen.
 */
public class RatingClick extends f_2 {
    public final PlayScreen playScreen;
    public final c_2 button;

    public RatingClick(PlayScreen p, c_2 button) {
        playScreen = p;
        this.button = button;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        button.a(a_2.c(0.3f));
        playScreen.contentGroup.a(j.disabled);
        PlayScreen.callPlayAnimationThen(playScreen, playScreen.overlayGroup, CallbackAction.create((delta, actor) -> {
            // The content group is re-enabled as soon as the overlay callback runs, before the
            // screen changes.
            playScreen.contentGroup.a(j.enabled);

            final m preferences = c.d.a.f_2.a.getPreferences(GameConfig.skin);
            // The key defaults to true, so a player with no stored preference gets offered the
            // rating.
            final boolean isShowRating = preferences.getBoolean("isShowRating", true);
            // ask for a rating only once, after enough modes are unlocked
            if (isShowRating) {
                final int ratingLevel = GameMain.platform.getInt("ratingAfterMode", 1);
                // The rating is asked for once more modes are unlocked than ratingAfterMode. With
                // the default of 1, an unlocked value of 2 sets rateRequested, while an unlocked
                // value of 1 shows the new rank instead.
                if (ratingLevel < BoardModel.getUnlocked()) {
                    MenuScreen.rateRequested = true;
                    preferences.putBoolean("isShowRating", false);
                    // Flushing writes the false flag to storage, so every later click takes the
                    // showNewRank branch.
                    preferences.flush();
                } else {
                    MenuScreen.showNewRank = true;
                }
            } else {
                MenuScreen.showNewRank = true;
            }

            playScreen.changeScreen(GameMain.createMenuScreen());
            return true;
        }));
    }
}

/*
 * Back button handler used during play. It plays the click sound, then attaches to
 * playScreen.contentGroup an action built from a_2 calls, ending in a CallbackAction that does the
 * work described above.
 */
package app.menu;

import app.game.GameMain;
import app.game.base.scene.actions.CallbackAction;
import app.game.engine.screen.SoundManager;
import c.d.a.g.t;
import c.d.a.i.a.a.a_2;
import c.d.a.i.a.c.f_2;

/**
 * After the content action finishes, may show an ad, drops the overlay, and goes to the
 * menu screen.
 */
public class BackClick extends f_2 {
    public final PlayScreen playScreen;

    public BackClick(PlayScreen p) {
        playScreen = p;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        playScreen.contentGroup.a(
                a_2.b(a_2.a(0.0f,

                        a_2.a(a_2.c(0, 0, 0.3f, t.M),
                                a_2.c(0.22f)
                        )),
                        CallbackAction.create((delta, actor) -> {
                            playScreen.maybeShowAd();
                            // A null overlay is allowed: the callback still shows the ad check and
                            // changes screen.
                            if (playScreen.overlayGroup != null) {
                                playScreen.overlayGroup.Q();
                            }
                            // overlayGroup is cleared unconditionally, so nothing left on the play
                            // screen refers to the removed group.
                            playScreen.overlayGroup = null;
                            playScreen.changeScreen(GameMain.createMenuScreen());
                            return true;
                        })));
    }

}

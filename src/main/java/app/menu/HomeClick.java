/*
 * Home button handler for the notice dialog, built the same way as ContinueClick. It plays a click
 * sound, then runs an action on the target group whose CallbackAction does the screen change.
 */
package app.menu;

import app.game.GameMain;
import app.game.base.scene.actions.CallbackAction;
import app.game.engine.screen.SoundManager;
import c.d.a.g.t;
import c.d.a.i.a.a.a_2;
import c.d.a.i.a.c.f_2;
import c.d.a.i.a.e_2;

/**
 * Clears the notice, then switches to the menu screen.
 */
public class HomeClick extends f_2 {
    public final PlayScreen playScreen;
    public final e_2 target;

    public HomeClick(PlayScreen p, e_2 target) {
        this.playScreen = p;
        this.target = target;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        target.a(a_2.b(a_2.c(0, 0, 0.2f, t.N),
                CallbackAction.create((delta, actor) -> {
                    // Only the first callback that finds noticeGroup set changes the screen.
                    // Callbacks from extra clicks return true without doing anything.
                    if (playScreen.noticeGroup != null) {
                        playScreen.noticeGroup.Q();
                        playScreen.noticeGroup = null;
                        playScreen.changeScreen(GameMain.createMenuScreen());
                    }
                    return true;
                })));
    }
}

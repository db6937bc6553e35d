/*
 * New-game button handler on the notice dialog. It plays the click sound, then runs an action on
 * the target group whose CallbackAction calls Q() on noticeGroup, clears it, and calls
 * PlayScreen.callStartLevel.
 */
package app.menu;

import app.game.base.scene.actions.CallbackAction;
import app.game.engine.screen.SoundManager;
import c.d.a.g.t;
import c.d.a.i.a.a.a_2;
import c.d.a.i.a.c.f_2;
import c.d.a.i.a.e_2;

/**
 * Same flow as ContinueClick, but the level is started with a null board instead of the current
 * one.
 */
public class NewGameClick extends f_2 {
    public final PlayScreen playScreen;
    public final e_2 target;

    public NewGameClick(PlayScreen p, e_2 target) {
        this.playScreen = p;
        this.target = target;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        target.a(a_2.b(a_2.c(0, 0, 0.2f, t.N),
                CallbackAction.create((delta, actor) -> {
                    // The null check means only the first callback restarts play. noticeGroup is
                    // cleared before callStartLevel runs.
                    if (playScreen.noticeGroup != null) {
                        playScreen.noticeGroup.Q();
                        playScreen.noticeGroup = null;
                        PlayScreen.callStartLevel(playScreen, null);
                    }
                    return true;
                })));
    }
}

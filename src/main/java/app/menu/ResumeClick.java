package app.menu;

import app.game.GameMain;
import app.game.base.scene.actions.CallbackAction;
import app.game.engine.screen.SoundManager;
import game.control.GameController;
import game.data.RemoteConfig;
import c.d.a.g.t;
import c.d.a.i.a.c.f_2;
import c.d.a.i.a.e_2;

/**
 * Hides the banner when enabled, then closes the pause menu once the target's action finishes.
 */
public class ResumeClick extends f_2 {
    public final PlayScreen playScreen;
    public final e_2 target;

    public ResumeClick(PlayScreen p, e_2 target) {
        this.playScreen = p;
        this.target = target;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        if (RemoteConfig.showAdsBanner) {
            GameMain.platform.setBannerVisible(false);
        }
        target.a(c.d.a.i.a.a.a_2.b(
                c.d.a.i.a.a.a_2.c(0, 0, 0.2f, t.N),
                CallbackAction.create((delta, actor) -> {
                    // The null check makes repeated clicks harmless: only the first callback
                    // removes the group and unpauses.
                    if (playScreen.pauseGroup != null) {
                        playScreen.pauseGroup.Q();
                        playScreen.pauseGroup = null;
                        playScreen.uiStage.setFrozen(false);
                        // Play is unpaused only when a pause group was actually closed.
                        GameController.instance.setPaused(false);
                    }
                    return true;
                })));
    }
}

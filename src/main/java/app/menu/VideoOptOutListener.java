package app.menu;

import c.d.a.g.t;
import c.d.a.i.a.a.a_2;
import c.d.a.i.a.b_2;
import c.d.a.i.a.c.f_2;
import c.d.a.i.a.e_2;
import c.d.a.i.a.j;
import app.game.base.scene.actions.CallbackAction;
import app.game.engine.screen.SoundManager;
import app.game.GameMain;
import game.control.GameController;
import game.data.RemoteConfig;

/**
 * Closes the notice after a 0.5f timed step and unfreezes the UI stage and the controller.
 */
public class VideoOptOutListener extends f_2 {
    public final PlayScreen screen;
    public final e_2 stage;

    public VideoOptOutListener(PlayScreen ps, e_2 st) {
        screen = ps;
        stage = st;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        if (RemoteConfig.showAdsBanner)
            GameMain.platform.setBannerVisible(false);
        GameMain.platform.log("video_optout");
        stage.a(a_2.b(a_2.c(0, 0, 0.5f, t.N), CallbackAction.create((delta, actor) -> {
            b_2 noticeGrp = screen.noticeGroup;
            // This guard lets only the first queued callback do the teardown. Later ones see null.
            if (noticeGrp != null) {
                noticeGrp.a(j.enabled);
                screen.noticeGroup.Q();
                screen.noticeGroup = null;
                screen.uiStage.setFrozen(false);
                // Unpausing happens only on the path that actually closed a notice.
                GameController.instance.setPaused(false);
            }
            return true;
        })));
    }
}

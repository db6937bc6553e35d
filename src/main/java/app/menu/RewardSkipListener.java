/*
 * When b runs, plays the click sound, hides the banner when RemoteConfig.showAdsBanner is set, and
 * queues a 0.5 timed step and then a callback. The callback acts only if the notice group is still
 * present. It passes j.enabled to the group, calls Q, clears the field, unfreezes the UI stage and
 * unpauses the controller; no video is offered.
 */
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

public class RewardSkipListener extends f_2 {
    public final PlayScreen screen;
    public final e_2 stage;

    public RewardSkipListener(PlayScreen ps, e_2 st) {
        screen = ps;
        stage = st;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        if (RemoteConfig.showAdsBanner)
            GameMain.platform.setBannerVisible(false);
        stage.a(a_2.b(a_2.c(0, 0, 0.5f, t.N), CallbackAction.create((delta, actor) -> {
            b_2 noticeGroup = screen.noticeGroup;
            if (noticeGroup != null) {
                noticeGroup.a(j.enabled);
                screen.noticeGroup.Q();
                screen.noticeGroup = null;
                screen.uiStage.setFrozen(false);
                GameController.instance.setPaused(false);
            }
            return true;
        })));
    }
}

/*
 * When b runs, plays the click sound, hides the banner when showAdsBanner is set and logs
 * video_optin before queuing the step. If the notice group is still there, the callback calls Q on
 * it and clears it. It then either shows the adsnotready message, or shows the rewarded video with
 * the stored listener and logs reward_removekind_old. In both cases it unfreezes the UI stage and
 * unpauses the controller.
 */
package app.menu;

import c.d.a.g.t;
import c.d.a.i.a.a.a_2;
import c.d.a.i.a.a.m;
import c.d.a.i.a.b_2;
import c.d.a.i.a.c.f_2;
import c.d.a.i.a.e_2;
import app.platform.Platform;
import app.game.base.scene.actions.CallbackAction;
import app.game.engine.screen.SoundManager;
import app.game.GameMain;
import game.control.GameController;
import game.data.RemoteConfig;

/**
 * Closes the notice after a 0.5f timed step, then branches on whether a rewarded video is ready.
 */
public class VideoOptInListener extends f_2 {
    public final PlayScreen screen;
    public final e_2 stage;
    /**
     * Handed unchanged to showRewarded; this class never invokes it itself.
     */
    public final Platform.PlatformListener reward;

    public VideoOptInListener(PlayScreen ps, e_2 st, Platform.PlatformListener platformListener) {
        screen = ps;
        stage = st;
        reward = platformListener;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        if (RemoteConfig.showAdsBanner)
            GameMain.platform.setBannerVisible(false);
        GameMain.platform.log("video_optin");
        m fade = a_2.c(0, 0, 0.5f, t.N);
        stage.a(a_2.b(fade, CallbackAction.create((delta, actor) -> {
            b_2 noticeGroup = screen.noticeGroup;
            if (noticeGroup != null) {
                noticeGroup.Q();
                screen.noticeGroup = null;
                // Readiness here comes from isRewardedReady, whereas VideoStartingAction checks
                // isReady.
                if (!GameMain.platform.isRewardedReady()) {
                    PlayScreen.callShowMessage(screen, GameMain.localeText.format("adsnotready"));
                } else {
                    GameMain.platform.showRewarded(reward);
                    GameMain.platform.log("reward_removekind_old");
                }
                screen.uiStage.setFrozen(false);
                GameController.instance.setPaused(false);
            }
            return true;
        })));
    }
}

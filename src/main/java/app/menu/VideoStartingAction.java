/*
 * A timed action whose c(percent) rewrites the label with the videoStarting text on each step.
 * When percent reaches 1, it hides the banner if showAdsBanner is set. If the notice group
 * remains, it calls Q on it and clears it, then shows the rewarded video when isReady is true or
 * the adsnotready message otherwise. Finally it unfreezes the UI stage and unpauses the
 * controller.
 */
package app.menu;

import c.d.a.i.a.a.o;
import c.d.a.i.a.b.j;
import c.d.a.i.a.b_2;
import app.platform.Platform;
import game.control.GameController;
import app.game.GameMain;
import game.data.RemoteConfig;

public class VideoStartingAction extends o {
    public final PlayScreen screen;
    public final j label;
    public final Platform.PlatformListener reward;

    public VideoStartingAction(PlayScreen ps, float duration, j timeLabel, Platform.PlatformListener callback) {
        super(duration);
        screen = ps;
        label = timeLabel;
        reward = callback;
    }

    @Override
    public void c(float percent) {
        // Seconds left until the video starts, rounded up
        int remaining = (int) (f() - f() * percent + 1.0f);
        label.a(GameMain.localeText.format("videoStarting", remaining));
        if (percent >= 1) {
            if (RemoteConfig.showAdsBanner)
                GameMain.platform.setBannerVisible(false);
            b_2 noticeGroup = screen.noticeGroup;
            if (noticeGroup != null) {
                noticeGroup.Q();
                screen.noticeGroup = null;
                if (GameMain.platform.isReady()) {
                    GameMain.platform.showRewarded(reward);
                    GameMain.platform.log("reward_removekind_new");
                } else {
                    PlayScreen.callShowMessage(screen, GameMain.localeText.format("adsnotready"));
                }
                screen.uiStage.setFrozen(false);
                GameController.instance.setPaused(false);
            }
        }
    }
}

/*
 * Same countdown as the int-reward variant, but at percent 1 it passes the caller's onReward to
 * removeListener unchanged, so what a reward does is left to the caller.
 */
package app.menu;

import app.game.GameMain;
import app.platform.Platform;
import c.d.a.i.a.a.o;
import c.d.a.i.a.b.j;
import game.control.GameController;
import game.data.RemoteConfig;

public class VideoCountdownRewardAction extends o {

	public final j countdownLabel;
	public final Platform.PlatformListener onReward;
	public final PlayScreen screen;

	public VideoCountdownRewardAction(PlayScreen screen, float duration, j lbl, Platform.PlatformListener onReward) {
		super(duration);
		this.screen = screen;
		countdownLabel = lbl;
		this.onReward = onReward;
	}

	@Override
	public void c(float percent) {
		// The +1 keeps the number off 0: f() of 3 at percent 0.9 gives 0.3 + 1, shown as 1.
		int secondsLeft = (int) ((f() - (f() * percent)) + 1);
		countdownLabel.a(GameMain.localeText.text("videoStarting", secondsLeft));

		if (percent >= 1) {

			if (RemoteConfig.showAdsBanner)
				GameMain.platform.setBannerVisible(false);

			if (screen.noticeGroup != null) {
				screen.noticeGroup.Q();
				screen.noticeGroup = null;

				if (GameMain.platform.isReady()) {
					// rewardPrompts is reset before the video, whatever its outcome.
					GameMain.rewardPrompts = 0;
					GameMain.platform.removeListener(onReward);
					GameMain.platform.log("reward_removekind_new");
				} else {
					PlayScreen.callShowMessage(screen, GameMain.localeText.text("adsnotready"));
				}
				screen.uiStage.setFrozen(false);
				GameController.instance.setPaused(false);
			}
		}
	}
}

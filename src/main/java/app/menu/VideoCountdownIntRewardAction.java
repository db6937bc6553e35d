/*
 * Counts down on countdownLabel and, once percent reaches 1, closes the notice and passes
 * removeListener a listener whose true result adds rewardAmount to timeLeft and resets
 * GameMain.rewardPrompts.
 */
package app.menu;

import app.game.GameMain;
import c.d.a.i.a.a.o;
import c.d.a.i.a.b.j;
import game.board.BoardModel;
import game.control.GameController;
import game.data.RemoteConfig;

public class VideoCountdownIntRewardAction extends o {

	public final j countdownLabel;
	public final int rewardAmount;
	public final PlayScreen screen;

	public VideoCountdownIntRewardAction(PlayScreen screen, float duration, j lbl, int reward) {
		super(duration);
		this.screen = screen;
		countdownLabel = lbl;
		rewardAmount = reward;
	}

	@Override
	public void c(float percent) {
		// With f() returning 3 the label shows 4 at percent 0, 2 at 0.5 (2.5 truncated) and 1 at
		// percent 1, so it never reads 0.
		int secondsLeft = (int) ((f() - (f() * percent)) + 1);
		countdownLabel.a(GameMain.localeText.text("videoStarting", secondsLeft));
		if (percent >= 1) {

			if (RemoteConfig.showAdsBanner) {
				GameMain.platform.setBannerVisible(false);
			}

			// The null check makes the close-and-show step happen once even if c is called again
			// with percent at or above 1.
			if (screen.noticeGroup != null) {
				screen.noticeGroup.Q();
				screen.noticeGroup = null;

				if (GameMain.platform.isReady()) {
					GameMain.platform.removeListener(reward -> {
						// Time is only added on a true reward. The freeze and pause are reset here
						// and also straight after the call below.
						if(reward) {
							GameMain.rewardPrompts = 0;
							BoardModel.getInstance().timeLeft += rewardAmount;
						}

						screen.uiStage.setFrozen(false);
						GameController.instance.setPaused(false);
					});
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

/*
 * Offers extra play time for a rewarded video: b hides the banner when configured, logs
 * video_optin, and queues a callback on group that closes the notice and asks the platform to show
 * the video. A granted reward raises BoardModel's timeLeft by extraSeconds and sends a "reward"
 * request.
 */
package app.menu;

import app.game.GameMain;
import c.d.a.g.t;
import c.d.a.i.a.a.a_2;
import c.d.a.i.a.a.m;
import c.d.a.i.a.c.f_2;
import c.d.a.i.a.e_2;
import app.game.base.scene.actions.CallbackAction;
import app.game.engine.screen.SoundManager;
import game.board.BoardModel;
import game.control.GameController;
import game.data.RemoteConfig;
import game.net.ServerRequest;

public class ExtraTimeVideoClick extends f_2 {
	public final PlayScreen screen;
	public final e_2 group;
	/**
	 * Seconds added on reward: with timeLeft at 12 and extraSeconds 30 the board ends at 42.
	 */
	public final int extraSeconds;

	public ExtraTimeVideoClick(PlayScreen screen, e_2 group, int extraSeconds) {
		this.screen = screen;
		this.group = group;
		this.extraSeconds = extraSeconds;
	}

	@Override
	public void b(c.d.a.i.a.f_2 event, float x, float y) {
		SoundManager.playSound("click.mp3");
		if (RemoteConfig.showAdsBanner) {
			GameMain.platform.setBannerVisible(false);
		}
		GameMain.platform.log("video_optin");
        m shrink = a_2.c(0, 0, 0.5f, t.N);
		group.a(a_2.b(shrink, CallbackAction.create((target, event1) -> {
			// The close and the video request sit behind this null check, so a second queued
			// callback skips both.
			if (screen.noticeGroup != null) {
				screen.noticeGroup.Q();
				screen.noticeGroup = null;
				if (!GameMain.platform.isRewardedReady()) {
					PlayScreen.callShowMessage(screen, GameMain.localeText.text("adsnotready"));
				} else {
					GameMain.platform.showRewarded(reward -> {
						// extraSeconds is added only on a true reward. The stage and controller are
						// restored whether or not the reward was granted.
						if(reward) {
							BoardModel.getInstance().timeLeft += extraSeconds;
							ServerRequest.sendRequest("reward", "extra_time");
						}

						screen.uiStage.setFrozen(false);
						GameController.instance.setPaused(false);
					});
					// Logged as soon as showRewarded returns, so it records the request, not the
					// reward's outcome.
					GameMain.platform.log("reward_removekind_old");
				}
			}
			return true;
		})));
	}

}

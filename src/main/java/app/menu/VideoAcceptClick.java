package app.menu;

import app.game.GameMain;
import app.platform.Platform;
import c.d.a.g.t;
import c.d.a.i.a.a.a_2;
import c.d.a.i.a.a.m;
import c.d.a.i.a.c.f_2;
import c.d.a.i.a.e_2;
import app.game.base.scene.actions.CallbackAction;
import app.game.engine.screen.SoundManager;
import game.control.GameController;
import game.data.RemoteConfig;

/**
 * Opt-in that hands the caller's reward listener to the platform, but only on the isRewardedReady()
 * branch. Otherwise it shows the "adsnotready" message.
 */
public class VideoAcceptClick extends f_2 {
	public final PlayScreen screen;
	public final e_2 group;
	public final Platform.PlatformListener reward;

	public VideoAcceptClick(PlayScreen screen, e_2 group, Platform.PlatformListener reward) {
		this.screen = screen;
		this.group = group;
		this.reward = reward;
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
			if (screen.noticeGroup != null) {
				screen.noticeGroup.Q();
				screen.noticeGroup = null;
				if (!GameMain.platform.isRewardedReady()) {
					PlayScreen.callShowMessage(screen, GameMain.localeText.text("adsnotready"));
				} else {
					GameMain.platform.showRewarded(reward);
					GameMain.platform.log("reward_removekind_old");
				}
				
				// The stage and controller are unfrozen right away on both branches, without waiting
				// for the reward.
				screen.uiStage.setFrozen(false);
				GameController.instance.setPaused(false);
			}
			return true;
		})));
	}

}

package app.menu;

import app.game.GameMain;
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
 * Same close sequence as the other decline handlers, but it logs no analytics event. It closes the
 * notice, unblocks the stage and unpauses the controller.
 */
public class VideoDeclineOverlayClick extends f_2 {
	public final PlayScreen screen;
	public final e_2 group;

	public VideoDeclineOverlayClick(PlayScreen screen, e_2 group) {
		this.screen = screen;
		this.group = group;
	}

	@Override
	public void b(c.d.a.i.a.f_2 event, float x, float y) {
		SoundManager.playSound("click.mp3");
		if (RemoteConfig.showAdsBanner) {
			GameMain.platform.setBannerVisible(false);
		}
        m shrink = a_2.c(0, 0, 0.5f, t.N);
		group.a(a_2.b(shrink, CallbackAction.create((target, event1) -> {
			// The null check makes this a no-op once any handler has already removed noticeGroup.
			if (screen.noticeGroup != null) {
				screen.noticeGroup.Q();
				screen.noticeGroup = null;
				screen.uiStage.setFrozen(false);
				GameController.instance.setPaused(false);
			}
			return true;
		})));
	}

}

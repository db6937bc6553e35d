/*
 * Closes the play screen's notice when b runs: after click.mp3, a CallbackAction queued on group
 * does the work. Unlike the video handlers it neither hides the banner nor logs an event.
 */
package app.menu;

import c.d.a.g.t;
import c.d.a.i.a.a.a_2;
import c.d.a.i.a.c.f_2;
import c.d.a.i.a.e_2;
import app.game.base.scene.actions.CallbackAction;
import app.game.engine.screen.SoundManager;
import game.control.GameController;

public class CloseOverlayClick extends f_2 {
	public final PlayScreen screen;
	public final e_2 group;

	public CloseOverlayClick(PlayScreen screen, e_2 group) {
		this.screen = screen;
		this.group = group;
	}

	@Override
	public void b(c.d.a.i.a.f_2 event, float x, float y) {
		SoundManager.playSound("click.mp3");
		group.a(a_2.b(a_2.c(0, 0, 0.5f, t.N), CallbackAction.create((target, event1) -> {
			// noticeGroup doubles as a once-only flag, so if another handler already cleared it
			// this callback changes nothing.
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

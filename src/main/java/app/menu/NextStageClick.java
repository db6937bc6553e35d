/*
 * Next-stage button handler on the overlay. It plays the click sound, may hide the ad banner,
 * applies a_2.c(0.3f) and j.disabled to the button, and then passes callPlayAnimationThen a
 * callback that switches to the menu screen.
 */
package app.menu;

import app.game.GameMain;
import app.game.base.scene.actions.CallbackAction;
import app.game.engine.screen.SoundManager;
import game.data.RemoteConfig;
import c.d.a.i.a.b.c_2;
import c.d.a.i.a.c.f_2;
import c.d.a.i.a.j;

public class NextStageClick extends f_2 {
    public final PlayScreen playScreen;
    public final c_2 button;

    public NextStageClick(final PlayScreen p, c_2 button) {
        playScreen = p;
        this.button = button;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        System.out.println("next level!!!!!!!!!!!!!!!!!");
        SoundManager.playSound("click.mp3");
        // The banner is touched only when RemoteConfig.showAdsBanner is true. Otherwise its
        // visibility is left unchanged.
        if (RemoteConfig.showAdsBanner) {
            GameMain.platform.setBannerVisible(false);
        }
        button.a(c.d.a.i.a.a.a_2.c(0.3f));
        button.a(j.disabled);
        PlayScreen.callPlayAnimationThen(playScreen, playScreen.overlayGroup, CallbackAction.create((delta, actor) -> {
            playScreen.changeScreen(GameMain.createMenuScreen());
            return true;
        }));
    }
}

/*
 * Click handler for the five-star rating choice. It plays the click sound and gives group a
 * two-step sequence. The second step, a callback, calls Q on parent.ratePanel, clears that field,
 * logs Rating_5, opens the store page and returns true.
 */
package app.menu;

import c.d.a.g.t;
import c.d.a.i.a.a.a_2;
import c.d.a.i.a.c.f_2;
import c.d.a.i.a.e_2;
import app.game.base.scene.actions.CallbackAction;
import app.game.engine.screen.SoundManager;
import app.game.GameMain;

public class RateFiveListener extends f_2 {

    public final MenuScreen parent;
    public final e_2 group;

    public RateFiveListener(MenuScreen parent, e_2 group){
        this.parent = parent;
        this.group = group;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        group.a(a_2.b(a_2.c(0, 0, 0.5f, t.N),
                CallbackAction.create((action, event2) -> {
                    parent.ratePanel.Q();
                    parent.ratePanel = null;
                    GameMain.platform.log("Rating_5");
                    // Only the five-star path opens the store page after logging.
                    GameMain.platform.openStorePage();
                    return true;
                })));
    }
}

/*
 * When b runs, plays the click sound and queues on the stage a 0.2 timed step, then a callback.
 * Only while the screen still holds a pause group, the callback calls Q on it, clears the field,
 * unfreezes the UI stage, unpauses the controller and opens a new menu screen.
 */
package app.menu;

import c.d.a.g.t;
import c.d.a.i.a.a.a_2;
import c.d.a.i.a.b_2;
import c.d.a.i.a.c.f_2;
import c.d.a.i.a.e_2;
import app.game.base.scene.actions.CallbackAction;
import app.game.engine.screen.SoundManager;
import app.game.GameMain;
import game.control.GameController;

public class CloseDialogListener extends f_2 {
    public final PlayScreen screen;
    public final e_2 stage;

    public CloseDialogListener(PlayScreen ps, e_2 st) {
        screen = ps;
        stage = st;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        stage.a(a_2.b(a_2.c(0, 0, 0.2f, t.N), CallbackAction.create((delta, actor) -> {
            b_2 pauseGroup = screen.pauseGroup;
            // A second tap queued before the first callback ran finds the field cleared and does
            // nothing.
            if (pauseGroup != null) {
                pauseGroup.Q();
                screen.pauseGroup = null;
                screen.uiStage.setFrozen(false);
                GameController.instance.setPaused(false);
                // The controller is unpaused before the screen change, so it does not stay paused.
                screen.changeScreen(GameMain.createMenuScreen());
            }
            return true;
        })));
    }
}

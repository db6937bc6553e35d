/*
 * On press it plays click.mp3 and passes j.disabled to the button, then has
 * CrossPromoPanel.bindExitButtonFor rebind it before returning the base handler's result.
 */
package app.game.board;

import c.d.a.i.a.b.c_2;
import c.d.a.i.a.j;
import app.game.engine.screen.SoundManager;

public class ButtonClickListener extends c.d.a.i.a.c.f_2 {

    public final CrossPromoPanel screen;
    public final c_2 button;
    public ButtonClickListener(CrossPromoPanel screen, c_2 button) {
        this.screen = screen;

        this.button = button;
    }
    @Override
    public boolean a(c.d.a.i.a.f_2 event, float x, float y, int pointer, int button) {
        SoundManager.playSound("click.mp3");
        this.button.a(j.disabled);
        CrossPromoPanel.bindExitButtonFor(screen, this.button);
        return super.a(event, x, y, pointer, button);
    }
}

package app.menu;

import c.d.a.i.a.c.f_2;
import app.game.engine.screen.SoundManager;
import app.game.board.CrossPromoPanel;

public class TouchDownListener extends f_2 {

    public final MenuScreen parent;

    public TouchDownListener(MenuScreen parent) {
        this.parent = parent;
    }

    @Override
    public boolean a(c.d.a.i.a.f_2 event, float x, float y, int pointer, int button) {
        SoundManager.playSound("click.mp3");
        // created only for its side effects
        new CrossPromoPanel();
        // Returns the base result, so the press is handled as usual after the sound and the
        // cross-promo panel.
        return super.a(event, x, y, pointer, button);
    }
}

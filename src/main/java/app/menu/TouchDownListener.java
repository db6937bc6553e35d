package app.menu;

import c.d.a.i.a.c.f_2;
import engine.screen.SoundPlayer;
import app.game.board.BoardSession;

public class TouchDownListener extends f_2 {

    public final MenuScreen parent;

    public TouchDownListener(MenuScreen parent) {
        this.parent = parent;
    }

    @Override
    public boolean a(c.d.a.i.a.f_2 event, float x, float y, int pointer, int button) {
        SoundPlayer.play("click.mp3");
        // created only for its side effects
        new BoardSession();
        // Returns the base result, so the press is handled as usual after the sound and the
        // session.
        return super.a(event, x, y, pointer, button);
    }
}

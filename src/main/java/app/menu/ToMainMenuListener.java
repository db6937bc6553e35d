package app.menu;

import c.d.a.i.a.c.f_2;
import app.game.engine.screen.SoundManager;
import app.game.GameMain;

/**
 * Unlike CloseNoticeToMenuListener, this touches no overlay and goes straight to the menu.
 */
public class ToMainMenuListener extends f_2 {
    public final LeaderboardScreen screen;

    public ToMainMenuListener(LeaderboardScreen lb) {
        screen = lb;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        screen.changeScreen(GameMain.createMenuScreen());
    }
}

/*
 * When b runs, plays the click sound, calls Q on the leaderboard screen's notice overlay, clears
 * that field and opens a new menu screen, with no timed step in between.
 */
package app.menu;

import c.d.a.i.a.c.f_2;
import app.game.engine.screen.SoundManager;
import app.game.GameMain;

public class CloseNoticeToMenuListener extends f_2 {
    public final LeaderboardScreen screen;

    public CloseNoticeToMenuListener(LeaderboardScreen lb) {
        screen = lb;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        screen.noticeOverlay.Q();
        screen.noticeOverlay = null;
        screen.changeScreen(GameMain.createMenuScreen());
    }
}

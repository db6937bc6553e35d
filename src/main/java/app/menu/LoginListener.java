/*
 * When b runs, plays the click sound, calls Q on the popup group and clears it, and shows the
 * ldbnotice1 notice with false. It then stores player.Z() as PlayerInfo.name and hands
 * PlayerInfo.register a failure task and a success task, in that order.
 */
package app.menu;

import c.d.a.i.a.b.H;
import c.d.a.i.a.c.f_2;
import app.game.engine.screen.SoundManager;
import game.board.PlayerInfo;
import app.game.GameMain;

public class LoginListener extends f_2 {
    public final LeaderboardScreen screen;
    public final H player;

    public LoginListener(LeaderboardScreen ls, H pl) {
        screen = ls;
        player = pl;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        screen.popupGroup.Q();
        screen.popupGroup = null;
        screen.showNotice(GameMain.localeText.format("ldbnotice1"), false);
        PlayerInfo.name = player.Z();
        PlayerInfo.register(
                new LoginFailureTask(this),
                new LoginSuccessTask(this)
        );
    }
}

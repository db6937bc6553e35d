/*
 * When a fires, calls f_2.d.a with a PlayerNameCallback, the localized playername text, the
 * player's current Z() text and an empty string; the edit flag is unused.
 */
package app.menu;

import c.d.a.f_2;
import c.d.a.i.a.b.H;
import app.game.GameMain;

public class PlayerNamePrompt implements H.c_2 {
    public final LeaderboardScreen screen;
    public final H player;

    public PlayerNamePrompt(LeaderboardScreen ls, H pl) {
        screen = ls;
        player = pl;
    }

    @Override
    public void a(boolean edit) {
        f_2.d.a(
                new PlayerNameCallback(this),
                GameMain.localeText.format("playername"),
                player.Z(),
                ""
        );
    }
}

package app.menu;

import app.game.GameMain;

/**
 * Shows the false-flag notice, then fetches all rankings anyway.
 */
public class LoginFailureTask implements Runnable {
    public final LoginListener owner;

    public LoginFailureTask(LoginListener ll) {
        owner = ll;
    }

    @Override
    public void run() {
        owner.screen.showNotice(GameMain.localeText.format("ldbnotice3"), false);
        owner.screen.fetchAllRankings();
    }
}

package app.menu;

import app.game.GameMain;

/**
 * Shows the false-flag notice, then submits the high scores.
 */
public class LoginSuccessTask implements Runnable {
    public final LoginListener owner;

    public LoginSuccessTask(LoginListener ll) {
        owner = ll;
    }

    @Override
    public void run() {
        owner.screen.showNotice(GameMain.localeText.format("ldbnotice3"), false);
        owner.screen.submitHighScores();
    }
}

package app.menu;

import app.game.GameMain;

/**
 * Passes true to showNotice. The success task passes false.
 */
public class LoginFailureTask implements Runnable {
    public final LoginListener owner;

    public LoginFailureTask(LoginListener ll) {
        owner = ll;
    }

    @Override
    public void run() {
        owner.screen.showNotice(GameMain.localeText.format("ldbnotice2"), true);
    }
}

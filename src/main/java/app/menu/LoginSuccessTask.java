package app.menu;

import app.game.GameMain;

/**
 * Passes true to showNotice. The failure task passes false.
 */
public class LoginSuccessTask implements Runnable {
    public final LoginListener owner;

    public LoginSuccessTask(LoginListener ll) {
        owner = ll;
    }

    @Override
    public void run() {
        owner.screen.showNotice(GameMain.localeText.format("ldbnotice2"), true);
    }
}

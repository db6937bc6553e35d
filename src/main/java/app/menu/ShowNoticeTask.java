/*
 * When run, shows the localized ldbnotice5 text as the leaderboard screen's notice with the flag
 * true.
 */
package app.menu;

import app.game.GameMain;

public class ShowNoticeTask implements Runnable {
    public final LeaderboardScreen screen;

    public ShowNoticeTask(LeaderboardScreen owner) {
        screen = owner;
    }

    @Override
    public void run() {
        screen.showNotice(GameMain.localeText.format("ldbnotice5"), true);
    }
}

package app.menu;

import game.board.PlayerInfo;

/**
 * Hides the notice, redraws the current list, then fetches the player's position.
 */
public class RankingLoadedTask implements Runnable {
    public final LeaderboardScreen screen;
    public final int level;

    public RankingLoadedTask(LeaderboardScreen ls, int lv) {
        screen = ls;
        level = lv;
    }

    @Override
    public void run() {
        screen.hideNotice();
        screen.populateRankings(PlayerInfo.rankList);
        screen.fetchPlayerPosition(level);
    }
}

/*
 * Reloads the screen's selected-tag ranking when run, but only while BoardModel.getUnlocked()
 * still matches the level stored at construction.
 */
package app.menu;

import game.board.BoardModel;

public class DelayedRefreshTask implements Runnable {
    public final LeaderboardScreen screen;
    public final int expectedLevel;

    public DelayedRefreshTask(LeaderboardScreen ls, int level) {
        screen = ls;
        expectedLevel = level;
    }

    @Override
    public void run() {
        if (expectedLevel == BoardModel.getUnlocked()) {
            screen.loadRanking(screen.selectedTag);
        }
    }
}

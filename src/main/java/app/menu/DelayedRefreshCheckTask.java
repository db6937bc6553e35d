/*
 * When run, reloads the ranking for the screen's selected tag only if BoardModel's unlocked level
 * still equals the level given at construction; otherwise it does nothing.
 */
package app.menu;

import game.board.BoardModel;

public class DelayedRefreshCheckTask implements Runnable {
    public final LeaderboardScreen screen;
    public final int expectedLevel;

    public DelayedRefreshCheckTask(LeaderboardScreen ls, int level) {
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

/*
 * When run, passes PlayerInfo.rankList as it is at that moment to the screen's addPlayerRow.
 */
package app.menu;

import game.board.PlayerInfo;

public class PlayerRowTask implements Runnable {
    public final LeaderboardScreen screen;

    public PlayerRowTask(LeaderboardScreen ls) {
        screen = ls;
    }

    @Override
    public void run() {
        screen.addPlayerRow(PlayerInfo.rankList);
    }
}

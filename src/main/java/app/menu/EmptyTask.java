/*
 * Keeps a leaderboard screen reference; running it does nothing.
 */
package app.menu;

public class EmptyTask implements Runnable {
	public final LeaderboardScreen screen;
	public EmptyTask(LeaderboardScreen owner) {
        this.screen = owner;
    }

	@Override
	public void run() {
	}
}

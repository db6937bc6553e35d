/*
 * Submits one score for a mode and reports the outcome through one of two callbacks. The player is
 * loaded first if needed, and the request is a blocking GET. Either callback is posted to the
 * application's runnable queue rather than run on the calling thread.
 */
package game.board;

import app.game.net.HttpClient;
import c.d.a.j.s;

/** Sends one rank's score to the game server; either callback may be null. */
public final class SubmitScoreTask implements Runnable {
    public final int mode;
    public final long score;
    public final Runnable onSuccess;
    public final Runnable onFailure;

    public SubmitScoreTask(int mode, long score, Runnable onSuccess, Runnable onFailure) {
        this.mode = mode;
        this.score = score;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        // Id and token must be loaded before they go into the query.
        if (!PlayerInfo.loaded) {
            PlayerInfo.loadPlayer();
        }
        Runnable finalTask;
        try {
            s json = HttpClient.get("https://game-server.example:7771/score?id=" + PlayerInfo.playerId + "&token=" + PlayerInfo.token + "&mode=" + mode + "&score=" + score);
            // A zero error field counts as success; any other value counts as failure.
            if (json.c("error") == 0) {
                finalTask = onSuccess;
            } else {
                finalTask = onFailure;
                // Logs the server's message, or an empty string when the reply has none.
                c.d.a.f_2.a.log("", json.f("message") ? json.e("message") : "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            finalTask = onFailure;
        }
        // A null callback means nothing is posted.
        if (finalTask != null) {
            c.d.a.f_2.a.postRunnable(finalTask);
        }
    }
}

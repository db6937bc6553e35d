/*
 * Fetches a ranking list for one period and rank on a background thread, stores the reply's list
 * value in PlayerInfo.rankList and queues the success callback; server errors and exceptions queue
 * the failure callback.
 */
package game.board;

import app.game.net.HttpClient;
import c.d.a.j.s;

public final class RankTask implements Runnable {
        public final int category;
        public final int rank;
        public final Runnable onSuccess;
        public final Runnable onFailure;

        public RankTask(int category, int rank, Runnable onSuccess,Runnable onFailure) {
            this.category = category;
            this.rank = rank;
            this.onSuccess = onSuccess;
            this.onFailure = onFailure;
        }

        @Override
        public void run() {
            if (!PlayerInfo.loaded) {
                PlayerInfo.loadPlayer();
            }
            Runnable finalTask = null;
            try {
                // The period name from PlayerInfo.periods forms the request path, so category must
                // be 0 to 2; otherwise the index exception is caught and failure runs.
                s json = HttpClient.get("https://game-server.example:7771/" + PlayerInfo.periods[category] + "?rank=" + rank);
                if (json.c("error") == 0) {
                    PlayerInfo.rankList =  json.a("list");
                    finalTask =  onSuccess;
                } else {
                    String err = (json.f("message")) ? json.e("message") : "";
                    finalTask = onFailure;
                    c.d.a.f_2.a.log("", err);
                }
            } catch (Exception e) {
                e.printStackTrace();
                finalTask = onFailure;
            }
            if(finalTask!=null)
            {
                c.d.a.f_2.a.postRunnable(finalTask);
            }
        }
    }

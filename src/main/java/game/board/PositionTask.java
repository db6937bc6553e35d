/*
 * Fetches the player's position for one period and index on a background thread, stores the
 * reply's pos value in PlayerInfo.rankList and queues the success callback. A server error or any
 * exception queues the failure callback.
 */
package game.board;

import app.game.net.HttpClient;
import c.d.a.j.s;

public final class PositionTask implements Runnable {
        public final int category;
        public final int index;
        public final Runnable onSuccess;
        public final Runnable onFailure;

        public PositionTask(int category, int index,Runnable onSuccess, Runnable onFailure) {
            this.category = category;
            this.index = index;
            this.onSuccess = onSuccess;
            this.onFailure = onFailure;
        }

        @Override
        public void run() {
            // Loads the profile first so the request carries a player id.
            if (!PlayerInfo.loaded) {
                PlayerInfo.loadPlayer();
            }
            Runnable finalTask = null;
            try {
                // Example: category 1 and index 3 give the type month_3.
                String type = PlayerInfo.periods[category] + "_" + index;
                s json = HttpClient.get("https://game-server.example:7771/position?type=" + type + "&id=" + PlayerInfo.playerId);
                // An error value of 0 marks success; otherwise the server message, if present, is
                // logged.
                if (json.c("error") == 0) {
                    PlayerInfo.rankList =  json.a("pos");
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

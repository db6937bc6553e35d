/*
 * Sends the player's id, token, avatar and URL-encoded name to the server and, when the reply's
 * register value is 1, marks the player registered and saves the profile. Success is queued
 * whenever the reply's error is 0, whether or not that flag is set; errors and exceptions queue
 * failure.
 */
package game.board;

import app.game.net.HttpClient;
import app.game.net.UrlUtil;
import c.d.a.j.s;

public final class RegisterTask implements Runnable {

        public final Runnable onSuccess;
        public final Runnable onFailure;

        public RegisterTask(Runnable onSuccess,Runnable onFailure) {
            this.onSuccess = onSuccess;
            this.onFailure = onFailure;
        }

        @Override
        public void run() {
            // Loads the profile first so the request carries the stored or freshly generated id
            // and token.
            if (!PlayerInfo.loaded) {
                PlayerInfo.loadPlayer();
            }
            Runnable finalTask = null;
            try {
                s json = HttpClient.get("https://game-server.example:7771/me" + "?id=" + PlayerInfo.playerId + "&token=" + PlayerInfo.token + "&avatar=" + PlayerInfo.avatar + "&name=" + UrlUtil.encodeUrl(PlayerInfo.name));
                if (json.c("error") == 0) {
                    if (json.c("register") == 1) {
                        PlayerInfo.registered = true;
                        // Saving here lets the next loadPlayer read this id and token back instead
                        // of generating new ones.
                        PlayerInfo.savePlayer();
                    }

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

/*
 * Builds a GET query from a fixed game name, the platform language code, an action and numbered
 * arguments, appends it to the track-log URL, and hands the request with JSON headers to f_2.f.
 */
package game.net;

import app.game.GameMain;
import app.game.board.GameConfig;
import c.d.a.f_2;

public class ServerRequest {

    public static void sendRequest(String action, String... args) {

        String server = GameConfig.getTrackLogUrl();
        StringBuilder b = new StringBuilder(
                    "?game=picachu&country=" + GameMain.platform.getLanguageCode() + "&action=" + action);
        // For example, sendRequest("win", "3", "x") yields
        // "?game=picachu&country=<code>&action=win&arg1=3&arg2=x", with each value appended
        // exactly as passed.
        for (int i = 0; i < args.length; ++i) {
            b.append("&arg").append(i + 1)
                .append("=").append(args[i]);
        }

        c.d.a.l.a_2 req = new c.d.a.l.a_2();
        req.a("Content-Type", "application/json");
        req.a("Accept", "application/json");
        req.a("GET");
        req.b(server + b);
        req.a(4000);

        f_2.f.a(req, null);
    }
}

// Stand-in for the game's own server (https://game-server.example:7771): player registration, score
// submission, week/month/life leaderboards per rank, a player's position, the tracking log
// (remote setting http_track_log pointed at /track) and the cross-promo icons (/icon/<id>.png).
// Everything lives in memory and every answer is computed from what the server was sent.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import org.json.JSONObject;

import javax.imageio.ImageIO;
import javax.net.ssl.SSLContext;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameServer {
    private static final long DAY = 24L * 3600 * 1000;
    private static final Map<String, Long> PERIOD_DAYS = Map.of("week", 7L, "month", 30L, "life", 0L);

    private static class Player {
        String token;
        String name;
    }

    private static class Score {
        String id;
        int mode;
        long score;
        long time;
    }

    private final HttpsServer http;
    private final Map<String, Player> players = new HashMap<>();
    private final List<Score> scores = new ArrayList<>();

    private GameServer(int port) throws IOException {
        http = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Its key comes from the JVM's javax.net.ssl.keyStore (game-server.p12 beside this file).
        try {
            http.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        http.createContext("/", this::handle);
    }

    public static GameServer start(int port) throws IOException {
        GameServer server = new GameServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        int status = 200;
        String type = "application/json";
        byte[] body;
        try {
            String json;
            if (path.equals("/me")) {
                json = register(q);
            } else if (path.equals("/score")) {
                json = submit(q);
            } else if (PERIOD_DAYS.containsKey(path.substring(1))) {
                json = list(path.substring(1), Integer.parseInt(q.get("rank")));
            } else if (path.equals("/position")) {
                json = position(q.get("type"), q.get("id"));
            } else if (path.equals("/track")) {
                System.out.println("GameServer track: " + ex.getRequestURI().getQuery());
                json = "{\"error\":0}";
            } else if (path.startsWith("/icon/") && path.endsWith(".png")) {
                type = "image/png";
                json = null;
            } else {
                status = 404;
                json = "{\"error\":1,\"message\":\"not found\"}";
            }
            body = json != null ? json.getBytes(StandardCharsets.UTF_8) : icon(path);
        } catch (RuntimeException e) {
            status = 400;
            body = ("{\"error\":1,\"message\":" + JSONObject.quote(String.valueOf(e)) + "}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private String register(Map<String, String> q) {
        Player p = players.get(q.get("id"));
        if (p != null && !p.token.equals(q.get("token"))) {
            return "{\"error\":1,\"message\":\"wrong token\"}";
        }
        if (p == null) {
            p = new Player();
            p.token = q.get("token");
            players.put(q.get("id"), p);
        }
        p.name = q.get("name");
        return "{\"error\":0,\"register\":1}";
    }

    private String submit(Map<String, String> q) {
        Player p = players.get(q.get("id"));
        if (p == null || !p.token.equals(q.get("token"))) {
            return "{\"error\":1,\"message\":\"not registered\"}";
        }
        Score s = new Score();
        s.id = q.get("id");
        s.mode = Integer.parseInt(q.get("mode"));
        s.score = Long.parseLong(q.get("score"));
        s.time = System.currentTimeMillis();
        scores.add(s);
        return "{\"error\":0}";
    }

    /** Each player's best score on this rank within the period, best first. */
    private List<Score> board(String period, int mode) {
        long days = PERIOD_DAYS.get(period);
        long since = days == 0 ? Long.MIN_VALUE : System.currentTimeMillis() - days * DAY;
        Map<String, Score> best = new LinkedHashMap<>();
        for (Score s : scores) {
            if (s.mode == mode && s.time >= since) {
                best.merge(s.id, s, (a, b) -> b.score > a.score ? b : a);
            }
        }
        List<Score> board = new ArrayList<>(best.values());
        board.sort(Comparator.comparingLong((Score s) -> -s.score).thenComparingLong(s -> s.time));
        return board;
    }

    private String list(String period, int mode) {
        StringBuilder sb = new StringBuilder("{\"error\":0,\"list\":[");
        for (Score s : board(period, mode)) {
            sb.append(sb.charAt(sb.length() - 1) == '[' ? "" : ",")
                    .append("{\"name\":").append(JSONObject.quote(players.get(s.id).name))
                    .append(",\"score\":").append(s.score).append('}');
        }
        return sb.append("]}").toString();
    }

    /** type is "<period>_<rank>", e.g. week_2. */
    private String position(String type, String id) {
        int cut = type.lastIndexOf('_');
        List<Score> board = board(type.substring(0, cut), Integer.parseInt(type.substring(cut + 1)));
        for (int i = 0; i < board.size(); i++) {
            if (board.get(i).id.equals(id)) {
                return "{\"error\":0,\"pos\":{\"position\":" + (i + 1) + ",\"score\":" + board.get(i).score + "}}";
            }
        }
        return "{\"error\":1,\"message\":\"no score in " + type + "\"}";
    }

    /** A 128x128 disc whose colour comes from the icon's name. */
    private static byte[] icon(String path) throws IOException {
        int colour = 0xFF000000 | (path.hashCode() & 0xFFFFFF);
        BufferedImage img = new BufferedImage(128, 128, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 128; y++) {
            for (int x = 0; x < 128; x++) {
                int dx = x - 64, dy = y - 64;
                img.setRGB(x, y, dx * dx + dy * dy < 60 * 60 ? colour : 0);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }
}

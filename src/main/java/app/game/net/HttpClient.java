package app.game.net;

import c.d.a.j.q;
import c.d.a.j.s;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Blocking JSON GET for the server tasks; runs on their worker threads and throws on any failure. */
public class HttpClient {

    public static s get(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = conn.getInputStream()) {
            return new q().a(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}

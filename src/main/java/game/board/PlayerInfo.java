/*
 * Holds the local player's identity and the last fetched ranking data in static fields, loads and
 * saves them in the PlayerData preferences, and starts each network task on a new thread. Each
 * task updates these fields off the calling thread and then hands either its success or its
 * failure callback to postRunnable.
 */
package game.board;

import app.game.net.UrlUtil;
import c.d.a.j.s;
import c.d.a.m;

public class PlayerInfo {
    public static String playerId;
    public static  String token;
    public static  String name;
    public static  int avatar;
    public static  boolean registered;
    public static s rankList;
    /**
     * Indexed by the category argument of fetchPosition and fetchRank; a category outside 0 to 2
     * makes the task fail.
     */
    public static String[] periods = new String[]{"week", "month", "life"};
    public static  boolean loaded = false;

    /** Load player data from preferences */
    public static void loadPlayer() {
        // Runs at most once per process; later calls return early even if the preferences have
        // changed since.
        if (loaded) {
            return; // đã load rồi thì không load lại
        }
        m pref = c.d.a.f_2.a.getPreferences("PlayerData");
        registered = pref.getBoolean("isRegister", false);
        if (registered) {
            playerId = pref.getString("id", "");
            name = pref.getString("name", "Player");
            token = pref.getString("token", "");
            avatar = pref.a("avatar", 0);
        } else {
            // chưa đăng ký thì random playerId + token
            playerId = UrlUtil.hashString(UrlUtil.randomString(32));
            token = UrlUtil.hashString(UrlUtil.randomString(32));
            name = "Player";
            avatar = 0;
        }
        loaded = true;
    }

    /** Save player data into preferences */
    public static void savePlayer() {
        m pref = c.d.a.f_2.a.getPreferences("PlayerData");
        pref.putString("id", playerId);
        pref.putString("name", name);
        pref.putString("token", token);
        pref.b("avatar", avatar);
        pref.putBoolean("isRegister", registered);
        pref.flush();
    }

    /** Request rank/position async */
    public static void fetchPosition(int category, int index,Runnable onFailure, Runnable onSuccess) {
        // Cleared first so callers can tell no result has arrived yet; the task sets it again only
        // on success. The task constructors take success before failure, the reverse of these
        // methods' parameters.
        rankList = null;
        Thread t = new Thread(new PositionTask(category, index,onSuccess,onFailure));
        t.start();
    }

    /** Register player async */
    public static void register(Runnable onFailure,Runnable onSuccess) {
        Thread t = new Thread(new RegisterTask(onSuccess,onFailure));
        t.start();
    }

    /** Submit score async */
    public static void submitScore(int mode, long score, Runnable onFailure,Runnable onSuccess) {
        Thread t = new Thread(new SubmitScoreTask(mode, score,onSuccess,onFailure));
        t.start();
    }

    /** Request rank list async */
    public static void fetchRank(int category, int rank, Runnable onFailure,Runnable onSuccess) {
        rankList = null;
        Thread t = new Thread(new RankTask(category, rank,onSuccess,onFailure));
        t.start();
    }


}

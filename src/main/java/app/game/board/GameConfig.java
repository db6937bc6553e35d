/*
 * Holds static game tunables plus lookups that read platform and remote values with fallbacks.
 */
package app.game.board;

import app.game.GameMain;
import game.data.Level;

public class GameConfig {
    public static int topMargin = 40, sideMargin = 50;
    public static int timeBonus = 10;
    public static int pairScore = 50;
    public static String skin = "Pikachu_v5";
    public static int getMapAnimal(int value)
    {
        // Falls back to value itself, so animal numbers map to themselves unless
        // map_animal_<value> is set.
        return GameMain.platform.getInt("map_animal_" + value, value);
    }
    public static String getLevelHint(int level) {
        // Level 3 gives the sumlv text with Level.levelCount(3), then lvhard x6 and timeshort x6,
        // since both multipliers are level * 2.
        return GameMain.localeText.get("sumlv")
                + Level.levelCount(level)
                + ", "
                + GameMain.localeText.get("lvhard")
                + " x" + level * 2 + " , " +
                GameMain.localeText.get("timeshort") + " x" + level * 2;
    }
    public static int getInitHint()
    {
     // Starting counts come from platform ints: 2 hints, 0 rockets and 1 swap unless overridden.
     return GameMain.platform.getInt("initHint", 2);
    }
    public static int getInitRocket()
    {
        return GameMain.platform.getInt("initRocket", 0);
    }
    public static int getInitSwap()
    {
        return GameMain.platform.getInt("initSwap", 1);
    }
    /**
     * "videoAward" is read as hints:swaps:rockets, default "2:1:1". A value with fewer than three
     * parts, or a non-number, throws while parsing.
     */
    public static int rewardHints()
    {
        return Integer.parseInt(GameMain.platform.getRemoteString("videoAward", "2:1:1").split(":")[0]);
    }

    public static int rewardRockets() {
        return Integer.parseInt(GameMain.platform.getRemoteString("videoAward", "2:1:1").split(":")[2]);
    }
    public static int rewardSwaps()
    {
        return Integer.parseInt(GameMain.platform.getRemoteString("videoAward", "2:1:1").split(":")[1]);
    }

    public static boolean isShowLeaderboard() {
        // Boolean.parseBoolean returns true only for true in any letter case, so any other remote
        // value leaves this false.
        return Boolean.parseBoolean(GameMain.platform.getRemoteString("showLeaderboard", "false"));
    }
    public static int getShowInterstitialReward() {
        return GameMain.platform.getInt("showInterstitialReward", 2);
    }
    public static String getTrackLogUrl() {
        return GameMain.platform.getRemoteString("http_track_log", "https://log.tracker.example/");
    }
    public static int getFullscreenReward() {
        return GameMain.platform.getInt("getFullscreenToReward", 5);
    }

    /**
     * Built when the class initializes, so GameMain.localeText must be set before GameConfig is
     * first used; the six labels line up by index with the six rankTypes entries.
     */
    public static final String[] rankLabels =
            {GameMain.localeText.get("rank0"),
                    GameMain.localeText.get("rank1"),
                    GameMain.localeText.get("rank2"),
                    GameMain.localeText.get("rank3"),
                    GameMain.localeText.get("rank4"),
                    GameMain.localeText.get("rank5")};
    public static final c.d.a.e.b_2[] rankTypes =
            {c.d.a.e.b_2.o, c.d.a.e.b_2.h, c.d.a.e.b_2.t,
                    c.d.a.e.b_2.G, c.d.a.e.b_2.A, c.d.a.e.b_2.m};
}

/*
 * Holds remotely configurable settings as static fields. Initialisers give the values at class
 * load, and fetchRemote overwrites every field except crossPanelJson with
 * GameMain.platform.getRemoteString results.
 */
package game.data;

import app.game.GameMain;
import c.d.a.f_2;

public class RemoteConfig {

    public static String background = "bg2";
    public static String bgStartName = "bg1";
    public static String cxlVariant = "cucxilau3";
    public static boolean showAdsBanner = false;
    /**
     * Evaluated once at class initialisation, so GameMain.platform must exist before RemoteConfig
     * is first touched. The second argument is read from data/other_games.json even when it is not
     * used.
     */
    public static String crossPanelJson = GameMain.platform.getRemoteString("cross_panel", f_2.e.a("data/other_games.json").n());
    public static String notifyVietnamese = "lâu không làm ván, vào chơi ngay đi !!";
    public static String notifyIndonesian = "Lama tidak ada permainan, ayo mainkan sekarang !!";
    public static String notifyPortuguese = "Muito tempo sem jogo, venha jogar agora !!";
    public static String notifyEnglish = "Long time no game, come play now !!";

    public static void fetchRemote() {
        // The second arguments here differ in places from the initialisers; for example,
        // bgStartName starts as bg1 but is given bg2.
        background = GameMain.platform.getRemoteString("rmoteBg", "bg2");
        bgStartName = GameMain.platform.getRemoteString("rmoteBgStart", "bg2");
        cxlVariant = GameMain.platform.getRemoteString("rmoteCxl", "cucxilau1");
        // parseBoolean yields true only for "true" in any letter case; any other text gives false.
        showAdsBanner = Boolean.parseBoolean(GameMain.platform.getRemoteString("ShowAdsBanner", "false"));

        notifyVietnamese = GameMain.platform.getRemoteString("Notification_vi", "Lâu không làm ván, vào chơi ngay đi !!");
        notifyEnglish = GameMain.platform.getRemoteString("Notification_en", "Long time no game, come play now !!");
        notifyPortuguese = GameMain.platform.getRemoteString("Notification_pt", "Muito tempo sem jogo, venha jogar agora !!");
        notifyIndonesian = GameMain.platform.getRemoteString("Notification_in", "Lama tidak ada permainan, ayo mainkan sekarang !!");

        System.out.println("check remote show banner: " + showAdsBanner);
    }


}

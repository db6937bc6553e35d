/*
 * Sets up the game on create: it loads the text bundle for the platform's language, schedules
 * reminder notifications, fixes a 1280 by 720 design size, loads sounds and fonts, and then shows
 * the loading screen. It also caches texture atlases by name. The loading screen loads the preload
 * list one atlas per call to loadNextAtlas until atlasesLoaded returns true. The platform passed
 * to the constructor is kept in a static field.
 */
package app.game;

import c.l.a.screen.AssetPaths;
import c.l.a.screen.BaseGame;
import c.l.a.screen.GameScreen;
import c.l.a.screen.SceneRenderer;
import app.game.engine.screen.SoundManager;
import game.board.FontHelper;
import game.data.RemoteConfig;
import app.menu.LeaderboardScreen;
import app.menu.LoadingScreen;
import app.menu.MenuScreen;
import app.menu.PlayScreen;
import app.platform.Platform;
import c.d.a.d.b;
import c.d.a.f_2;
import c.d.a.j.l;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;

public class GameMain extends BaseGame {
    public static int designHeight;
    public static int designWidth;
    public static l localeText;
    public static Platform platform;
    public static int screenWidth;
    public static int rewardPrompts;
    public SoundManager soundManager;

    /**
     * Casts the application listener, so it expects this game to be the registered listener.
     */
    public static SoundManager getSoundManager() {
        return ((GameMain) f_2.a.getApplicationListener()).soundManager;
    }

    public GameMain(Platform platform) {
        GameMain.platform = platform;
    }

    public static GameScreen createLeaderboardScreen() {
        return new LeaderboardScreen();
    }

    public static GameScreen createLoadingScreen() {
        return new LoadingScreen();
    }

    public static GameScreen createMenuScreen() {
        return new MenuScreen();
    }

    public static GameScreen createPlayScreen() {
        return new PlayScreen();
    }

    @Override
    public void b() {
        // Logs a warning before the inherited teardown runs.
        platform.logWarning("############## gmain dispose");
        super.b();
    }

    public static GameMain getInstance() {
        return (GameMain) f_2.a.getApplicationListener();
    }

    // Atlases loaded once and kept; LoadingScreen preloads these before the menu.
    private final HashMap<String, c.d.a.e.a.n> atlases = new HashMap<>();
    /**
     * Names of the atlases that atlasesLoaded requires.
     */
    private static final String[] PRELOAD = {"menu.atlas", "common.atlas", "bg.atlas", "play.atlas", "animals.atlas", "particleatlas1.atlas"};

    /**
     * Loads an atlas on first request and caches it by name, so repeated calls return the same
     * atlas object.
     */
    public c.d.a.e.a.n getAtlas(String name) {
        c.d.a.e.a.n atlas = atlases.get(name);
        if (atlas == null) {
            atlas = new c.d.a.e.a.n(f_2.e.a(AssetPaths.atlasPath(name)));
            atlases.put(name, atlas);
        }
        return atlas;
    }

    // The loading screen's gate: ready once the atlases the screens share are loaded.
    public boolean atlasesLoaded() {
        // Atlases loaded under other names neither help nor hinder this check.
        return atlases.keySet().containsAll(Arrays.asList(PRELOAD));
    }

    // Loads the first atlas of PRELOAD not yet loaded; the loading screen calls it once a frame until ready.
    public void loadNextAtlas() {
        // Loading one atlas per call spreads the work across frames.
        for (String name : PRELOAD) {
            if (!atlases.containsKey(name)) {
                getAtlas(name);
                return;
            }
        }
    }

    /**
     * Unlike atlases, fonts are not cached: each call builds a new one.
     */
    public c.d.a.e.a.b getFont(String name) {
        return new c.d.a.e.a.b(f_2.e.a(AssetPaths.fontPath(name)));
    }

    @Override
    public void create() {
        this.soundManager = new SoundManager();
        String name = platform.getLanguageCode();
        f_2.a.log("language code", name);
        // Both bundles are looked up before the choice; the base bundle is used only when reading
        // the language bundle throws MissingResourceException.
        b bundle = f_2.e.a("i18n/lang_" + name);
        b bundle2 = f_2.e.a("i18n/lang");
        // Fall back to the default bundle when the language-specific one is missing
        try {
            localeText = l.a(bundle, new Locale(""));
        } catch (MissingResourceException unused) {
            localeText = l.a(bundle2, new Locale(""));
        }
        // initLanguage reads localeText, so it must follow the bundle setup above.
        initLanguage();
        initScreenScale();
        preloadSounds();
        FontHelper.loadFont();
        SoundManager.init();
        // Set last, so the first screen starts only after every setup step above.
        setScreen(createLoadingScreen());
    }

    public final void initScreenScale() {
        float width = f_2.b.getWidth();
        // Height divided by width; for example, 720 over 1280 gives 0.5625.
        float aspectRatio = f_2.b.getHeight() / width;
        float offset = 0.0f;
        if (aspectRatio < 0.0f) {
            offset = (1280.0f - (1280.0f * aspectRatio)) / 2.0f;
        } else if (aspectRatio > 0.0f) {
            designHeight = (int) (0.5f + Math.max(700.0f, 1280.0f / aspectRatio));
        }
        // The design size is fixed at 1280 by 720 whatever the branches above computed; only
        // offset reaches the renderer.
        designWidth = 1280;
        designHeight = 720;
        SceneRenderer.init(1280.0f, 720.0f, offset, 0.0f, new SceneScaleListener(this));
    }

    public final void initLanguage() {
        String str = RemoteConfig.notifyEnglish;
        // The bundle's "isContry" value picks the notification text; any other value keeps the
        // English text.
        if (localeText.a("isContry").equals("vi")) {
            str = RemoteConfig.notifyVietnamese;
        } else if (localeText.a("isContry").equals("in")) {
            str = RemoteConfig.notifyIndonesian;
        } else if (localeText.a("isContry").equals("pt")) {
            str = RemoteConfig.notifyPortuguese;
        }
        // Schedules two notifications with the same text, ids 1 and 3, one and three days ahead at
        // hour 18.
        platform.scheduleNotification(1, "Pikachu", str, 1, 18);
        platform.scheduleNotification(3, "Pikachu", str, 3, 18);
        platform.getPlatformId();
    }

    public final void preloadSounds() {
        SoundManager.loadMusic("bg.mp3");
        SoundManager.loadSound("pick.mp3");
        SoundManager.loadSound("entry.mp3");
        SoundManager.loadSound("match.mp3");
        SoundManager.loadSound("score.mp3");
        SoundManager.loadSound("win.ogg");
        SoundManager.loadSound("lose.ogg");
        SoundManager.loadSound("unlockrank.mp3");
        SoundManager.loadSound("ready_go.mp3");
        SoundManager.loadSound("nice.mp3");
        SoundManager.loadSound("great.mp3");
        SoundManager.loadSound("perfect.mp3");
        SoundManager.loadSound("excellent.mp3");
        SoundManager.loadSound("unbelievable.mp3");
        SoundManager.loadSound("rocket_launch.mp3");
        SoundManager.loadSound("noel0.mp3");
        SoundManager.loadSound("noel1.mp3");
        SoundManager.loadSound("noel2.mp3");
        SoundManager.loadSound("noel0.mp3");
        SoundManager.loadSound("noel1.mp3");
        SoundManager.loadSound("noel2.mp3");
        // Loads e1.mp3 through e6.mp3.
        for (int i = 1; i < 7; i++) {
            StringBuilder sb = new StringBuilder();
            sb.append("e");
            sb.append(i);
            sb.append(".mp3");
            SoundManager.loadSound(sb.toString());
        }
    }
}

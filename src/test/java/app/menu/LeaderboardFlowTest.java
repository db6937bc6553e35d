/*
 * Runs a local GameServer for each test and checks the leaderboard screens against it. Other
 * players are created and given scores through plain HTTP calls to the server. The device's own
 * player is set up through prefs plus a matching server registration, and the app is then driven
 * with the Player helper. Assertions read LeaderboardScreen's rows and tables, the shared prefs
 * and what the server reports back. After each test the server is stopped and remote settings are
 * cleared.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Player.texts;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import app.game.board.AwardClickListener;
import app.game.board.ExtraAtlas;
import c.d.a.i.a.EventListener;
import c.d.a.i.a.b_2;
import c.d.a.i.a.e_2;
import com.mygdx.pikachu.AndroidLauncher;
import game.board.BoardModel;
import game.board.PlayerInfo;
import server.GameServer;
import testing.Player;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardFlowTest {
    private GameServer server;

    @Before
    public void startServer() throws IOException, InterruptedException {
        // An earlier test's server requests run on the app's own threads; they end before this server starts.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Thread-N is the JVM's default name for unnamed threads, which is how those request
            // threads are matched. Each join waits at most 5 s.
            if (t.getName().matches("Thread-\\d+")) t.join(5000);
        }
        // The port matches the one every call below uses.
        server = GameServer.start(7771);
        // A fresh app process reads the player from its saved prefs (statics outlive the test).
        PlayerInfo.loaded = false;
    }

    @After
    public void stopServer() {
        server.stop();
        services.RemoteConfig.clear();
    }

    /** A GET to the game server, as any player's app makes it. */
    private static String call(String pathAndQuery) {
        try (InputStream in = new URL("https://game-server.example:7771" + pathAndQuery).openStream()) {
            // Reads the whole body as UTF-8 text.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The exception is rethrown unchecked, so callers, including lambdas, need no throws
            // clause.
            throw new UncheckedIOException(e);
        }
    }

    /** Another player's app registers and sends a score for a rank. */
    private static void seed(String name, int rank, long score) {
        // For example, seed("Ann", 0, 300) registers id Ann with token tAnn, then sends a score of
        // 300 for mode 0, the rank number.
        call("/me?id=" + name + "&token=t" + name + "&name=" + name);
        call("/score?id=" + name + "&token=t" + name + "&mode=" + rank + "&score=" + score);
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /** This device's player registered in an earlier session: saved in prefs and known to the server. */
    private static void registeredAs(String name) {
        // commit writes synchronously, so the prefs are in place before the app is launched and
        // reads them.
        prefs("PlayerData").edit().putBoolean("isRegister", true).putString("id", "me").putString("token", "tme")
                .putString("name", name).commit();
        // The same id and token are registered on the server, so the server knows the player that
        // the prefs describe.
        call("/me?id=me&token=tme&name=" + name);
    }

    private static <T> T listener(b_2 actor, Class<T> type) {
        for (EventListener l : actor.getListeners()) {
            // The first listener of the given type wins. If there is none, the test fails with the
            // type's name.
            if (type.isInstance(l)) return type.cast(l);
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** On the menu, taps the leaderboard button of the rank and lets the leaderboard slide in. */
    private static LeaderboardScreen openLeaderboard(int rank) {
        for (b_2 button : Player.findAll(LevelSelectListener.class)) {
            // Every button whose LevelSelectListener level equals the rank is tapped. The 1.5 s of
            // play covers the slide-in, and the cast fails if another screen is showing.
            if (listener(button, LevelSelectListener.class).level == rank) Player.tap(button);
        }
        Player.play(1.5f);
        return (LeaderboardScreen) Player.screen();
    }

    private static void typeInPrompt(String text, int button) {
        // Works on the most recent AlertDialog: its view is taken as the EditText and filled, then
        // the given button is clicked.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(prompt).getView()).setText(text);
        prompt.getButton(button).performClick();
        Player.play(0.1f);
    }

    @Test
    public void nameFromThePromptRegistersThePlayerAndCancelKeepsTheOfferedOne() {
        services.RemoteConfig.setValue("showLeaderboard", "true");
        seed("Ann", 0, 300);
        Player.launch();
        Player.play(5);
        LeaderboardScreen board = openLeaderboard(0);
        LoginListener login = listener(Player.find(LoginListener.class), LoginListener.class);
        String offered = login.player.Z();
        // The offered name must be Player followed by seven digits, and it is also the failure
        // message if the match fails.
        assertTrue(offered, offered.matches("Player\\d{7}"));

        Player.tap(login.player);
        // The negative button discards the typed name; the positive one below applies it.
        typeInPrompt("Ash", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(offered, login.player.Z());
        Player.tap(login.player);
        typeInPrompt("Ash", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Ash", login.player.Z());

        Player.tap(Player.find(LoginListener.class));
        // Tapping login registers the player; the wait lasts until the player's own row has been
        // built.
        Player.playUntil(() -> board.playerRow != null);
        // Ann's seeded 300 ranks first, so the new player with 0 points is second.
        assertEquals(List.of("2.", "You: Ash", "0 points"), texts(board.playerRow));
        assertTrue(texts(board.rankTable).containsAll(List.of("Ash", "0 points", "Ann", "300 points")));
        // Registration is saved to prefs together with the typed name.
        assertTrue(prefs("PlayerData").getBoolean("isRegister", false));
        assertEquals("Ash", prefs("PlayerData").getString("name", null));
    }

    @Test
    public void eachTabListsTheRankWithThePlayersOwnRow() {
        // Rank 0 scores are Ann 300, Bob 200, Me 150, Cid 100 and Dan 50. Eve's 999 is for rank 1
        // and must not appear.
        registeredAs("Me");
        seed("Ann", 0, 300);
        seed("Bob", 0, 200);
        call("/score?id=me&token=tme&mode=0&score=150");
        seed("Cid", 0, 100);
        seed("Dan", 0, 50);
        seed("Eve", 1, 999);
        services.RemoteConfig.setValue("showLeaderboard", "true");
        Player.launch();
        Player.play(5);
        LeaderboardScreen board = openLeaderboard(0);
        for (int tab = 0; tab < 3; tab++) {
            // Each tab change replaces playerRow, so waiting for a different object, with no
            // notice overlay up, means the tab's data is in. Tab 0 is showing on opening and is
            // not tapped.
            e_2 shown = board.playerRow;
            if (tab > 0) Player.tap(board.tagButtons[tab]);
            Player.playUntil(() -> board.playerRow != shown && board.noticeOverlay == null);
            // Only the selected tab's L() gives -720; the other tabs give -670.
            for (int i = 0; i < 3; i++) assertEquals(i == tab ? -720 : -670, board.tagButtons[i].L(), 0);
            // The table texts run from 5th place up to 1st, with place numbers only for 4th and
            // 5th. The player's own entry sits at 150 between Cid and Bob.
            assertEquals(List.of("5.", "Dan", "50 points", "4.", "Cid", "100 points", "Me", "150 points",
                    "Bob", "200 points", "Ann", "300 points"), texts(board.rankTable));
            // The player's own row gives place 3 with the You: prefix.
            assertEquals(List.of("3.", "You: Me", "150 points"), texts(board.playerRow));
        }
    }

    @Test
    public void scoreOfALostLevelIsSubmittedAndShowsInTheList() {
        registeredAs("Me");
        // Ann's 1000000 keeps this player in second place.
        seed("Ann", 0, 1000000);
        services.RemoteConfig.setValue("showLeaderboard", "true");
        Player.startLevel(0);
        Player.matchPair();
        Player.play(0.5f);
        // This is the score to be submitted, taken after one matched pair, and it must be above 0.
        long score = Player.score();
        assertTrue(score > 0);

        Player.play(BoardModel.getInstance().getTimeLeft()); // near the end the extra-time offer stops the clock
        // Declining restarts the clock, and the remaining time plus 1 s runs it out, so the level
        // is lost.
        Player.tap(Player.find(VideoDeclineClick.class));
        Player.play(BoardModel.getInstance().getTimeLeft() + 1);
        Player.playUntil(() -> call("/life?rank=0").contains("\"Me\"")); // the submission has arrived
        Player.tap(Player.find(BackClick.class));
        Player.play(2);
        LeaderboardScreen board = openLeaderboard(0);
        Player.playUntil(() -> board.playerRow != null);
        // The lost level's score appears both in the player's own row at place 2 and in the table.
        assertEquals(List.of("2.", "You: Me", score + " points"), texts(board.playerRow));
        assertTrue(texts(board.rankTable).contains(score + " points"));
    }

    @Test
    public void otherGamesPanelShowsTheDownloadedGamesAndOpensTheirStorePage() {
        AndroidLauncher launcher = Player.launch();
        Player.play(5);
        Player.tap(Player.find(TouchDownListener.class));
        // The four entries of the other-games panel arrive from the server, so the test waits for
        // them.
        Player.playUntil(() -> Player.findAll(AwardClickListener.class).size() == 4);
        Player.play(1);
        List<b_2> games = Player.findAll(AwardClickListener.class);
        List<String> titles = new ArrayList<>();
        for (b_2 game : games) titles.addAll(texts(game));
        // Titles come in panel order, one text per entry.
        assertEquals(List.of("Block Puzzle", "Word Search", "Sudoku Classic", "Solitaire"), titles);
        // Tapping the third entry starts a view intent for that game's store page.
        Player.tap(games.get(2));
        Intent store = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.game3", store.getDataString());
    }

    @Test
    public void anIconThatIsNoImageFailsTheLoad() {
        Player.launch();
        Player.play(5);
        List<Throwable> errors = new ArrayList<>();
        // The single target's image address points at a server path that answers with leaderboard
        // text rather than an image, so the load must end in onError. onLoaded ignores any
        // results.
        ExtraAtlas.getInstance().load(new ExtraAtlas.Listener() {
            public void onLoaded(ArrayList<ExtraAtlas.Target> targets) {
            }

            public void onError(Throwable t) {
                errors.add(t);
            }
        }, new ArrayList<>(List.of(ExtraAtlas.Target.create(9, "https://game-server.example:7771/life?rank=0", "", "", "", ""))));
        Player.playUntil(() -> !errors.isEmpty());
    }

    @Test
    public void remoteSettingAddsALeaderboardButtonPerRankOnTheMenu() {
        registeredAs("Me");
        seed("Ann", 2, 300);
        Player.launch();
        Player.play(5);
        // Without the showLeaderboard setting the menu has no leaderboard buttons.
        assertTrue(Player.findAll(LevelSelectListener.class).isEmpty());
        c.d.a.f_2.a.getPreferences(app.game.board.GameConfig.skin).b("unlock", 2).flush(); // ranks 0-2 open

        services.RemoteConfig.setValue("showLeaderboard", "true");
        // The setting is made after launch. The round trip into rank 0 and back to the menu brings
        // up one button per open rank, three here.
        Player.openRank(0);
        Player.play(4);
        Player.declineOffer();
        Player.tap(Player.find(PauseClick.class));
        Player.play(1);
        Player.tap(Player.find(CloseDialogListener.class));
        Player.play(1);
        assertEquals(3, Player.findAll(LevelSelectListener.class).size());
        LeaderboardScreen board = openLeaderboard(2);
        // Rank 2's board is titled Hard and lists Ann, who was seeded for rank 2.
        assertTrue(texts(board.boardGroup).contains("Leaderboard: Hard"));
        Player.playUntil(() -> texts(board.rankTable).contains("Ann"));
    }
}

package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.game.GameMain;
import c.d.a.InputProcessor;
import c.d.a.f_2;
import c.d.a.g.C;
import c.d.a.i.a.EventListener;
import c.d.a.i.a.b_2;
import c.d.a.i.a.e_2;
import c.l.a.screen.SceneRenderer;
import com.mygdx.pikachu.AndroidLauncher;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Drives the app the way a player does: starts the launcher, lets app time pass, finds what shows and touches it. */
public final class Player {
    private Player() {
    }

    public static AndroidLauncher launch() {
        return Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    }

    /** Lets app time pass on the main looper, where the host runs its frames. */
    public static void play(float seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    public static Object screen() {
        return GameMain.getInstance().screen;
    }

    /** Every actor on the stage that has a listener of the given type, in drawing order. */
    public static List<b_2> findAll(Class<?> listenerType) {
        List<b_2> found = new ArrayList<>();
        collect(SceneRenderer.getRoot(), listenerType, found);
        return found;
    }

    public static b_2 find(Class<?> listenerType) {
        List<b_2> found = findAll(listenerType);
        if (found.isEmpty()) throw new AssertionError("nothing on the stage listens with " + listenerType.getSimpleName());
        return found.get(found.size() - 1);
    }

    private static void collect(b_2 actor, Class<?> listenerType, List<b_2> found) {
        for (EventListener listener : actor.getListeners()) {
            if (listenerType.isInstance(listener)) found.add(actor);
        }
        if (actor instanceof e_2) {
            for (b_2 child : ((e_2) actor).X().d()) collect(child, listenerType, found);
        }
    }

    /** Touches the middle of the actor through the stage's input processor, at screen coordinates. */
    public static void tap(b_2 actor) {
        C point = actor.b(new C(actor.K() / 2, actor.A() / 2));
        int x = (int) (point.d * f_2.b.getWidth() / SceneRenderer.getStage().u());
        int y = (int) (point.e * f_2.b.getHeight() / SceneRenderer.getStage().y());
        InputProcessor input = SceneRenderer.getStage();
        input.touchDown(x, y, 0, 0);
        input.touchUp(x, y, 0, 0);
        play(0.05f);
    }

    /** On the menu, taps the button of the given rank (0 = the first); the level intro starts. */
    public static void openRank(int rank) {
        for (b_2 button : findAll(app.menu.DifficultySelectListener.class)) {
            for (EventListener l : button.getListeners()) {
                if (l instanceof app.menu.DifficultySelectListener && ((app.menu.DifficultySelectListener) l).difficulty == rank) {
                    tap(button);
                    return;
                }
            }
        }
        throw new AssertionError("no button for rank " + rank);
    }

    /** Launches, opens the rank from the menu and plays until the new board has filled (a reward offer is declined). */
    public static AndroidLauncher startLevel(int rank) {
        AndroidLauncher launcher = launch();
        play(5);
        openRank(rank);
        play(4);
        declineOffer();
        return launcher;
    }

    /** Taps "later" on the remove-animal offer that every second board fill brings, if it shows. */
    public static void declineOffer() {
        if (!findAll(app.menu.VideoOptOutListener.class).isEmpty()) {
            tap(find(app.menu.VideoOptOutListener.class));
            play(1);
        }
    }

    /** The tile actor the player sees in the board cell the model holds at (row, col). */
    public static app.game.board.Animal tileAt(int row, int col) {
        game.board.Tile tile = game.board.BoardModel.getInstance().getTile(row, col);
        for (b_2 actor : findAll(app.game.board.TileClickListener.class)) {
            if (tile != null && ((app.game.board.Animal) actor).getModel() == tile) return (app.game.board.Animal) actor;
        }
        throw new AssertionError("no tile at " + row + "," + col);
    }

    public static void tapTile(int row, int col) {
        tap(tileAt(row, col));
    }

    public static String text(b_2 label) {
        return ((c.d.a.i.a.b.j) label).getText().toString();
    }

    /** Whether a label on the stage shows a text containing the given part. */
    public static boolean shows(String part) {
        return texts(SceneRenderer.getRoot()).stream().anyMatch(t -> t.contains(part));
    }

    /** Every label text under the actor, in drawing order. */
    public static List<String> texts(b_2 actor) {
        List<String> found = new ArrayList<>();
        if (actor instanceof c.d.a.i.a.b.j) found.add(text(actor));
        if (actor instanceof e_2) {
            for (b_2 child : ((e_2) actor).X()) found.addAll(texts(child));
        }
        return found;
    }

    /** A rank whose levels are 1x2 boards holding one pair each. */
    public static void tinyRank(int levels) {
        String level = "{\"row\":1,\"col\":2,\"time\":60,\"numPair\":1,\"nPartition\":1,\"sliceDirection\":0,\"sliceAnchor\":0,\"shift\":0}";
        services.RemoteConfig.setValue("leveldata_0", "[" + String.join(",", java.util.Collections.nCopies(levels, level)) + "]");
    }

    /** Clears a tiny rank's 1x2 board. */
    public static void clearTinyBoard() {
        tapTile(0, 0);
        tapTile(0, 1);
        play(2);
    }

    /** The score the play screen's score label shows. */
    public static long score() {
        return Long.parseLong(text(((app.menu.PlayScreen) screen()).scoreLabel).replaceAll("\\D", ""));
    }

    /** Writes a saved game (as BoardModel.saveGame does) of a board with these animal values (-1 = empty). */
    public static void saveGame(int rank, int level, float timeLeft, int[][] values) {
        c.d.a.m pref = f_2.a.getPreferences(app.game.board.GameConfig.skin);
        pref.b("row_" + rank, values.length).b("col_" + rank, values[0].length).b("level_" + rank, level);
        pref.b("numPair_" + rank, game.data.Level.getLevel(level, rank).numPair).putFloat("timeLeft_" + rank, timeLeft);
        for (int r = 0; r < values.length; r++) {
            for (int c = 0; c < values[0].length; c++) pref.b("ani_" + rank + "_" + r + "_" + c, values[r][c]);
        }
        pref.putBoolean("isResume_" + rank, true).flush();
    }

    /** Plays on while worker threads (HTTP) finish, until the state shows; fails after 10 s of real time. */
    public static void playUntil(java.util.function.BooleanSupplier shown) {
        long end = System.currentTimeMillis() + 10000;
        while (!shown.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not shown within 10 s");
            play(0.1f);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Once the menu has loaded the levels: the model of level 1 of rank 5, which remote "leveldata_5" shapes like these
     * rows (letter = animal, '.' = empty) with the given slicing, holding these tiles.
     */
    public static game.board.BoardModel board(int nPartition, int direction, int anchor, String... rows) {
        String level = String.format("{\"row\":%d,\"col\":%d,\"time\":60,\"numPair\":9,\"nPartition\":%d,\"sliceDirection\":%d,"
                + "\"sliceAnchor\":%d,\"shift\":0}", rows.length, rows[0].length(), nPartition, direction, anchor);
        services.RemoteConfig.setValue("leveldata_5", "[" + level + "," + level + "]");
        game.board.BoardModel board = new game.board.BoardModel(1, 5);
        int[][] values = new int[rows.length][rows[0].length()];
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < values[0].length; c++) values[r][c] = rows[r].charAt(c) == '.' ? -1 : rows[r].charAt(c) - 'A';
        }
        board.restoreState(values, 60, false);
        return board;
    }

    /** Taps two same animals that the board can connect (read from the model, as a player reads the board). */
    public static void matchPair() {
        c.d.a.j.a_2<game.board.Tile> pair = game.board.BoardModel.getInstance().findPairs();
        tapTile(pair.get(0).getRow(), pair.get(0).getColumn());
        tapTile(pair.get(1).getRow(), pair.get(1).getColumn());
        play(0.5f);
    }
}

/*
 * Tests the board rules through the running app: gravity slicing after a match, reshuffling when
 * no pair is left, tiles settling after a shift, and a completed last level restarting the rank.
 * match() removes a pair as a match does and renders the board as letters, one letter per animal
 * value. resume() writes a saved game for rank 0 and continues it from the menu's continue dialog.
 * Remote settings are cleared after each test.
 */
package game.board;

import static org.junit.Assert.assertEquals;
import static testing.Player.find;
import static testing.Player.findAll;
import static testing.Player.play;
import static testing.Player.tap;
import static testing.Player.tapTile;

import app.game.board.GameConfig;
import app.game.board.TileClickListener;
import app.menu.ContinueClick;
import app.menu.PlayScreen;
import c.d.a.f_2;
import c.d.a.m;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.Player;

/** The board rules that matching and levels rest on: gravity slices, reshuffle, level wrap. */
@RunWith(RobolectricTestRunner.class)
public class BoardRulesTest {
    @After
    public void clearRemote() {
        services.RemoteConfig.clear();
    }

    /** Removes the two tiles as a match does, then shows the board as rows joined by '|'; checks each tile knows its cell. */
    static String match(BoardModel board, int r1, int c1, int r2, int c2) {
        // Both tiles are read first, because clearTile empties their cells.
        Tile first = board.getTile(r1, c1), second = board.getTile(r2, c2);
        board.clearTile(r2, c2);
        board.clearTile(r1, c1);
        board.applyRemovalEffects(second);
        board.applyRemovalEffects(first);
        StringBuilder rows = new StringBuilder();
        for (int r = 0; r < board.getRows(); r++) {
            rows.append(r == 0 ? "" : "|");
            for (int c = 0; c < board.getCols(); c++) {
                Tile tile = board.getTile(r, c);
                // Value 0 shows as 'A' and 1 as 'B', and an empty cell shows as '.'. So in the
                // rows below, the two 'A's are the pair being matched.
                rows.append(tile == null ? '.' : (char) ('A' + tile.getValue()));
                // A tile that moved in the grid must also hold its new row and column.
                if (tile != null) assertEquals(r + "," + c, tile.getRow() + "," + tile.getColumn());
            }
        }
        return rows.toString();
    }

    /** Resumes a saved board of rank 0 from the menu's continue dialog. */
    static void resume(int level, int[][] values, boolean completed) {
        Player.launch();
        play(5);
        // Saves a rank-0 game at the given level with 60 s left, then writes its completed flag
        // straight into the skin's preferences.
        Player.saveGame(0, level, 60, values);
        f_2.a.getPreferences(GameConfig.skin).putBoolean("isCompleted_0", completed).flush();
        Player.openRank(0);
        play(1);
        // Taps the continue button; the play that follows lets the board fill.
        tap(find(ContinueClick.class));
        play(5);
    }

    @Test
    public void oneSliceClosesTheGapTowardsItsAnchor() {
        Player.launch();
        play(5);
        // In this 3x4 board the A's sit at (1,1) and (2,2), and every case removes them.
        String[] board = {"BCDE", "FAGH", "IJAK"};
        // Direction 0 moves tiles along columns and direction 1 along rows; anchor 0 packs toward
        // row or column 0 and anchor 1 toward the far end. With 0,0, J rises into (1,1) and column
        // 2's gap stays at the bottom. With 1,0, row 1 "F.GH" packs to "FGH.".
        assertEquals("BCDE|FJGH|I..K", match(Player.board(1, 0, 0, board), 1, 1, 2, 2));
        assertEquals("B..E|FCDH|IJGK", match(Player.board(1, 0, 1, board), 1, 1, 2, 2));
        assertEquals("BCDE|FGH.|IJK.", match(Player.board(1, 1, 0, board), 1, 1, 2, 2));
        assertEquals("BCDE|.FGH|.IJK", match(Player.board(1, 1, 1, board), 1, 1, 2, 2));
    }

    @Test
    public void twoSlicesKeepEachHalfToItself() {
        Player.launch();
        play(5);
        // Halves of 4 on an 8x4 (or 4x8) board: the half's span equals the other side, yet only the half moves.
        assertEquals(".B..|.C..|.D..|....|....|.E..|.F..|.G..",
                match(Player.board(2, 0, 0, ".B..", ".C..", ".A..", ".D..", ".E..", ".A..", ".F..", ".G.."), 2, 1, 5, 1));
        // Two horizontal halves with anchor 1 pack toward the middle line. The left half "BCAD"
        // loses its A and becomes ".BCD", while the right half "EAFG" becomes "EFG.".
        assertEquals("........|.BCDEFG.|........|........",
                match(Player.board(2, 1, 1, "........", "BCADEAFG", "........", "........"), 1, 2, 1, 5));
    }

    @Test
    public void tilesThatShiftAfterAMatchSettleInTheirNewCells() {
        // Makes level 0 a 1x4 board with one slice and horizontal packing toward column 0.
        services.RemoteConfig.setValue("leveldata_0", "[{\"row\":1,\"col\":4,\"time\":60,\"numPair\":2,\"nPartition\":1,"
                + "\"sliceDirection\":1,\"sliceAnchor\":0,\"shift\":1}]");
        // The two 0s are matched, and the two 1s shift left into columns 0 and 1.
        resume(0, new int[][] {{0, 0, 1, 1}}, false);
        tapTile(0, 0);
        tapTile(0, 1);
        play(2);
        // Exactly two tile actors remain, one for each shifted tile.
        assertEquals(2, findAll(TileClickListener.class).size());
        for (c.d.a.i.a.b_2 tile : findAll(TileClickListener.class)) assertEquals(0, tile.getActions().b);
    }

    @Test
    public void aMatchThatLeavesNoPairReshufflesTheRest() {
        // Level 0 has no gravity: after the 0s go, the 1s and 2s stand crosswise and cannot meet.
        resume(0, new int[][] {{0, -1, -1, 0}, {-1, 1, 2, -1}, {-1, 2, 1, -1}, {-1, -1, -1, -1}}, false);
        tapTile(0, 0);
        tapTile(0, 3);
        play(2);
        BoardModel board = BoardModel.getInstance();
        assertEquals(2, board.findPairs().b);
        assertEquals(4, findAll(TileClickListener.class).size());
        int ones = 0;
        // The centre 2x2 still holds exactly two 1s, so the reshuffle kept the same animals.
        for (int r = 1; r < 3; r++) {
            for (int c = 1; c < 3; c++) ones += board.getTile(r, c).getValue() == 1 ? 1 : 0;
        }
        assertEquals(2, ones);
    }

    @Test
    public void resumingTheCompletedLastLevelStartsTheRankAgain() {
        // An empty 5x6 board saved at level 2, the last of three as "Lv.1/3" shows, and marked
        // completed.
        int[][] cleared = new int[5][6];
        for (int[] row : cleared) java.util.Arrays.fill(row, -1);
        resume(2, cleared, true);
        // Declines the reward offer if one shows, so that it doesn't cover the board.
        Player.declineOffer();
        assertEquals(0, BoardModel.getInstance().getLevel());
        // The label is 1-based, so level 0 shows as "Lv.1/3".
        assertEquals("Lv.1/3", Player.text(((PlayScreen) Player.screen()).levelLabel));
        assertEquals(16, findAll(TileClickListener.class).size());
        m saved = f_2.a.getPreferences(GameConfig.skin);
        // The saved level and completed flag for rank 0 are reset as well.
        assertEquals(0, saved.a("level_0"));
        assertEquals(false, saved.getBoolean("isCompleted_0"));
    }
}

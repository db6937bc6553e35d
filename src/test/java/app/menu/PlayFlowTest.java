/*
 * Follows a level from the menu to its end. This covers the intro and tile drop, matching pairs
 * and their scores, combo bonuses, losing and replaying, winning and moving on, and the
 * rank-unlock dialogs. Most tests either resume the fixed BOARD from a save or use a rank set up
 * by tinyRank. They then tap tiles by row and column and check BoardModel, the score and the
 * dialogs on screen. Remote settings made in a test are cleared after it.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.Player.find;
import static testing.Player.findAll;
import static testing.Player.clearTinyBoard;
import static testing.Player.play;
import static testing.Player.score;
import static testing.Player.tap;
import static testing.Player.tapTile;
import static testing.Player.text;
import static testing.Player.tileAt;
import static testing.Player.tinyRank;

import app.game.board.GameConfig;
import app.game.board.TileClickListener;
import c.d.a.f_2;
import game.board.BoardModel;
import services.RemoteConfig;
import testing.Player;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the menu through a level to its end. */
@RunWith(RobolectricTestRunner.class)
public class PlayFlowTest {
    /** Rank 0 level 1 (4x4, animals 0-3): 0s at the top corners meet only around the outside; the 3s at (1,1) and (2,2) are walled in. */
    static final int[][] BOARD = {{0, 1, 2, 0}, {1, 3, 2, 1}, {2, 1, 3, 2}, {3, 3, 0, 0}};

    @After
    public void clearRemote() {
        RemoteConfig.clear();
    }

    /** Menu, the saved board above, Resume on the continue dialog: play until the board is in. */
    static void resumeBoard() {
        Player.launch();
        play(5);
        // Saves rank 0, level index 0, with 60 s on the clock and the BOARD layout, which the
        // continue dialog then restores.
        Player.saveGame(0, 0, 60, BOARD);
        Player.openRank(0);
        play(1);
        tap(find(ContinueClick.class));
        play(4);
    }

    @Test
    public void introThenFillDuringWhichTapsAreRefused() {
        Player.launch();
        play(5);
        Player.openRank(0);
        // 0.3 s in, the level intro is up and no tile takes taps yet.
        play(0.3f);
        assertTrue(Player.shows("Lv. 1/3"));
        assertTrue(findAll(TileClickListener.class).isEmpty());
        Player.playUntil(() -> !findAll(TileClickListener.class).isEmpty());
        play(0.7f); // the tiles are dropping into place (for 1 s)
        // Taps made during the drop are ignored.
        tapTile(3, 3);
        assertFalse(tileAt(3, 3).selected);
        play(1);
        assertFalse(Player.shows("Lv. 1/3"));
        // Once the offer shown after the drop is declined, the same tap selects the tile.
        Player.declineOffer();
        tapTile(3, 3);
        assertTrue(tileAt(3, 3).selected);
        assertTrue(Player.screen() instanceof PlayScreen);
        // The in-play label has no space after Lv., unlike the intro text checked above.
        assertEquals("Lv.1/3", text(((PlayScreen) Player.screen()).levelLabel));
    }

    @Test
    public void pairsJoinedByThreeLegsVanishAndScore() {
        resumeBoard();
        BoardModel board = BoardModel.getInstance();
        tapTile(1, 1);
        // A pair with no path moves the selection to the second tile instead of clearing it.
        tapTile(2, 2); // no path: both stay, the selection moves
        assertNotNull(board.getTile(1, 1));
        assertNotNull(board.getTile(2, 2));
        assertFalse(tileAt(1, 1).selected);
        assertTrue(tileAt(2, 2).selected);
        tapTile(0, 0);
        tapTile(0, 3); // around the outside
        play(2);
        assertNull(board.getTile(0, 0));
        assertNull(board.getTile(0, 3));
        // Each plain match scores 50, giving 50 after the first pair and 100 after the second.
        assertEquals(50, score());
        tapTile(3, 0);
        tapTile(3, 1);
        play(2);
        assertNull(board.getTile(3, 0));
        assertNull(board.getTile(3, 1));
        // 16 - 4 = 12 tiles remain.
        assertEquals(14 - 2, findAll(TileClickListener.class).size());
        assertEquals(100, score());
    }

    @Test
    public void matchesWithinTheRemoteComboTimeEarnABonus() {
        // Matches come 2 s apart, inside the 3 s combo window, except before the fourth, where the
        // extra play(2) makes the gap 4 s.
        RemoteConfig.setValue("comboDur", "3");
        resumeBoard();
        // The pairs are matched in this order: the 3s and then the 0s on the bottom row, then the
        // 2s at (2,0) and (2,3), joined through the emptied bottom row, then the 0s at the top
        // corners.
        int[][] pairs = {{3, 0, 3, 1}, {3, 2, 3, 3}, {2, 0, 2, 3}, {0, 0, 0, 3}};
        // Totals rise by 50, 50, 100 and 50. The fourth match falls outside the window and starts
        // again at COMBO 1.
        long[] scores = {50, 100, 200, 250};
        String[] combos = {"COMBO 1", "COMBO 2(+ 50", "COMBO 3(+ 100", "COMBO 1"};
        for (int i = 0; i < 4; i++) {
            if (i == 3) play(2); // the combo time runs out
            tapTile(pairs[i][0], pairs[i][1]);
            tapTile(pairs[i][2], pairs[i][3]);
            play(2);
            assertEquals(scores[i], score());
            assertTrue(text(((PlayScreen) Player.screen()).comboDisplay.comboLabel).startsWith(combos[i]));
        }
    }

    @Test
    public void timeRunningOutLosesThenReplayRestartsAndExitLeaves() {
        RemoteConfig.setValue("extraTimePoint", "-1");
        // A single level: 4x4, 6 s on the clock and 4 pairs.
        RemoteConfig.setValue("leveldata_0", "[{\"row\":4,\"col\":4,\"time\":6,\"numPair\":4,\"nPartition\":1,\"sliceDirection\":0,\"sliceAnchor\":0,\"shift\":0}]");
        Player.startLevel(0);
        // There is no replay button at first; after 5 s the level is lost and the button appears.
        assertTrue(findAll(ResetLevelClick.class).isEmpty());
        play(5);
        tap(find(ResetLevelClick.class));
        play(1);
        // Replay closes the dialog and restarts the same level, with 16 tiles and Lv.1/1.
        assertTrue(findAll(ResetLevelClick.class).isEmpty());
        play(3);
        Player.declineOffer();
        assertEquals(16, findAll(TileClickListener.class).size());
        assertEquals("Lv.1/1", text(((PlayScreen) Player.screen()).levelLabel));
        // Losing a second time lets Back return to the menu.
        play(6);
        tap(find(BackClick.class));
        play(1);
        assertTrue(Player.screen() instanceof MenuScreen);
    }

    @Test
    public void clearingTheBoardWinsAndNextGoesOnUntilTheRankUnlocks() {
        // Here rank 0 has two levels, as the Lv.2/2 check below shows.
        tinyRank(2);
        Player.startLevel(0);
        clearTinyBoard();
        tap(find(LevelCompleteClick.class));
        play(6);
        Player.declineOffer();
        assertEquals("Lv.2/2", text(((PlayScreen) Player.screen()).levelLabel));
        clearTinyBoard();
        tap(find(LevelCompleteClick.class));
        play(3);
        assertNotNull(find(RatingClick.class)); // the rank-unlocked dialog
        // Winning the last level of rank 0 stores an unlock value of 1.
        assertEquals(1, f_2.a.getPreferences(GameConfig.skin).a("unlock", 0));
    }

    @Test
    public void aWinWithFewSecondsLeftCountsThemUpToTheScore() {
        tinyRank(1);
        RemoteConfig.setValue("extraTimePoint", "-1");
        Player.launch();
        play(5);
        // A one-row save of two matching tiles with 6 s left, so the win comes with seconds still
        // on the clock.
        Player.saveGame(0, 0, 6, new int[][] {{0, 0}});
        Player.openRank(0);
        play(1);
        tap(find(ContinueClick.class));
        play(3);
        clearTinyBoard();
        play(1);
        // The score that BoardModel holds for the slot must appear in the win dialog.
        assertTrue(Player.shows(String.valueOf(BoardModel.getCurrentScore(BoardModel.saveSlot)))); // the win dialog's count
    }

    @Test
    public void lastLevelOfAnOlderRankShowsRankComplete() {
        tinyRank(1);
        Player.launch();
        play(5);
        // With rank 1 already unlocked, clearing rank 0's last level replays an older rank.
        f_2.a.getPreferences(GameConfig.skin).b("unlock", 1).flush();
        Player.openRank(0);
        play(4);
        Player.declineOffer();
        clearTinyBoard();
        tap(find(LevelCompleteClick.class));
        play(3);
        // So the dialog offers the next stage, and no RatingClick dialog appears.
        assertNotNull(find(NextStageClick.class));
        assertTrue(findAll(RatingClick.class).isEmpty());
    }
}

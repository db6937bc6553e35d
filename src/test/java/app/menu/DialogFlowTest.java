/*
 * Plays through the in-game dialogs: pause, the item buttons and their refill video, the
 * extra-time and remove-an-animal offers, the continue-saved-game dialog, and the rank-unlock and
 * rating dialogs. Each test drives the app through the Player helper, advancing simulated time
 * with play and tapping elements found by listener class. It then checks BoardModel's tiles and
 * clock, or the text on screen. Remote settings shape a test's level and are cleared after each
 * test so that they do not carry over.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.game.GameMain;
import app.game.engine.screen.SoundManager;
import c.d.a.i.a.b_2;
import game.board.BoardModel;
import game.board.Tile;
import game.tiles.CountedTile;
import game.tiles.TapListener;
import testing.Player;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogFlowTest {
    @After
    public void clearRemote() {
        services.RemoteConfig.clear();
    }

    /**
     * An element counts as shown when a hit test at its origin finds something. Each audio switch
     * is a pair of images, only one of which is shown at a time.
     */
    private static boolean shown(b_2 image) {
        return image.hit(0, 0, false) != null;
    }

    /**
     * Returns whichever of the two images is shown, preferring the first.
     */
    private static b_2 shownOf(List<b_2> images) {
        return shown(images.get(0)) ? images.get(0) : images.get(1);
    }

    @Test
    public void pauseMenuFreezesPlayTogglesAudioAndLeaves() {
        Player.startLevel(0);
        Player.tap(Player.find(PauseClick.class));
        Player.play(1);
        // The clock is read 1 s after pausing and again 2 s later; the two values must match
        // exactly, which proves it stopped.
        float paused = BoardModel.getInstance().getTimeLeft();
        Player.play(2);
        assertEquals(paused, BoardModel.getInstance().getTimeLeft(), 0);

        List<b_2> sound = Player.findAll(SoundSwitchListener.class);
        List<b_2> music = Player.findAll(MusicSwitchListener.class);
        // Index 1 is the on image and index 0 the off image. At start the sound is on, so index 1
        // shows; tapping it turns sound off and swaps to index 0.
        assertTrue(shown(sound.get(1)) && !shown(sound.get(0)));
        Player.tap(shownOf(sound));
        assertFalse(SoundManager.isSoundOn());
        assertTrue(shown(sound.get(0)) && !shown(sound.get(1)));
        Player.tap(shownOf(music));
        assertFalse(SoundManager.isMusicOn());
        assertTrue(shown(music.get(0)) && !shown(music.get(1)));
        // Tapping the images that are now shown turns both settings back on.
        Player.tap(shownOf(sound));
        Player.tap(shownOf(music));
        assertTrue(SoundManager.isSoundOn() && SoundManager.isMusicOn());

        Player.tap(Player.find(ResumeClick.class));
        Player.play(1);
        assertTrue(Player.findAll(ResumeClick.class).isEmpty());
        // After resuming, 1 s of play must take more than 0.5 s off the clock.
        assertTrue(BoardModel.getInstance().getTimeLeft() < paused - 0.5f);

        Player.tap(Player.find(PauseClick.class));
        Player.play(1);
        Player.tap(Player.find(CloseDialogListener.class));
        Player.play(1);
        assertTrue(GameMain.getInstance().screen instanceof MenuScreen);
    }

    /**
     * Returns the tiles in row order, skipping null cells left by removed tiles.
     */
    private static List<Tile> board() {
        List<Tile> tiles = new ArrayList<>();
        for (Tile[] row : BoardModel.getInstance().tiles) {
            for (Tile tile : row) if (tile != null) tiles.add(tile);
        }
        return tiles;
    }

    /**
     * Joins tile values with commas in row order. Two results are equal only when every tile kept
     * its value and its place.
     */
    private static String values() {
        StringBuilder values = new StringBuilder();
        for (Tile tile : board()) values.append(tile.getValue()).append(',');
        return values.toString();
    }

    /**
     * The short play lets the label update before its text is read. The cast relies on each item
     * element being a CountedTile.
     */
    private static String count(b_2 item) {
        Player.play(0.1f);
        return Player.text(((CountedTile) item).label);
    }

    /** At count 0 the item opens the item-ad dialog; watching its video adds the reward. */
    private static void watchItemAd(b_2 item) {
        Player.tap(item);
        Player.play(1);
        Player.tap(Player.find(VideoAcceptClick.class));
        Player.play(4);
    }

    @Test
    public void hintSwapAndRocketAreSpentAndAVideoRefillsThem() {
        // Hint, swap and rocket each have one use here, so a single tap brings each count to 0.
        services.RemoteConfig.setValue("initHint", "1");
        services.RemoteConfig.setValue("initRocket", "1");
        Player.startLevel(0);
        List<b_2> items = Player.findAll(TapListener.class);
        b_2 hint = items.get(0), swap = items.get(1), rocket = items.get(2);

        // A hint selects exactly two tiles, and they have the same value.
        Player.tap(hint);
        List<Tile> marked = new ArrayList<>();
        for (Tile tile : board()) if (tile.selected) marked.add(tile);
        assertEquals(2, marked.size());
        assertEquals(marked.get(0).getValue(), marked.get(1).getValue());
        assertEquals("0", count(hint));

        String before = values();
        Player.tap(swap);
        assertFalse(before.equals(values()));
        assertEquals("0", count(swap));

        // The rocket removes four tiles once its 4 s of play have run.
        int tiles = board().size();
        Player.tap(rocket);
        Player.play(4);
        assertEquals(tiles - 4, board().size());
        assertEquals("0", count(rocket));

        // One video on the empty hint refills the hint to 2 and also the swap to 1. A video on the
        // rocket refills the rocket to 1.
        watchItemAd(hint);
        assertEquals("2", count(hint));
        assertEquals("1", count(swap));
        watchItemAd(rocket);
        assertEquals("1", count(rocket));
    }

    @Test
    public void extraTimeOfferNearTheEndAddsTimeAfterTheVideo() {
        // extraTimePoint is set so that the 90-second offer appears within the first 3 s of play.
        services.RemoteConfig.setValue("extraTimePoint", "86");
        Player.startLevel(0);
        Player.play(3);
        assertTrue(Player.shows("Watch a video to get 90 more seconds?"));
        float offered = BoardModel.getInstance().getTimeLeft();
        // While the offer is up the clock holds still, so 1 s later the time is unchanged.
        Player.play(1);
        assertEquals(offered, BoardModel.getInstance().getTimeLeft(), 0);
        Player.tap(Player.find(ExtraTimeVideoClick.class));
        Player.play(4);
        // The bound sits 5 s below the 90 seconds offered.
        assertTrue(BoardModel.getInstance().getTimeLeft() > offered + 85);
    }

    @Test
    public void closingTheExtraTimeVideoEarlyGivesNoTimeAndPlayGoesOn() {
        services.RemoteConfig.setValue("extraTimePoint", "86");
        android.app.Activity launcher = Player.startLevel(0);
        Player.play(3);
        float offered = BoardModel.getInstance().getTimeLeft();
        Player.tap(Player.find(ExtraTimeVideoClick.class));
        Player.play(1);
        // The close button on the launcher activity ends the video early.
        launcher.findViewById(android.R.id.closeButton).performClick();
        Player.play(3);
        // 3 s later the clock has dropped by more than 2 s, so no time was added and play has gone
        // on.
        assertTrue(BoardModel.getInstance().getTimeLeft() < offered - 2);
    }

    /** Leaves the current board for the menu (if playing) and starts rank 0 afresh. */
    private static void newBoard() {
        // Only a level has a pause button; pausing and then closing returns to the menu.
        if (Player.screen() instanceof PlayScreen) {
            Player.tap(Player.find(PauseClick.class));
            Player.play(1);
            Player.tap(Player.find(CloseDialogListener.class));
            Player.play(1);
        }
        Player.openRank(0);
        Player.play(1);
        // If the continue dialog offers NewGameClick, it is tapped so that the board is new rather
        // than resumed.
        if (!Player.findAll(NewGameClick.class).isEmpty()) Player.tap(Player.find(NewGameClick.class));
        Player.play(5);
    }

    @Test
    public void everySecondNewBoardOffersToRemoveAnAnimal() {
        Player.launch();
        Player.play(5);
        newBoard();
        // The offer comes on one of any two consecutive new boards, so if the first board showed
        // none, the second must show it.
        if (Player.findAll(VideoOptInListener.class).isEmpty()) newBoard();
        assertTrue(Player.shows("Watch a video to remove one kind of animal from the board?"));
        // Distinct tile values are counted before the video. Afterwards there must be one kind
        // fewer and 12 tiles left.
        int kinds = (int) board().stream().mapToInt(Tile::getValue).distinct().count();
        Player.tap(Player.find(VideoOptInListener.class));
        Player.play(4);
        assertEquals(12, board().size());
        assertEquals(kinds - 1, board().stream().mapToInt(Tile::getValue).distinct().count());
        float time = BoardModel.getInstance().getTimeLeft();
        Player.play(1);
        // The clock runs again once the video is over.
        assertTrue(BoardModel.getInstance().getTimeLeft() < time);

        newBoard();
        // The board after an offered one gets no offer.
        assertTrue(Player.findAll(VideoOptInListener.class).isEmpty());
    }

    @Test
    public void leavingMidLevelAndComingBackResumesTheSameBoardAndTime() {
        Player.startLevel(0);
        Player.matchPair();
        Player.tap(Player.find(PauseClick.class));
        Player.play(1);
        // Board and clock are recorded after pausing, while the clock is stopped.
        String board = values();
        float time = BoardModel.getInstance().getTimeLeft();
        Player.tap(Player.find(CloseDialogListener.class));
        Player.play(1);

        Player.openRank(0);
        Player.play(1);
        assertTrue(Player.shows("Continue your saved game in"));
        Player.tap(Player.find(ContinueClick.class));
        Player.play(3);
        assertEquals(board, values());
        // 14 tile listeners means the resumed board still lacks the matched pair: two fewer than
        // the 16 of a full 4x4 board.
        assertEquals(14, Player.findAll(app.game.board.TileClickListener.class).size());
        float left = BoardModel.getInstance().getTimeLeft();
        // The clock resumed from the saved time: it is lower than that time, but by less than 3 s.
        assertTrue(left < time && left > time - 3);
    }

    /** Resumes the saved last level of the rank, matches its last pair and goes on to the menu. */
    private static void winLastLevel(int rank) {
        // Assumes the save leaves the rank's last level one pair from cleared. The test taps
        // through the level-complete dialog and the RatingClick dialog before returning to the
        // menu.
        Player.openRank(rank);
        Player.play(1);
        Player.tap(Player.find(ContinueClick.class));
        Player.play(3);
        Player.matchPair();
        Player.play(2);
        Player.tap(Player.find(LevelCompleteClick.class));
        Player.play(3);
        Player.tap(Player.find(RatingClick.class));
        Player.play(3);
    }

    @Test
    public void firstUnlockedRankAsksOnceForARatingThenTheNewRankIsHighlighted() {
        services.RemoteConfig.setValue("ratingAfterMode", "0");
        Player.launch();
        Player.play(5);
        // In this 6x6 save every cell except the two 3s at (0,0) and (0,1) is -1, so one match
        // ends the level.
        int[][] lastPair = new int[6][6];
        for (int[] row : lastPair) java.util.Arrays.fill(row, -1);
        lastPair[0][0] = lastPair[0][1] = 3;
        // Rank 0 gets the first five rows of the same grid. Level index 2 is the third and last
        // level of rank 0, whose first level shows Lv. 1/3.
        Player.saveGame(0, 2, 60, java.util.Arrays.copyOf(lastPair, 5));
        Player.saveGame(1, 2, 60, lastPair);

        winLastLevel(0);
        assertTrue(GameMain.getInstance().screen instanceof MenuScreen);
        // After the first rank unlocks, the menu asks for a rating and does not show the unlock
        // banner.
        assertTrue(Player.shows("Do you like the game?"));
        assertFalse(Player.shows("New rank unlocked!"));
        Player.tap(Player.find(RateLaterListener.class));
        Player.play(1);

        // After the next unlock it is the other way round: the banner shows and the rating
        // question does not, so the rating is asked only once.
        winLastLevel(1);
        assertTrue(Player.shows("New rank unlocked!"));
        assertFalse(Player.shows("Do you like the game?"));
        // The newly unlocked rank opens straight into play in save slot 2.
        Player.openRank(2);
        Player.play(1);
        assertTrue(GameMain.getInstance().screen instanceof PlayScreen);
        assertEquals(2, BoardModel.saveSlot);
    }
}

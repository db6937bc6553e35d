/*
 * Coordinates play between the shared BoardModel and a Board actor on a freezable UI group. setup
 * must run first to store the screen and create the stage; after that, startNewGame or resumeLevel
 * builds a fresh Board and fills it from the model. Taps arrive through onTileSelected, which
 * pairs two tiles via findPath, removes them from model and board, reshuffles until a pair is
 * available, adds score and saves. Hints, swaps and rockets spend counts kept per
 * BoardModel.saveSlot. reset tears the stage down between games.
 */
package game.control;

import c.d.a.f_2;
import c.d.a.i.a.b_2;
import c.d.a.i.a.j;
import c.d.a.j.a_2;
import app.game.GameMain;
import app.game.base.scene.actions.CallbackAction;
import com.app.engine.resource.pool.ResourcePool;
import c.l.a.screen.FreezableGroup;
import c.l.a.screen.Layer;
import c.l.a.screen.SceneRenderer;
import app.game.engine.screen.SoundManager;
import app.game.board.Animal;
import app.game.board.Board;
import app.game.board.GameConfig;
import app.menu.PlayScreen;
import game.tiles.CountedTile;
import game.board.BoardModel;
import game.board.Tile;
import route.tracer.Segment;
import game.net.ServerRequest;

import java.util.ArrayList;

/**
 * Central game coordinator between the BoardModel and the Board actor.
 */
public class GameController implements TileSelectListener {

    /**
     * Created eagerly. setup writes this.stage and then reads instance.stage, so it is expected to
     * run on this shared object.
     */
    public static GameController instance = new GameController();

    public PlayScreen screen;
    public FreezableGroup stage;
    /**
     * Replaced by a new Board on every startNewGame and resumeLevel call; older references are not
     * reused.
     */
    public Board interaction;
    /**
     * Null means no tile is waiting for a partner; it is cleared after a match and by reset.
     */
    public Animal firstSelected = null;

    /** Number of selections so far; -1 from the 100th on, when select logging stops. */
    public static int selectLogCount = 0;

    /** Finished new-game animations; every second one offers a reward. */
    public int finishedAnimations = 0;

    /**
     * Must run before any method that touches screen or stage, since both stay null until here.
     */
    public void setup(PlayScreen screen) {
        this.screen = screen;
        this.stage = new FreezableGroup();
        SceneRenderer.addToGroup(Layer.ui, instance.stage);
    }

    public void setPaused(boolean paused) {
        stage.setFrozen(paused);
    }

    /**
     * Selects a matching pair if hints remain and uses up one hint.
     */
    public void useHint() {
        if (BoardModel.getHint(BoardModel.saveSlot) == 0) return;

        BoardModel model = BoardModel.getInstance();
        a_2<Tile> first = model.findPairs();
        // The hint is spent only when the result's b field equals 2; otherwise nothing is selected
        // and the count is kept.
        if (first.b == 2) {
            first.get(0).setSelected(true);
            first.get(1).setSelected(true);
            BoardModel.setHint(BoardModel.getHint(BoardModel.saveSlot) -1, BoardModel.saveSlot);
        }
    }

    public void onLevelCompleted() {
        BoardModel model = BoardModel.getInstance();
        model.setCompleted(true);
        // Remaining time is truncated to whole units before scaling; e.g. timeLeft 12.7 with timeBonus
        // 10 adds 120 to the score.
        int bonus = ((int)model.timeLeft * GameConfig.timeBonus);
        // Score is a read-modify-write on the value stored for the current save slot.
        BoardModel.setCurrentScore(BoardModel.getCurrentScore(BoardModel.saveSlot) + bonus, BoardModel.saveSlot);
        GameMain.platform.logLevelEvent("LevelCompleted", BoardModel.saveSlot, model.getLevel());
        screen.showWinDialog();
    }
    public void resumeLevel() {
        GameMain.platform.log("resume");
        GameMain.platform.setCustomKey("isResume", "true");
        // Unlike startNewGame, no new BoardModel is built; the existing instance is laid out
        // again.
        interaction = new Board();
        stage.b(instance.interaction);
        // The board gets j.disabled here and j.enabled only in the populate callback, so input
        // stays off until the entry animation finishes.
        interaction.a(j.disabled);
        screen.updateScoreLabel();

        BoardModel model = BoardModel.getInstance();
        // Analytics
        GameMain.platform.setCustomKey("mode", BoardModel.saveSlot + "");
        GameMain.platform.setCustomKey("level", model.getLevel() + "");
        GameMain.platform.logLevelEvent("LevelResume", BoardModel.saveSlot, model.getLevel());
        instance.interaction.populateTiles(model, this, CallbackAction.create((first, second) -> {
            instance.interaction.a(j.enabled);
            f_2.a.log("resume", "animation new game finished");
            return true;
        }));
        SoundManager.playSound("entry.mp3");
    }
    // ── Swap ───────────────────────────────────────────────────────────────

    public void useSwap() {
        BoardModel.getInstance().shuffleValues();
        // Decrements the stored swap count after the values are shuffled; there is no zero check
        // here, unlike useHint and useRocket.
        BoardModel.setSwap(BoardModel.getSwap(BoardModel.saveSlot) - 1, BoardModel.saveSlot);
    }

    public void reset() {
        b_2[] children = stage.X().d();
        // Each child up to the count stage.X().b gets Q before stage.X().e() and stage.U() run.
        for (int i = 0, n = stage.X().b; i < n; i++) {
            children[i].Q();
        }

        stage.X().e();

        stage.U();

        ResourcePool.release();

        // Request garbage collection
        System.gc();

        // Clear the selection
        firstSelected = null;
    }

    public void refreshBoard() {
        // Removes every tile findMatches returns from the model, and removes its actor when one
        // exists; unlike a tapped match, no shift, score or save follows.
        a_2<Tile> matches = BoardModel.getInstance().findMatches();

        BoardModel model = BoardModel.getInstance();
        for (Tile match : matches) {
            model.clearTile(match.getRow(), match.getColumn());
            Animal actor = interaction.getTile(match.getRow(), match.getColumn());
            if (actor != null) {
                interaction.removeTile(actor);
            }
            model.applyRemovalEffects(match);
        }
    }

    /**
     * Start a new game at the given level.
     * Populates the board from the model and shows spawn animation.
     */
    public void startNewGame(final int level, final int mode) {
        GameMain.platform.log("newgame level " + level + " - mode " + mode);

        // Analytics
        GameMain.platform.setCustomKey("isResume", "false");
        GameMain.platform.setCustomKey("mode", mode + "");
        GameMain.platform.setCustomKey("level", level + "");

        BoardModel model = new BoardModel(level, mode);
        model.fillBoard();
        // Score is reset only for level 0, so later levels keep adding to the running total.
        if (level == 0) BoardModel.setCurrentScore(0, BoardModel.saveSlot);
        screen.updateScoreLabel();

        interaction = new Board();
        stage.b(instance.interaction);
        interaction.a(j.disabled);
        GameMain.platform.logLevelEvent("LevelStart", BoardModel.saveSlot, level);

        // The callback counts finished entry animations; the second one resets the counter to 0
        // and offers a reward, so the offer comes on every second new game.
        instance.interaction.populateTilesWithDelay(model, this, CallbackAction.create((first, second) -> {
            instance.interaction.a(j.enabled);

            finishedAnimations++;
            if(finishedAnimations >= 2) {
                finishedAnimations = 0; // reset
                screen.offerReward(accepted -> {
                    // refreshBoard is passed as a method reference together with 0.3f, so it does
                    // not run at this point but through the action handed to the board.
                    if(accepted) {instance.interaction.a(c.d.a.i.a.a.a_2.b(
                            c.d.a.i.a.a.a_2.a(0.3f),
                            c.d.a.i.a.a.a_2.a(this::refreshBoard)
                    ));
                        ServerRequest.sendRequest("reward", "start_remove_ani");}

                });
            }
            f_2.a.log("newGame", "animation new game finished");
            return true;
        }));
        // Saves as soon as the board is scheduled, before the entry animation callback fires.
        BoardModel.saveGame();
        SoundManager.playSound("entry.mp3");
    }

    public void useRocket(CountedTile button) {
        // With no rockets left, nothing changes, including the button.
        if (BoardModel.getRocket(BoardModel.saveSlot) == 0) return;

        interaction.a(j.disabled);
        a_2<Tile> matches = BoardModel.getInstance().findMatches();

        BoardModel model = BoardModel.getInstance();
        // The count and the button label drop before any rocket is launched.
        BoardModel.setRocket(BoardModel.getRocket(BoardModel.saveSlot) -1, BoardModel.saveSlot);
        button.count = BoardModel.getRocket(BoardModel.saveSlot);
        // Reshuffles until findPairs reports a nonzero b or one tile or none remains, then adds
        // one pair's score, checks for a win and saves.
        Runnable shuffle = () -> {
            a_2<Tile> hint = BoardModel.getInstance().findPairs();
            while (hint.b == 0) {
                if (BoardModel.getInstance().countTiles() <= 1) break;
                BoardModel.getInstance().shuffleValues();
                hint=BoardModel.getInstance().findPairs();
            }
            // Score per pair is GameConfig.pairScore plus the current combo bonus; e.g. 5
            // and 3 add 8.
            int addScore = GameConfig.pairScore + screen.getComboBonus();
            screen.animateProgress((int)BoardModel.getCurrentScore(BoardModel.saveSlot), addScore);
            BoardModel.setCurrentScore(BoardModel.getCurrentScore(BoardModel.saveSlot) + addScore, BoardModel.saveSlot);
            if(model.countTiles() <= 0) {
                onLevelCompleted();
            }
            BoardModel.saveGame();
        };
        CallbackAction onFinished = CallbackAction.create((first, second) -> {
            button.a(j.enabled);
            interaction.a(j.enabled);
            return true;
        });
        for (int i = 0; i < matches.b; i++) {
            Tile match = matches.get(i);
            match.setSelected(true);
            System.out.println("id: "+ match.getValue());
            // Only the final launch gets onFinished, which re-enables both the button and the
            // board.
            boolean isLast = (i == matches.b - 1);
            // Passes half the match count (4 matches give 2) and the index; odd indices get the
            // shuffle, so scoring happens once per two launches.
            interaction.launchRocket(matches.b / 2, i, match,
                    () -> {  // onImpact
                        // On impact the tile is cleared from the model and its actor is removed if
                        // present; no applyShift runs on this path.
                        model.clearTile(match.getRow(), match.getColumn());
                        Animal tile = interaction.getTile(match.getRow(), match.getColumn());
                        if (tile != null) {
                            interaction.removeTile(tile);
                        }
                        model.applyRemovalEffects(match);
                        SoundManager.playSound("match.mp3");

                    },
                    i % 2 == 0 ? () -> {} : shuffle,       // onComplete
                    isLast ? onFinished : CallbackAction.create((first, second) -> true)
            );
        }
    }
    // ── TileSelectListener ─────────────────────────────────────────────────
    /**
     * Handles a tapped tile.
     *
     * Behavior:
     *   1st click  → record as firstSelected and highlight it
     *   2nd click on DIFFERENT tile → look for a path between both tiles
     *     → on match: remove both tiles, check for a finished level
     *     → on no match: deselect first, select tapped tile instead
     *   2nd click on SAME tile → only the click sound
     */
    @Override
    public void onTileSelected(Animal tile) {
        // Log the first selections of the session
        if (selectLogCount != -1) {
            // Calls 1 to 99 are logged; call 100 fails the check and sets -1, which also silences
            // the match and not-match logs.
            selectLogCount++;
            if (selectLogCount < 100) {
                GameMain.platform.log("select " + tile.getModel().getRow() + " " + tile.getModel().getColumn());
            } else {
                selectLogCount = -1;
            }
        }

        if (firstSelected == null) {
            // First tile selected — highlight it
            firstSelected = tile;
            tile.select(true);
            SoundManager.playSound("click.mp3");
        } else if (firstSelected != tile) {
            // Second tile selected — check match
            BoardModel model = BoardModel.getInstance();
            // A null result means no connection; a non-null list feeds showEffects below.
            ArrayList<Segment> segs = model.findPath(firstSelected.getModel(), tile.getModel());

            if (segs !=null) {
                // ── Match found ────────────────────────────────────────────
                if (selectLogCount != -1) {
                    GameMain.platform.log("match");
                }
                SoundManager.playSound("match.mp3");

                // Remove from model
                model.clearTile(tile.getModel().getRow(), tile.getModel().getColumn());
                model.clearTile(firstSelected.getModel().getRow(), firstSelected.getModel().getColumn());

                // Remove from rendering
                interaction.removeTile(tile);
                interaction.removeTile(firstSelected);

                interaction.showEffects(segs);
                model.applyRemovalEffects(tile.getModel());
                model.applyRemovalEffects(firstSelected.getModel());

                model.applyShift();

                // Reshuffles until at least one pair exists; the break ends the loop once one tile
                // or none is left.
                a_2<Tile> hint = model.findPairs();
                while (hint.b == 0) {
                    if (model.countTiles() <= 1) break;
                    model.shuffleValues();
                    hint = model.findPairs();
                }
                // Cleared before onLevelCompleted can run, so the finished board holds no pending
                // selection.
                firstSelected = null;

                // Update score
                int addScore = GameConfig.pairScore + screen.getComboBonus();
                // Receives the old score before the new one is stored, e.g. 120 with 8 added
                // leaves 128 saved.
                screen.animateProgress((int)BoardModel.getCurrentScore(BoardModel.saveSlot), addScore);
                BoardModel.setCurrentScore(BoardModel.getCurrentScore(BoardModel.saveSlot) + addScore, BoardModel.saveSlot);

                // ── Check win ──────────────────────────────────────────────
                if (model.countTiles() <= 0) {
                    onLevelCompleted();
                }
                BoardModel.saveGame();

            } else {
                // No match — deselect first, select current
                firstSelected.select(false);
                tile.select(true);
                firstSelected = tile;
                if (selectLogCount != -1) {
                    GameMain.platform.log("not match");
                }
                SoundManager.playSound("click.mp3");
            }
        } else {
            // Clicked same tile again
            SoundManager.playSound("click.mp3");
        }
    }
}

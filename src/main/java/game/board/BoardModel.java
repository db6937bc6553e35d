/*
 * Models one pair-matching board: a rows×cols grid of Tile objects sized from the Level config for
 * a level and mode, with time left, completion flag and best combo. Static arrays indexed by mode
 * hold hint, swap and rocket counts and scores shared by all boards, and the static current field
 * points at the latest board built, which saveGame reads. fillBoard or restoreState populates the
 * grid; findPairs and findPath test connections through PathRouter; shiftRows, shiftColumns and
 * applyRemovalEffects move tiles and tell each moved Tile its new cell. Progress and a resumable
 * game persist in preferences named by GameConfig.skin.
 */
package game.board;

import c.d.a.m;
import app.game.GameMain;
import app.game.board.GameConfig;
import game.data.Level;
import route.tracer.Delta;
import route.tracer.GridSlice;
import route.tracer.LineScanner;
import route.tracer.PathRouter;
import route.tracer.Pair;
import route.tracer.Point;
import route.tracer.Segment;

import java.util.ArrayList;

public class BoardModel {
    /**
     * Indexed [row][column]; a null cell is empty. Each Tile also keeps its own row and column,
     * which the moving methods update together with the grid.
     */
    public Tile[][] tiles;
    public int rows, cols;
    public int level;
    public int mode;

    /**
     * Starts at the level's time limit and is restored from a save; loadResume rejects saves where
     * it is zero or below.
     */
    public float timeLeft;
    public boolean completed;
    public int bestCombo;

    // === SKILL SYSTEM ===
    private static final int MAX_MODE = 10;
    /**
     * Per-mode counters indexed by the mode number; loadProgress and saveProgress read and write
     * only indices 0 to 5.
     */
    public static int[] hints = new int[MAX_MODE];
    public static int[] swaps = new int[MAX_MODE];
    public static int[] rockets = new int[MAX_MODE];
    public static int unlocked = 0;
    /**
     * Selects which resume record loadResume and saveGame use; loadResume also uses it as the mode
     * of the resumed board.
     */
    public static int saveSlot = 0;

    /**
     * Number of distinct tile values; buildDeck cycles values 0 to numPairs-1, and both matching
     * searches try each of them.
     */
    public int numPairs;
    public static long[] highScores = new long[MAX_MODE];
    public static long[] currentScores = new long[MAX_MODE];

    /**
     * Set by every constructor call, so building a board for any reason replaces the instance that
     * saveGame writes.
     */
    public static BoardModel current;

    /**
     * Reads size, pair count and time from Level.getLevel, allocates the grid and registers itself
     * as current. The constructor creates no Tile itself; fillBoard does that for a new game and
     * restoreState when resuming. Size and pair count are also reported to the platform as custom
     * keys.
     */
    public BoardModel(int level, int mode) {
        this.level = level;
        this.mode = mode;
        Level lvl = Level.getLevel(level, mode);
        this.rows = lvl.row;
        this.cols = lvl.col;
        this.numPairs = lvl.numPair;
        this.tiles = new Tile[rows][cols];
        BoardModel.current = this; // register current model
        timeLeft = lvl.time;
        completed = false;
        bestCombo = 0;

        GridSlice.split(level,mode, tiles);


        GameMain.platform.setCustomKey("row", rows + "");
        GameMain.platform.setCustomKey("col", cols + "");
        GameMain.platform.setCustomKey("numPair", numPairs + "");
    }

    public int getBestCombo() {
        return bestCombo;
    }

    public void setBestCombo(int bestCombo) {
        this.bestCombo = bestCombo;
    }

    public float getTimeLimit() {
        // Read again from the level config, so this is the full limit rather than timeLeft.
        return Level.getLevel(level, mode).time;
    }

    public int getMode() {
        return mode;
    }


    public int getRows() {
        return rows;
    }

    public float getTimeLeft() {
        return timeLeft;
    }

    /**
     * Produces total/2 pairs, each value added twice, with values cycling through 0..numPairs-1.
     * Example: a 4×6 board with numPairs 5 gives 12 pairs valued 0,1,2,3,4,0,1,2,3,4,0,1, so
     * values 0 and 1 appear four times each. fillBoard takes one entry per cell, so it needs
     * rows*cols to be even.
     */
    public final c.d.a.j.a_2<Integer> buildDeck() {
        int total = rows * cols;
        c.d.a.j.a_2<Integer> deck = new c.d.a.j.a_2<>();
        int val = 0;
        for (int i = 0; i < total / 2; i++) {
            deck.add(val);
            deck.add(val);
            val++;
            if (val >= numPairs) val = 0;
        }
        deck.b(); // trộn
        return deck;
    }

    public boolean isCompleted() {
        return completed;
    }

    /**
     * Reads the unlock count and, for modes 0 to 5, skill counts with GameConfig defaults and
     * scores defaulting to 0. Any exception is swallowed, leaving values not yet read as they
     * were.
     */
    public static void loadProgress() {
        try
        {
            m pref = c.d.a.f_2.a.getPreferences(GameConfig.skin);
            // load unlocked
            unlocked = pref.a("unlock", 0);

            for (int i = 0; i < 6; i++) {
                hints[i] = pref.a("hint_" + i, GameConfig.getInitHint());
                swaps[i] = pref.a("swap_" + i, GameConfig.getInitSwap());
                rockets[i] = pref.a("rocket_" + i, GameConfig.getInitRocket());
                highScores[i] = pref.getLong("highScore_" + i, 0);
                currentScores[i] = pref.getLong("currentScore_" + i, 0);
            }
        }catch (Exception ex)
        {

        }
    }
    public static void setUnlocked(int unlocked) {
        BoardModel.unlocked = unlocked;
    }

    public static void setHint(int value, int mode) {
        // Negative values are clamped to 0.
        hints[mode] = Math.max(value, 0);
    }

    public static void setSwap(int value, int mode) {
        swaps[mode] = Math.max(value, 0);
    }

    public static void setRocket(int value, int mode) {
        rockets[mode] = Math.max(value, 0);
    }

    public static void setCurrentScore(long score, int mode) {
        currentScores[mode] = score;
    }


    /**
     * Unlike the other setters, this writes the high score to preferences and flushes at once;
     * current scores and skill counts wait for saveProgress.
     */
    public static void setHighScore(long score, int mode) {
        highScores[mode] = score;
        m pref = c.d.a.f_2.a.getPreferences(GameConfig.skin);
        pref.putLong("highScore_" + mode, score);
        pref.flush();
    }

    public static void addHint(int delta, int mode) {
        // No clamp here: a negative delta larger than the stored count leaves it below zero.
        hints[mode] += delta;
    }

    public static void addSwap(int delta, int mode) {
        swaps[mode] += delta;
    }

    public static void addRocket(int delta, int mode) {
        rockets[mode] += delta;
    }

    public static int getHint(int mode) {
        return hints[mode];
    }

    public static int getSwap(int mode) {
        return swaps[mode];
    }

    public static int getRocket(int mode) {
        return rockets[mode];
    }

    public static long getCurrentScore(int mode) {
        return currentScores[mode];
    }


    public static long getHighScore(int mode) {
        return highScores[mode];
    }

    public static int getUnlocked() {
        return unlocked;
    }




    /**
     * Writes the same keys loadProgress reads, for modes 0 to 5, then flushes once.
     */
    public static void saveProgress() {
        m pref = c.d.a.f_2.a.getPreferences(GameConfig.skin);
        // save unlocked
        pref.b("unlock", unlocked);

        for (int i = 0; i < 6; i++) {
            pref.b("hint_" + i, hints[i]);
            pref.b("swap_" + i, swaps[i]);
            pref.b("rocket_" + i, rockets[i]);
            pref.putLong("highScore_" + i, highScores[i]);
            pref.putLong("currentScore_" + i, currentScores[i]);
        }
        pref.flush();
    }


    public void applyShift()
    {
        // Acts only when the config's shift is 1: sliceDirection 0 rotates rows, 1 rotates
        // columns, any other value does nothing, and sliceAnchor picks the direction of travel.
        Level config = Level.getLevel(getLevel(), getMode());
        if (config.shift == 1) {

            if (config.sliceDirection == 0) shiftRows(config.sliceAnchor);
            else if (config.sliceDirection ==1) shiftColumns(config.sliceAnchor);

        }
    }

    /**
     * Rebuilds the board saved under saveSlot, or returns null when no resume flag is set, the
     * saved time is zero or below, or the saved size or pair count no longer matches the level
     * config. Cell values come from the ani_ keys, with -1 meaning empty. Any exception clears
     * current and returns null.
     */
    public static BoardModel loadResume() {
        try {
            m pref = c.d.a.f_2.a.getPreferences(GameConfig.skin);
            boolean hasResume = pref.getBoolean("isResume_" + saveSlot, false);
            if (!hasResume) return null;

            int c = pref.a("col_" + saveSlot);
            int r = pref.a("row_" + saveSlot);
            int numPair = pref.a("numPair_" + saveSlot);
            int lvl = pref.a("level_" + saveSlot);
            float time = pref.getFloat("timeLeft_" + saveSlot);
            boolean completed = pref.getBoolean("isCompleted_" + saveSlot);
            int mode = saveSlot;
            int combo = pref.a("bestCombo_" + saveSlot);

            if (time <= 0) return null;

            Level cfg = Level.getLevel(lvl, mode);
            // restoreState indexes aniIndex by the new board's own rows and cols, so a save whose
            // grid no longer fits the level layout is rejected here.
            if (c != cfg.col || r != cfg.row || numPair != cfg.numPair) return null;

            int[][] aniIndex = new int[r][c];
            for (int i = 0; i < r; i++) {
                for (int j = 0; j < c; j++) {
                    aniIndex[i][j] = pref.a("ani_" + saveSlot + "_" + i + "_" + j, -1);
                }
            }

            // The constructor already sets current; the later assignment repeats it after the
            // saved state and combo are applied.
            BoardModel board = new BoardModel(lvl,mode);
            board.restoreState(aniIndex, time, completed);
            board.bestCombo = combo;
            BoardModel.current = board;

            return board;
        } catch (Exception ex) {
            ex.printStackTrace();
            BoardModel.current = null;
            return null;
        }
    }

    /**
     * Writes the current board under saveSlot, so getInstance must not return null: size, level,
     * time, completion, mode, best combo and one value per cell, -1 for empty. The isResume flag
     * goes in just before the flush, then saveProgress stores skills and scores with a second
     * flush.
     */
    public static void saveGame() {
        m pref = c.d.a.f_2.a.getPreferences(GameConfig.skin);
        BoardModel board = BoardModel.getInstance();

        pref.b("col_" + saveSlot, board.getCols());
        pref.b("row_" + saveSlot, board.getRows());
        pref.b("numPair_" + saveSlot, board.numPairs);
        pref.b("level_" + saveSlot, board.getLevel());
        pref.putFloat("timeLeft_" + saveSlot, board.getTimeLeft());
        pref.putBoolean("isCompleted_" + saveSlot, board.isCompleted());
        pref.b("mode_" + saveSlot, board.getMode());
        pref.b("bestCombo_" + saveSlot, board.getBestCombo());

        for (int i = 0; i < board.getRows(); i++) {
            for (int j = 0; j < board.getCols(); j++) {
                int value = board.tiles[i][j] == null ? -1 : board.tiles[i][j].getValue();
                pref.b("ani_" + saveSlot + "_" + i + "_" + j, value);
            }
        }
        pref.putBoolean("isResume_" + saveSlot, true);
        pref.flush();

        c.d.a.f_2.a.log("BoardModel_" + saveSlot, "save");
        saveProgress();
    }

    /**
     * Sets time and completion, reports the cell values to the platform as a comma list in
     * row-major order, then creates a Tile for each entry other than -1. Example: a 2×2 array
     * {{3,-1},{-1,3}} gives data "3,-1,-1,3," and tiles only at (0,0) and (1,1). aniIndex must be
     * at least rows×cols.
     */
    public void restoreState(int[][] aniIndex, float timeLeft, boolean completed) {
        this.timeLeft = timeLeft;
        this.completed = completed;
        StringBuilder builder = new StringBuilder();
        {
            for (int i = 0; i < rows; i++) {
                for (int j = 0; j < cols; j++) {
                    builder.append(aniIndex[i][j]).append(",");
                }
            }

            GameMain.platform.setCustomKey("data",builder.toString() );
        }


        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {

                if (aniIndex[i][j] != -1) {
                    tiles[i][j] = new Tile(aniIndex[i][j], i, j);
                } else {
                    tiles[i][j] = null;
                }
            }
        }
    }

    /**
     * Rebuild tiles (lưới ban đầu)
     */
    public void fillBoard() {
        // Deck entries fill cells in row-major order, so entry r*cols+c lands at (r,c); the same
        // order is then reported as the data key.
        c.d.a.j.a_2<Integer> deck = buildDeck();
        int idx = 0;
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < cols; c++)
                tiles[r][c] = new Tile(deck.get(idx++), r, c);

        {
            idx = 0;

            StringBuilder builder = new StringBuilder();
            for (int r = 0; r < rows; r++)
                for (int c = 0; c < cols; c++)
                    builder.append(deck.get(idx++)).append(",");

            GameMain.platform.setCustomKey("data", builder.toString());
        }
    }

    /**
     * Tìm cặp có đường đi thông (dùng LineScanner + PathRouter)
     */
    public c.d.a.j.a_2<Tile> findPairs() {
        // Returns the first connectable pair found, trying values from 0 upward and, within a
        // value, tile pairs in the order LineScanner returns them; the result holds two tiles or
        // none. A new PathRouter is built for each candidate pair.
        c.d.a.j.a_2<Tile> pair = new c.d.a.j.a_2<>();
        for (int i = 0; i < numPairs; i++) {
            c.d.a.j.a_2<Tile> matches = LineScanner.findMatches(tiles, i);
            for (int i1 = 0; i1 < matches.b - 1; i1++) {
                for (int i2 = i1 + 1; i2 < matches.b; i2++) {
                    PathRouter connector = new PathRouter(tiles, rows, cols);
                    Tile a = matches.get(i1), b = matches.get(i2);
                    if (connector.connect(new Point(a.getRow(), a.getColumn()),
                            new Point(b.getRow(), b.getColumn()))) {
                        pair.add(a);
                        pair.add(b);
                        return pair;
                    }
                }
            }
        }
        return pair;
    }

    public ArrayList<Segment> findPath(Tile a, Tile b) {


        // Returns the route segments between two tiles, or null when their values differ, both are
        // the same cell, or PathRouter finds no connection.
        if (a.getValue() != b.getValue()
                || ( a.getColumn() == b.getColumn()
                && a.getRow() == b.getRow())) {
            return null;
        }


        PathRouter connector = new PathRouter(tiles, rows, cols);
        if (connector.connect(new Point(a.getRow(), a.getColumn()),
                new Point(b.getRow(), b.getColumn()))) {

            connector.printSegments();
            return connector.segments;
        }
        return null;

    }


    /**
     * Rotates every column by one cell. With anchor 0 each tile moves from row r to r+1 and the
     * last row wraps to row 0; otherwise from r to r-1, with row 0 wrapping to the last row.
     * Example with 3 rows holding A,B,C top to bottom and anchor 0: result C,A,B. Moved tiles get
     * moveTo with delta (1,0) either way; a one-row grid stays unchanged.
     */
    public void shiftRows(int anchor) {
        int start = (anchor == 0) ? rows - 1 : 0;
        int end   = (anchor == 0) ? 0 : rows - 1;
        int step  = (start < end) ? 1 : -1;

        for (int col = 0; col < cols; col++) {
            // Saved before the loop overwrites the start cell, then placed in the end cell to
            // complete the wrap.
            Tile temp = tiles[start][col];
            for (int row = start; row != end; row += step) {
                Tile next = tiles[row + step][col];
                tiles[row][col] = null;
                if (next != null) next.moveTo(row, col,1,0);
                tiles[row][col] = next;
            }
            tiles[end][col] = null;
            if (temp != null) temp.moveTo(end, col,1,0);
            tiles[end][col] = temp;
        }
    }


    /**
     * Same rotation along each row: with anchor 0 tiles move from column c to c+1 and the last
     * column wraps to 0, otherwise from c to c-1 with column 0 wrapping to the last. Moved tiles
     * get delta (0,1).
     */
    public void shiftColumns(int anchor) {
        int start = (anchor == 0) ? cols - 1 : 0;
        int end   = (anchor == 0) ? 0 : cols - 1;
        int step  = (start < end) ? 1 : -1;

        for (int row = 0; row < rows; row++) {
            Tile temp = tiles[row][start];
            for (int col = start; col != end; col += step) {
                Tile next = tiles[row][col + step];
                tiles[row][col] = null;
                if (next != null) next.moveTo(row, col, 0,1);
                tiles[row][col] = next;
            }
            tiles[row][end] = null;
            if (temp != null) temp.moveTo(row, end, 0,1);
            tiles[row][end] = temp;
        }
    }


    /**
     * For each GridSlice, moves the tiles its collectMoves returns for the removed tile, shifting
     * each by its Delta.
     */
    public void applyRemovalEffects(Tile removed) {
        for (GridSlice slice : GridSlice.slices) {
            ArrayList<Pair<Tile,Delta>> moves = slice.collectMoves(removed);

            // Apply moves in reverse order
            for (int i = moves.size() - 1; i >= 0; i--) {
                // Each move clears its source cell and then writes its target, so when one move's
                // target is another's source, applying them last-to-first decides which tile ends
                // up in that cell.
                Tile tile = moves.get(i).first;
                Delta delta = moves.get(i).second;

                // Remove old position
                tiles[tile.getRow()][tile.getColumn()] = null;
                // Delta.dx is added to the row and dy to the column; the result has to lie inside
                // the grid.
                int newRow = tile.getRow()+delta.dx;
                int newCol = tile.getColumn()+delta.dy;

                // Update tile's position
                tile.moveTo(newRow,newCol,delta.dx,delta.dy);
                // Place at new position
                tiles[tile.getRow()][tile.getColumn()] = tile;
            }
        }
    }


    public int countTiles() {
        int count = 0;
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < cols; c++)
                if (tiles[r][c] != null) count++;
        return count;
    }

    /**
     * Returns the LineScanner result for the first value from 0 upward whose result has nonzero b;
     * if none does, the result for the last value tried, or an empty list when numPairs is 0.
     */
    public c.d.a.j.a_2<Tile> findMatches()
    {
        c.d.a.j.a_2<Tile> pair = new c.d.a.j.a_2<>();
        for (int i = 0; i < numPairs; i++) {
            pair = LineScanner.findMatches(tiles, i);
            if(pair.b!=0)
                break;
        }
        return pair;
    }

    public static BoardModel getInstance() {
        return current;
    }

    public void clearTile(int row, int col) {
        tiles[row][col] = null;
    }

    public Tile getTile(int row, int col) {
        return tiles[row][col];
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public int getLevel() {
        return level;
    }

    public int getCols() {
        return cols;
    }


    /**
     * Collects the values of occupied cells in row-major order, passes them through b(), and
     * writes them back in the same order. Positions and empty cells stay fixed and only values
     * change; each setValue notifies that tile's listener.
     */
    public void shuffleValues() {
        c.d.a.j.a_2<Integer> values = new c.d.a.j.a_2<>();
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                if (tiles[r][c] != null) {
                    values.add(tiles[r][c].getValue());
                }
            }
        }
        values.b();
        int idx = 0;
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                if (tiles[r][c] != null) {
                    tiles[r][c].setValue(values.get(idx++));
                }
            }
        }
    }
}

package game.data;

import app.game.GameMain;
import c.d.a.f_2;
import c.d.a.j.q;
import c.d.a.j.s;

/**
 * Level configuration read from level.json.
 *
 * Each level: row, col, time, numPair, nPartition, shift, sliceDirection, sliceAnchor.
 * A group of levels can be replaced by the remote value "leveldata_&lt;index&gt;".
 */
public final class Level {

    public int row;
    public int col;
    public int time;
    public int numPair;
    public int nPartition;
    public int shift;
    public int sliceDirection;
    public int sliceAnchor;

    public static Level[][] levels;
    public static final int[] sizePresets = {13, 20, 30};

    /**
     * mode selects the group and levelIndex the entry within it. A non-empty remote string
     * replaces the whole group in levels, so later calls see it too.
     */
    public static Level getLevel(final int levelIndex, final int mode) {
        String remote = GameMain.platform.getRemoteString("leveldata_"+mode, "");
        if(remote.equals("")) {
            return levels[mode][levelIndex];
        } else {
            try {
                // If parsing throws, the group is never reassigned and the bundled entries are
                // returned.
                Level[] remoteLevels = parseLevels(new q().a(remote));
                levels[mode] = remoteLevels;
                return levels[mode][levelIndex];
            } catch(Exception e) {
                return levels[mode][levelIndex];
            }
        }
    }

    /**
     * Reflects a remote group only after getLevel has loaded it.
     */
    public static int levelCount(final int mode) {
        return levels[mode].length;
    }
    /**
     * Load level data from level.json. Called at game start.
     */
    public static void loadLevels() {
        // Parses into temp and assigns it only at the end, so a failed parse leaves levels
        // unchanged.
        final s root = new q().a(f_2.e.a("level.json"));
        final Level[][] temp = new Level[root.j][];
        for (int i=0; i<root.j; i++) {
            temp[i] = parseLevels(root.get(i));
        }
        levels = temp;
    }
    /**
     * One Level for each array element, in file order.
     */
    public static Level[] parseLevels(final s jsonModes) {
        final Level[] list = new Level[jsonModes.j];
        for (int i = 0; i < jsonModes.j; i++) {
            s jsonData = jsonModes.get(i);
            Level l = new Level();
            l.row = jsonData.c("row");
            l.col = jsonData.c("col");
            l.numPair = jsonData.c("numPair");
            l.time = jsonData.c("time");
            l.nPartition = jsonData.c("nPartition");
            l.sliceDirection = jsonData.c("sliceDirection");
            l.sliceAnchor = jsonData.c("sliceAnchor");
            l.shift = jsonData.c("shift");
            list[i] = l;
        }
        return list;
    }

}

package route.tracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import game.board.BoardModel;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.Player;

/** The path finder that matching rests on: BoardModel.findPath over PathRouter. */
@RunWith(RobolectricTestRunner.class)
public class PathRulesTest {
    @Before
    public void launch() {
        Player.launch();
        Player.play(5);
    }

    @After
    public void clearRemote() {
        services.RemoteConfig.clear();
    }

    static List<Segment> path(BoardModel board, int r1, int c1, int r2, int c2) {
        return board.findPath(board.getTile(r1, c1), board.getTile(r2, c2));
    }

    /** The cells the lasers of a route cover, as "row,col" (-1 and the size are the ring outside the board). */
    static Set<String> cells(List<Segment> legs) {
        Set<String> cells = new TreeSet<>();
        for (Segment leg : legs) {
            for (int k = 0; k <= Math.abs(leg.end.x) + Math.abs(leg.end.y); k++) {
                cells.add((leg.start.x + k * Integer.signum(leg.end.x)) + "," + (leg.start.y + k * Integer.signum(leg.end.y)));
            }
        }
        return cells;
    }

    @Test
    public void findPathRefusesTheSameTileAndAnotherAnimal() {
        BoardModel board = Player.board(1, 0, 0, "AAB.");
        assertNull(path(board, 0, 0, 0, 0));
        assertNull(path(board, 0, 1, 0, 2));
        assertNotNull(path(board, 0, 0, 0, 1));
    }

    @Test
    public void walledInTilesAndRoutesOfFourLegsAreRefused() {
        assertNull(path(Player.board(1, 0, 0, ".B...", "BAB.A", ".B..."), 1, 1, 1, 4));
        // A tile between them in one column: the way round the outside takes four legs.
        assertNull(path(Player.board(1, 0, 0, ".A.", ".BB", "BAB"), 2, 1, 0, 1));
    }

    @Test
    public void routesAroundTheOutsideKeepToThreeLegsAndDrawOnlyTheirOwnLegs() {
        BoardModel full = Player.board(1, 0, 0, "ABCA", "DEFG", "HBCD");
        assertEquals(new TreeSet<>(Arrays.asList("-1,0", "-1,1", "-1,2", "-1,3", "0,0", "0,3")), cells(path(full, 0, 0, 0, 3)));
        // Only the way round the left side joins them; the lasers must not run along row 2 towards the right.
        BoardModel board = Player.board(1, 0, 0, ".A..B", "BBBB.", "A....");
        assertEquals(new TreeSet<>(Arrays.asList("0,-1", "0,0", "0,1", "1,-1", "2,-1", "2,0")), cells(path(board, 0, 1, 2, 0)));
    }
}

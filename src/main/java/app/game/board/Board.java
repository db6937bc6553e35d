/*
 * Builds and animates the game grid. populateTiles or populateTilesWithDelay creates one pooled
 * Animal per BoardModel cell on a 55 by 66 grid, stores it in tiles[row][col] and binds its
 * listeners, so one of them must run before getTile, removeTile or launchRocket. TileEventListener
 * keeps tiles in step as the model moves cells. launchRocket sends a rocket image through a
 * PathTween built from seven points, and showEffects adds one laser beam per route segment.
 */
package app.game.board;

import app.game.GameMain;
import c.d.a.g.C;
import c.d.a.g.t;
import c.d.a.g.u;
import c.d.a.i.a.a.a_2;
import c.d.a.i.a.b.g;
import c.d.a.i.a.b_2;
import c.d.a.i.a.e_2;
import app.game.base.scene.actions.CallbackAction;
import engine.anim.action.PathTween;
import app.game.engine.screen.UiFactory;
import c.l.a.screen.Layer;
import c.l.a.screen.SceneRenderer;
import game.laser.LaserBeamDown;
import game.laser.LaserBeamLeft;
import game.laser.LaserBeamRight;
import game.laser.LaserBeamUp;
import game.board.BoardModel;
import game.board.Tile;
import game.control.TileSelectListener;
import route.tracer.Point;
import route.tracer.Segment;

import java.util.ArrayList;
import java.util.Comparator;

public class Board extends e_2 {
    public BoardModel model;
    public Animal[][] tiles;
    /**
     * Orders by M() ascending and breaks ties with L(); two actors equal on both compare as 0.
     * sortChildren applies this or byXThenY to the children list.
     */
    public static Comparator<b_2> byYThenX =
            (x,y) -> x.M()>y.M()?1:x.M()<y.M()?-1:x.L()>y.L()?1:x.L()<y.L()?-1:0;
    public static Comparator<b_2> byXThenY =
            (x, y) -> x.L() > y.L() ? 1 : x.L() < y.L() ? -1 : x.M() > y.M() ? 1
                    : x.M() < y.M() ? -1 : 0;
    /**
     * Scale is the inverse of the larger board-plus-margin to screen ratio, plus 0.03. Example: 10
     * columns give (550 + 50) / 800 = 0.75 and 8 rows give (528 + 10 + 40) / 480 = 1.204, so scale
     * is 1 / 1.234 = 0.81.
     */
    public void fitToScreen() {
        float scale = 1f / (Math.max((getPixelWidth() + GameConfig.sideMargin) //chiều rộng
                        / (SceneRenderer.getWidth() * 1f),   //của màn hình
                (getPixelHeight() + 10 + GameConfig.topMargin) /  //(chiều cao)
                        (SceneRenderer.getHeight() * 1f)) +    //so với chiều rộng
                0.03f                                           //màn hình
        );
        if(scale > 1.3)
        {
            scale = 1.4f;
        }
        f(scale);
        i(getPixelWidth() * scale);
        d(getPixelHeight() * scale);
        // The point passed here is the midpoint of the screen area that lies past sideMargin and
        // topMargin.
        a((SceneRenderer.getWidth() - GameConfig.sideMargin) / 2 + GameConfig.sideMargin,
                (SceneRenderer.getHeight() - GameConfig.topMargin) / 2 + GameConfig.topMargin, 1);
    }

    /**
     * 66 and 55 are the cell height and width used for every position in this class; the row and
     * column counts come from the model.
     */
    public int getPixelHeight() {
        return model.getRows() * 66;
    }

    public int getPixelWidth() {
        return model.getCols() * 55;
    }

    public static Animal[][] getTiles(Board board) {
        return board.tiles;
    }

    public void sortChildren(boolean xThenY) {
        if (xThenY) {
            X().sort(byXThenY);
        }
        else {
            X().sort(byYThenX);
        }
    }
    public void populateTiles(BoardModel model, TileSelectListener listener,
                              CallbackAction callback) {
        this.model = model;
        fitToScreen();
        tiles = new Animal[model.getRows()][model.getCols()];
        Animal last = null;
        for (int row = 0; row < model.getRows(); row++) {
            for (int col = 0; col < model.getCols(); col++) {
                // Null model cells stay null in tiles, so getTile can return null for them.
                if (this.model.getTile(row, col) != null) {
                    Animal tile = Animal.obtain(this.model.getTile(row, col));
                    tiles[row][col] = tile;
                    last = tile;

                    bindTile(tile, listener);
                    float toX = col * 55,
                            toY = row * 66;
                    // Each tile starts u.a(300, 1000) off its slot's y and is queued with a_2.b
                    // toward toX, toY, so tiles begin away from their cells.
                    tile.c(toX, toY - u.a(300, 1000));
                    tile.a(a_2.b(toX, toY, 1,
                            t.M));
                    b(tile);
                }
            }
        }
        // The callback goes only on the last created tile, so it runs within that tile's queue; a
        // board with no tiles never attaches it.
        if (last != null) {
            last.a(callback);
        }
    }
    public void populateTilesWithDelay(BoardModel model, TileSelectListener listener,
                              CallbackAction callback) {
        this.model = model;
        fitToScreen();
        tiles = new Animal[model.getRows()][model.getCols()];
        Animal last = null;
        for (int row = 0; row < model.getRows(); row++) {
            for (int col = 0; col < model.getCols(); col++) {
                    Animal tile = Animal.obtain(this.model.getTile(row, col));
                    tiles[row][col] = tile;
                    last = tile;

                    bindTile(tile, listener);
                    float toX = col * 55,
                            toY = row * 66;
                    tile.c(toX, toY - u.a(300, 1000));
                    tile.a(a_2.b(toX, toY, 1,
                            t.M));
                    b(tile);
            }
        }
        if (last != null) {
            // Here the callback is preceded by a_2.a(1) inside a sequence.
            last.a(a_2.b(a_2.a(1), callback));
        }
    }



    public Animal getTile(int row, int col) {
        return tiles[row][col];
    }

    public void removeTile(Animal tile) {
        // The slot is cleared by the model's row and column before explode, so getTile and
        // Board.getTiles stop returning this tile while its animation plays.
        tiles[tile.getModel().getRow()][tile.getModel().getColumn()] = null;
        tile.explode();
    }

    /**
     * Two bindings per tile: presses go to the select listener through TileClickListener, and
     * model moves and changes come back through TileEventListener.
     */
    public final void bindTile(Animal tile, TileSelectListener listener) {
        tile.b(new TileClickListener(this, listener, tile));
        tile.getModel().setListener(new TileEventListener(this, tile));
    }

    /**
     * Bắn tên lửa từ đầu màn hình theo đường cong tới ô của bonus;
     * onStart và onEnd được gọi khi tên lửa bay xong.
     */
    public void launchRocket(int ord, float symm, Tile bonus, Runnable onStart,
                             Runnable onEnd, CallbackAction callback) {
        g rocket = UiFactory.image(GameMain.getInstance().getAtlas("play.atlas"), "rocket");
        rocket.c(1);
        float centerX = SceneRenderer.getWidth() / 2f;
        // The bonus cell must still hold an Animal; a null slot makes bonusTile.L() throw.
        b_2 bonusTile = getTile(bonus.getRow(), bonus.getColumn());
        C[] bz = new C[7];
        // Start x shifts by rocket.K() for each unit of symm minus ord; with ord 2, symm 1 and K()
        // of 40 it is centerX - 40.
        bz[0] = new C(centerX - rocket.K() * ord + rocket.K() * symm,
                SceneRenderer.getHeight() - rocket.A());
        // bz[0] and bz[1] share the start point and bz[5] and bz[6] share the target, so both ends
        // appear twice in the path.
        bz[1] = bz[0];
        // Middle points lie u.a(-5, 5) columns of 55 from center, with bz[3] at the bonus row's y
        // minus 1000.
        bz[2] = new C(centerX - u.a(-5, 5) * 55,
                0);
        bz[3] = new C(centerX , bonus.getRow() * 66 - 1000);
        bz[4] = new C(centerX - u.a(-5, 5) * 55,
                0);
        C target = new C(bonusTile.L(), bonusTile.M());
        b(target);
        bz[5] = target;
        bz[6] = bz[5];
        SceneRenderer.addToGroup(Layer.top,
                rocket);
        rocket.c(bz[0].d, bz[0].e + 100);
        PathTween path = PathTween.create(bz, 1.2f, false);

        // The delay grows by 0.1 per unit of symm, so rockets launched with rising symm start one
        // after another.
        c.d.a.i.a.a.c_2 delay = a_2.a(0.1f * symm);
        LaunchFinishAction onFinish = new LaunchFinishAction(this, onStart, onEnd, rocket);
        RocketSoundAction playSound = new RocketSoundAction(this);
        // Sequence order: delay, a_2.b to bz[0], a_2.a(0.5), the launch sound, the path, the
        // caller's callback, then LaunchFinishAction, which posts onStart and onEnd.
        rocket.a(
                a_2.a(
                    delay,
                    a_2.b(bz[0].d, bz[0].e, 0.3f, t.O),
                    a_2.a(0.5f),
                    playSound,
                    path,
                    callback,
                    onFinish
                )
        );
    }
    public void showEffects(ArrayList<Segment> segments)
    {
        // Each segment gets at most one beam, chosen by the sign of end.row first and then
        // end.col; a segment whose end is 0 on both gets none.
        for (Segment segment: segments)
        {
            Point end = segment.end;
            if (end.row > 0) {
                LaserBeamDown laser = new LaserBeamDown();
                b(laser);
                laser.c(true);
                // The beam starts at the center of segment.start's cell, 27.5 and 33 being half of
                // 55 and 66.
                laser.c(segment.start.col * 55 + 27.5f,
                        segment.start.row * 66 + 33);
                    // end.row is used as a row count: an end.row of 3 gives a length of 198.
                    laser.setLength(end.row * 66);
                    laser.g(2);
                    laser.a(a_2.b(a_2.c(0, 1, 0.7f, t.O), a_2.a()));
            }
            else if (end.row < 0)
            {
                LaserBeamUp laser = new LaserBeamUp();
                b(laser);
                laser.c(true);
                laser.c(segment.start.col * 55 + 27.5f,
                        segment.start.row * 66 + 33);
                laser.setLength(-end.row * 66);
                laser.g(2);
                laser.a(a_2.b(a_2.c(0, 1, 0.7f, t.O), a_2.a()));
            }
            else if (end.col > 0) {
                LaserBeamRight laser = new LaserBeamRight();
                b(laser);
                laser.c(true);
                laser.c(segment.start.col * 55 + 27.5f,
                        segment.start.row * 66 + 33);
                // Horizontal beams use end.col times 55, pass 2 to h instead of g, and use (1, 0)
                // instead of (0, 1).
                laser.setLength(end.col * 55);
                laser.h(2);
                laser.a(a_2.b(a_2.c(1, 0, 0.7f, t.O), a_2.a()));
            }
            else if (end.col < 0)
            {
                LaserBeamLeft laser = new LaserBeamLeft();
                b(laser);
                laser.c(true);
                laser.c(segment.start.col * 55 + 27.5f,
                        segment.start.row * 66 + 33);
                laser.setLength(-end.col * 55);
                laser.h(2);
                laser.a(a_2.b(a_2.c(1, 0, 0.7f, t.O), a_2.a()));
            }
        }
    }
}

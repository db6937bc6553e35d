package app.game.board;

import c.d.a.i.a.a_2;

public class SelectDelayAction extends a_2 {
    public final TileEventListener owner;
    public final int dx;
    public SelectDelayAction(TileEventListener owner, int dx) {
        this.owner = owner;
        this.dx = dx;
    }
    @Override
    public boolean a(float delta) {
        // A nonzero dx sorts children x-then-y; zero sorts them y-then-x.
        owner.board.sortChildren(dx!=0);
        return true;

    }
}

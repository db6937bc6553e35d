package app.game.board;

import c.d.a.i.a.a_2;

public class SelectDelayAction extends a_2 {
    public final TileEventListener owner;
    public final int selected;
    public SelectDelayAction(TileEventListener owner, int selected) {
        this.owner = owner;
        this.selected = selected;
    }
    @Override
    public boolean a(float delta) {
        // A nonzero selected sorts children x-then-y; zero sorts them y-then-x.
        owner.board.sortChildren(selected!=0);
        return true;

    }
}

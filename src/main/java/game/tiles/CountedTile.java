/*
 * A tile group showing an atlas image, a circle shape and a count label, sized to the image. Its
 * label text is reset from count on each draw, and taps reach tapListener through a TapListener.
 */
package game.tiles;

import game.board.FontHelper;
import app.game.engine.graphics.ShapeActor;
import app.game.engine.screen.UiFactory;
import c.d.a.e.a.n;
import c.d.a.e.b_2;
import c.d.a.i.a.b.g;
import c.d.a.i.a.b.j;
import c.d.a.i.a.e_2;

public class CountedTile extends e_2 {

    public interface TapCallback {
        void onTap(CountedTile tile);
    }

    public g sprite;

    public j label;

    public int count;

    public TapCallback tapListener;

    public CountedTile(n atlas, String name, int count) {
        sprite = UiFactory.image(atlas, name);
        b(sprite);

        ShapeActor bg = new ShapeActor();
        // The circle and the label use the same point, 8 in from the sprite's K() and 12 in from
        // its A().
        bg.setCircle(true, sprite.K() - 8, sprite.A() - 12, 16);
        bg.a(b_2.A);
        b(bg);

        // The text is refreshed from the count field on every draw
        label = FontHelper.label(this.count + "", b_2.a, 0.6f);
        label.e(1);
        label.a(sprite.K() - 8, sprite.A() - 12, 1);
        b(label);

        // The group takes the sprite's dimensions.
        i(sprite.K());
        d(sprite.A());

        // count is set only after the label exists, so the label starts as "0" until the first
        // draw replaces it.
        this.count = count;

        b(new TapListener(this));
    }

    @Override
    public void a(c.d.a.e.a.a_2 batch, float parentAlpha) {
        // The text is refreshed before super draws the children, so the frame shows the current
        // count.
        label.f(count);
        super.a(batch, parentAlpha);
    }
}

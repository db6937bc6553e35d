/*
 * Draws one board cell as a pooled actor that pairs a shared sprite with a level icon picked from
 * its Tile's value. Board gets instances through obtain, which reinitializes a reused object, and
 * Q() hands the instance back to the pool. select toggles a pair of particle effects and a 0.9
 * draw factor. explode hides the sprite and lets the draw method raise scale and lower alpha until
 * a 0.7 delay restores the flags.
 */
package app.game.board;

import c.d.a.f_2;
import c.d.a.i.a.b_2;
import c.d.a.i.a.j;
import app.game.engine.widget.effect.EffectActor;
import app.game.engine.widget.effect.EffectLoader;
import game.board.Tile;
import game.data.RemoteConfig;

public class Animal extends b_2 {
    /**
     * Shared by every Animal: obtain takes an object with pool.p() and Q() gives it to pool.a, so
     * one instance can serve many cells over time.
     */
    public static ObjectPool pool = new ObjectPool(Animal.class, 200, true);

    public static Animal obtain(Tile model) {
        Animal o = (Animal) pool.p();
        o.init(model);
        return o;
    }

    @Override
    public boolean Q() {
        pool.a(this);
        return super.Q();
    }

    //non-static fields: cần clear sau khi obtain object

    public c.d.a.e.a.o sprite, levelIcon;
    public EffectActor selectedEffectLarge, selectedEffectSmall;
    public boolean visible = false;
    public boolean exploding = false;
    public boolean selected = false;
    public float scale = 1;
    public float alpha = 1;

    /**
     * Must be assigned before the first init or loadLevelIcon call, because both call atlas.b and
     * would throw a NullPointerException on null.
     */
    public static c.d.a.e.a.n atlas;
    public Tile model;
    public static int[] frameIndices = {1, 3, 5, 7, 9, 10, 12, 14, 16};
    public void loadLevelIcon() {
        // The key is the mapped animal number as text, so setting map_animal_<value> changes the
        // icon without changing the Tile value.
        levelIcon = atlas.b("" + GameConfig.getMapAnimal(model.getValue()));
    }
    /**
     * Khởi tạo animal, gán model và scale hand
     */
    public final void init(Tile model) {
        w();
        x();
        this.model = model;
        sprite = atlas.b(RemoteConfig.cxlVariant);
        levelIcon = atlas.b("" + GameConfig.getMapAnimal(model.getValue()));

        // These resets matter because the pool can hand back an object that exploded or was
        // selected in an earlier use.
        visible = true;
        exploding = false;
        selected = false;
        scale = 1;
        alpha = 1;
        a(j.enabled);
        e(sprite.b(), sprite.a());
        f(1);
    }

    public Tile getModel() {
        return model;
    }

    public void shake() {
        a(c.d.a.i.a.a.a_2.a(
                c.d.a.i.a.a.a_2.a(() -> select(true)),
                c.d.a.i.a.a.a_2.a(3),
                c.d.a.i.a.a.a_2.a(() -> select(false))
        ));

    }

    /**
     * Khi ô được chọn,
     */
    public void select(boolean selected) {
        this.selected = selected;
        // Clearing first keeps a repeated select(true) from leaving an earlier effect pair alive;
        // select(false) only clears.
        clearEffects();
        if (selected) {
            // The offsets 27 and 33 are half of the 55 by 66 cell, shifted by 1 and 2, so the
            // effects sit near the cell center.
            selectedEffectLarge = EffectLoader.load("selected5.p")
                    .spawn(this.E(), L() + 27 - 1, M() + 33 - 2);
            selectedEffectLarge.getEffect().b(0.25800002f);
            selectedEffectSmall = EffectLoader.load("selected2.p")
                    .spawn(this.E(), L() + 27 - 1, M() + 33 - 2);
            selectedEffectSmall.getEffect().b(0.43f);

        }
    }

    public final void clearEffects() {
        if (selectedEffectLarge != null) {
            selectedEffectLarge.free();
            selectedEffectLarge = null;
        }
        if (selectedEffectSmall != null) {
            selectedEffectSmall.free();
            selectedEffectSmall = null;
        }
    }

    public void explode() {
        a(j.disabled);
        selected = false;
        exploding = true;
        // With visible false the draw method skips the sprite, so only the icon, with its rising
        // scale and falling alpha, is passed to the batch.
        visible = false;
        a(c.d.a.i.a.a.a_2.b(c.d.a.i.a.a.a_2.a(0.7f),
                c.d.a.i.a.a.a_2.a(() -> {
                    exploding = false;
                    visible = true;
                    scale = 1;
                    if (E() != null) E().a(this, true);
                })));
        clearEffects();
        EffectLoader.load("user3boom.p").spawn(this.E(),
                L() + 27, M() + 33);
    }

    @Override
    public void a(c.d.a.e.a.a_2 batch, float parentAlpha) {
        batch.a(batch.i().J, batch.i().K, batch.i().L, 1);
        if (visible) {
            batch.a(sprite, L(), M(), 0, 0, sprite.b(), sprite.a(),
                    selected ? 0.9f : 1, selected ? 0.9f : 1, 0);
        }
        float delta = f_2.b.g();
        if (exploding) {
            // With f_2.b.g() returning 0.016, scale rises by 0.046 and alpha falls by 0.0224 on
            // each draw, so alpha passes zero after about 45 draws.
            scale += (0.03f + delta);
            alpha -= delta * 1.4f;
            batch.a(batch.i().J, batch.i().K, batch.i().L, alpha);
        }
        float levelIconWidth = levelIcon.b(), levelIconHeight = levelIcon.a();
        // xOffset and yOffset are half of levelIconWidth and levelIconHeight unless selected, when
        // they are 0 and finalScale is the fixed 0.9 that also applies to the sprite.
        float xOffset = selected ? 0 : levelIconWidth / 2;
        float yOffset = selected ? 0 : levelIconHeight / 2;
        float finalScale = selected ? 0.9f : scale;
        float levelIconOffSetX = 4, levelIconOffSetY = 12;
        batch.a(levelIcon, L() + levelIconOffSetX,
                M() + levelIconOffSetY, xOffset, yOffset, levelIconWidth, levelIconHeight,
                finalScale, finalScale, 0);
    }
}

package app.game.engine.screen;

import c.d.a.e.a.b;
import c.d.a.e.a.n;
import c.d.a.i.a.b.c_2;
import c.d.a.i.a.b.g;
import c.d.a.i.a.b.j;
import c.d.a.i.a.c.p;

/**
 * Builds images and buttons from atlas regions. The camera is y-down, so each gets a vertically flipped copy of its
 * region (the shared atlas region is left as it is).
 */
public class UiFactory {
    public static g image(n atlas, String name) {
        return new g(new p(flipped(atlas.b(name))));
    }

    public static c_2 button(n atlas, String name) {
        return new c_2(flipped(atlas.b(name)));
    }

    public static c_2 textButton(n.a_2 region, b font, String text) {
        return textButton(region, font, text, 0, 0);
    }

    // The text label is centred on the button, moved by (dx, dy).
    public static c_2 textButton(n.a_2 region, b font, String text, float dx, float dy) {
        c_2 button = new c_2(flipped(region));
        j label = new j(text, new j.a_2(font, null));
        label.a(button.K() / 2 + dx, button.A() / 2 + dy, 1);
        button.b(label);
        return button;
    }

    private static n.a_2 flipped(n.a_2 region) {
        n.a_2 copy = new n.a_2(region);
        copy.a(false, true);
        return copy;
    }
}

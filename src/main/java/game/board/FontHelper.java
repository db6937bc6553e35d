/*
 * Caches the font from font.fnt in a static field and builds scaled, colored labels with it; call
 * loadFont before label.
 */
package game.board;

import app.game.GameMain;
import c.d.a.e.a.b;
import c.d.a.e.b_2;
import c.d.a.i.a.b.j;

public class FontHelper
{
    public static b font;

    public static void loadFont() {
        font = GameMain.getInstance().getFont("font.fnt");
    }


    public static j label(String text, b_2 color, float scale) {
        j label = new j(text, new j.a_2(font, color));



        label.l(scale);

        return label;
    }
}

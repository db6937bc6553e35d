// Stand-in for libGDX's Image: an actor sized like its texture or drawable. Draws nothing.
package c.d.a.i.a.b;

import c.d.a.i.a.b_2;
import c.d.a.i.a.c.Drawable;

public class g extends b_2 {
    public g(c.d.a.e.p texture) {
        e(texture.getWidth(), texture.getHeight());
    }

    public g(Drawable drawable) {
        e(drawable.getMinWidth(), drawable.getMinHeight());
    }
}

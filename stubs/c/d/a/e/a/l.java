// Stand-in for libGDX's SpriteBatch: keeps the tint colour and whether it is between begin and end; draws nothing.
package c.d.a.e.a;

import c.d.a.e.b_2;
import c.d.a.e.c.r;

public class l implements a_2 {
    private final b_2 color = new b_2(1, 1, 1, 1);
    private boolean drawing;

    /**
     * The size is ignored here, while libGDX's SpriteBatch throws for sizes above 8191.
     */
    public l(int size) {
    }

    public l(int size, r shader) {
    }

    public void b() {
    }

    @Override
    public void d() {
        if (drawing) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        drawing = true;
    }

    @Override
    public void end() {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        drawing = false;
    }

    @Override
    public b_2 i() {
        return color;
    }

    @Override
    public void a(float r, float g, float b, float a) {
        color.J = r;
        color.K = g;
        color.L = b;
        color.M = a;
    }

    @Override
    public void a(o region, float x, float y, float originX, float originY, float width, float height, float scaleX,
                  float scaleY, float rotation) {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
    }
}

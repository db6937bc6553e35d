// Stand-in for libGDX's TextureRegion: a rectangle of a texture; draws nothing.
package c.d.a.e.a;

import c.d.a.e.p;

public class o {
    private final p texture;
    private int x, y, width, height;

    public o(p texture) {
        this(texture, texture.getWidth(), texture.getHeight());
    }

    protected o(p texture, int width, int height) {
        this.texture = texture;
        this.width = width;
        this.height = height;
    }

    protected o(o other) {
        texture = other.texture;
        x = other.x;
        y = other.y;
        width = other.width;
        height = other.height;
    }

    public int a() {
        return height;
    }

    public int b() {
        return width;
    }

    public int c() {
        return x;
    }

    public int d() {
        return y;
    }

    public void a(int height) {
        this.height = height;
    }

    public void b(int width) {
        this.width = width;
    }

    public void c(int x) {
        this.x = x;
    }

    public void d(int y) {
        this.y = y;
    }

    public void a(boolean x, boolean y) {
        // Flipping only changes how the region is drawn, which this stand-in does not do.
    }
}

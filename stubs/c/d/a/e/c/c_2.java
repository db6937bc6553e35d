// Stand-in for libGDX's FrameBuffer: an off-screen target with a colour texture of its size; renders nothing.
package c.d.a.e.c;

import c.d.a.e.m;
import c.d.a.e.p;

public class c_2 {
    private final p texture;

    public c_2(m.c_2 format, int width, int height, boolean hasDepth) {
        texture = new p(width, height, format);
    }

    public void b() {
    }

    public void d() {
    }

    public void end() {
    }

    public p o() {
        return texture;
    }
}

// Stand-in for libGDX's Button: a touchable table sized like its background region; content added with d(actor)
// (e.g. a label) is laid out centred on it. Draws nothing.
package c.d.a.i.a.b;

import c.d.a.e.a.o;

public class c_2 extends E {
    public c_2(o background) {
        a(c.d.a.i.a.j.enabled);
        e(background.b(), background.a());
    }
}

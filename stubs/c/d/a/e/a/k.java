// Stand-in for libGDX's Sprite: a texture region that would be drawn with its own transform.
package c.d.a.e.a;

public class k extends o {
    public k(o region) {
        super(region);
    }
}

// Stand-in for libGDX's Vector2.
package c.d.a.g;

public class C {
    public float d;
    public float e;

    public C(float x, float y) {
        d = x;
        e = y;
    }
}

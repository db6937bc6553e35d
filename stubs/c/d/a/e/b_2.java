// Stand-in for libGDX's Color: r, g, b, a in fields J, K, L, M, plus the named colours the game uses.
package c.d.a.e;

public class b_2 {
    public static final b_2 a = new b_2(1, 1, 1, 1);
    public static final b_2 c_4 = new b_2(0.5f, 0.5f, 0.5f, 1);
    public static final b_2 e = new b_2(0, 0, 0, 1);
    public static final b_2 h = new b_2(0, 0, 1, 1);
    public static final b_2 m = new b_2(0, 1, 1, 1);
    public static final b_2 o = new b_2(0, 1, 0, 1);
    public static final b_2 t = new b_2(1, 1, 0, 1);
    public static final b_2 u = new b_2(1, 0.84313726f, 0, 1);
    public static final b_2 v = new b_2(0.85490197f, 0.64705884f, 0.1254902f, 1);
    public static final b_2 A = new b_2(1, 0, 0, 1);
    public static final b_2 G = new b_2(0.627451f, 0.1254902f, 0.9411765f, 1);

    public float J, K, L, M;

    public b_2(float r, float g, float b, float a) {
        J = r;
        K = g;
        L = b;
        M = a;
    }
}

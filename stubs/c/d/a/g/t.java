// Stand-in for libGDX's Interpolation: only the constants' identity is used (linear, smooth2, swing, swingIn, swingOut, bounceIn).
package c.d.a.g;

public abstract class t {
    public static final t a = new t() {
    };
    public static final t c_4 = new t() {
    };
    public static final t M = new t() {
    };
    public static final t N = new t() {
    };
    public static final t O = new t() {
    };
    public static final t Q = new t() {
    };
}

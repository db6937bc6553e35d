// Stand-in for libGDX's TextField: keeps its text; a touch on it shows the on-screen keyboard set with a(keyboard).
// Draws nothing.
package c.d.a.i.a.b;

import c.d.a.i.a.b_2;

public class H extends b_2 {
    private static final float PREF_WIDTH = 150, LINE_HEIGHT = 32;

    private String text;
    private c_2 keyboard;

    public H(String text, g style) {
        this.text = text;
        e(PREF_WIDTH, style.e != null ? Math.max(LINE_HEIGHT, style.e.getMinHeight()) : LINE_HEIGHT);
        b(new c.d.a.i.a.h() {
            @Override
            public boolean a(c.d.a.i.a.f_2 event, float x, float y, int pointer, int button) {
                if (keyboard != null) keyboard.a(true);
                return true;
            }
        });
    }

    /** setOnscreenKeyboard */
    public void a(c_2 keyboard) {
        this.keyboard = keyboard;
    }

    /** getText */
    public String Z() {
        return text;
    }

    /** setText */
    public void b(String text) {
        this.text = text;
    }

    /** OnscreenKeyboard */
    public interface c_2 {
        void a(boolean visible);
    }

    /** TextFieldStyle */
    public static class g {
        public c.d.a.e.a.b a;
        public c.d.a.e.b_2 b;
        public c.d.a.i.a.c.Drawable e;
    }
}

// Stand-in for libGDX's Gdx: the static service slots, filled by the Android host (c.d.a.backend.AndroidHost).
package c.d.a;

public class f_2 {
    public static Application a;
    public static Graphics b;
    public static h_2 d;
    public static Files e;
    public static l f;
    public static GL20 g;

    public interface Application {
        m getPreferences(String name);

        void log(String tag, String message);

        void postRunnable(Runnable runnable);

        b_2 getApplicationListener();
    }

    public interface Graphics {
        int getWidth();

        int getHeight();

        /** Seconds since the previous frame. */
        float c();

        /** Raw frame delta (the same value here). */
        float g();
    }

    public interface Files {
        /** Internal (read-only, bundled) file. */
        c.d.a.d.b a(String path);

        /** Local (writable, app storage) file. */
        c.d.a.d.b c(String path);
    }

    /** Nothing is drawn, so GL calls do nothing. */
    public static class GL20 {
        public void glClearColor(float red, float green, float blue, float alpha) {
        }

        public void glClear(int mask) {
        }
    }
}

// Stand-in for libGDX's ApplicationListener.
package c.d.a;

public interface b_2 {
    void create();

    /** resize */
    void a(int width, int height);

    void render();

    void pause();

    /** resume */
    void c();

    /** dispose */
    void b();
}

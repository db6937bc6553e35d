// Stand-in for the libGDX Viewport given to the Stage: a fixed world size stretched over the screen.
package c.d.a.j.c;

public class a_2 extends b {
    public a_2(float worldWidth, float worldHeight) {
        super(worldWidth, worldHeight);
    }

    /** getWorldHeight */
    public float f() {
        return worldHeight;
    }

    /** getWorldWidth */
    public float g() {
        return worldWidth;
    }

    /** update: the world size stays fixed and the Stage scales touches by the graphics size, so nothing changes. */
    public void a(int screenWidth, int screenHeight, boolean centerCamera) {
    }
}

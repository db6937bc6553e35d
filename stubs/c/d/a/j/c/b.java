// Stand-in for a libGDX Viewport: holds the world size (the game creates this one and leaves it unused).
package c.d.a.j.c;

public class b {
    protected final float worldWidth;
    protected final float worldHeight;

    public b(float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }
}

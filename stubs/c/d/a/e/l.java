// Stand-in for libGDX's OrthographicCamera: keeps the viewport size (fields j, k); nothing is projected or drawn.
package c.d.a.e;

public class l {
    public float j, k;

    public void a(boolean yDown, float viewportWidth, float viewportHeight) {
        j = viewportWidth;
        k = viewportHeight;
    }

    public void a(float dx, float dy) {
        // Moving the camera only shifts drawing, which this stand-in does not do.
    }
}

// Stand-in for libGDX's scene2d Drawable: something an image or widget would draw, with a minimum size.
package c.d.a.i.a.c;

public interface Drawable {
    float getMinWidth();

    float getMinHeight();
}

// Stand-in for libGDX's ScrollPane: shows its widget inside its own bounds. The widget gets at least the pane's size
// (its preferred size if larger; the pane's width when horizontal scrolling is disabled) and is placed by the vertical
// scroll percent as in libGDX (0 shows the widget's largest-y end, 1 its y = 0 end). Touches outside the pane miss.
package c.d.a.i.a.b;

import c.d.a.i.a.b_2;

public class p extends c.d.a.i.a.e_2 {
    private final b_2 widget;
    private boolean disableX, disableY;
    private float scrollPercentY;

    public p(b_2 widget) {
        this.widget = widget;
        b(widget);
    }

    public p(b_2 widget, a_2 style) {
        this(widget);
    }

    /** setScrollingDisabled */
    public void b(boolean x, boolean y) {
        disableX = x;
        disableY = y;
    }

    /** setScrollPercentY */
    public void o(float percentY) {
        scrollPercentY = percentY;
    }

    /** layout */
    public void Z() {
        float prefWidth = widget instanceof E ? ((E) widget).prefWidth() : widget.K();
        float prefHeight = widget instanceof E ? ((E) widget).prefHeight() : widget.A();
        float width = disableX ? K() : Math.max(K(), prefWidth);
        float height = disableY ? A() : Math.max(A(), prefHeight);
        widget.e(width, height);
        widget.c(0, -(height - A()) * (1 - scrollPercentY));
    }

    /** updateVisualScroll */
    public void ja() {
        Z();
    }

    @Override
    protected void layout() {
        Z();
    }

    @Override
    public b_2 hit(float x, float y, boolean touchable) {
        if (x < 0 || x >= K() || y < 0 || y >= A()) return null;
        return super.hit(x, y, touchable);
    }

    /** ScrollPaneStyle */
    public static class a_2 {
    }
}

// Stand-in for libGDX's ScaleToAction: scales the actor from its scale at the start to the target scale.
package c.d.a.i.a.a;

public class m extends o {
    private final float endX, endY;
    private float startX, startY;

    public m(float x, float y, float duration) {
        super(duration);
        endX = x;
        endY = y;
    }

    @Override
    protected void begin() {
        startX = getActor().G();
        startY = getActor().H();
    }

    @Override
    public void c(float percent) {
        getActor().d(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}

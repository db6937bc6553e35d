// Stand-in for libGDX's TextureRegionDrawable: a drawable of a texture region, sized like the region.
package c.d.a.i.a.c;

import c.d.a.e.a.o;

public class p implements Drawable {
    private final o region;

    public p(o region) {
        this.region = region;
    }

    @Override
    public float getMinWidth() {
        return region.b();
    }

    @Override
    public float getMinHeight() {
        return region.a();
    }
}

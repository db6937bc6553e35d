// Stand-in for libGDX's Batch: the drawing interface (the stand-in draws nothing).
package c.d.a.e.a;

import c.d.a.e.b_2;

public interface a_2 {
    void d();

    void end();

    b_2 i();

    void a(float r, float g, float b, float a);

    void a(o region, float x, float y, float originX, float originY, float width, float height, float scaleX,
           float scaleY, float rotation);
}

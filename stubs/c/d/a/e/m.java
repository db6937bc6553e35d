// Stand-in for libGDX's Pixmap; only its Format enum is used (by the frame buffers).
package c.d.a.e;

public class m {
    public enum c_2 {
        RGB565
    }
}

// Stand-in for libGDX's BitmapFont: checks that the font file exists; glyphs are not read (labels use a fixed glyph box).
package c.d.a.e.a;

public class b {
    public b(c.d.a.d.b fontFile) {
        if (!fontFile.b()) throw new RuntimeException("Font file not found: " + fontFile.path());
    }
}

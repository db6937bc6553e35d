// Stand-in for libGDX's Label: keeps its text; its size comes from a fixed glyph box (16 x 32 px per character at
// font scale 1) and the number of lines. Draws nothing.
package c.d.a.i.a.b;

import c.d.a.i.a.b_2;

public class j extends b_2 {
    private static final float GLYPH_WIDTH = 16, LINE_HEIGHT = 32;

    private CharSequence text;
    private float fontScale = 1;
    private boolean wrap;

    public j(CharSequence text, a_2 style) {
        this.text = text;
        pack();
    }

    /** setText */
    public void a(CharSequence text) {
        this.text = text;
    }

    /** A String sets the text too (not the actor's name). */
    @Override
    public void a(String text) {
        a((CharSequence) text);
    }

    /** setText(int): whether the text changed */
    public boolean f(int value) {
        String newText = Integer.toString(value);
        if (newText.contentEquals(text)) return false;
        a((CharSequence) newText);
        return true;
    }

    public CharSequence getText() {
        return text;
    }

    /** setAlignment */
    public void e(int align) {
        // Alignment only places the glyphs inside the box, which this stand-in does not draw.
    }

    /** setWrap: wrapped lines break at the label's width. */
    public void d(boolean wrap) {
        this.wrap = wrap;
    }

    /** setFontScale: the label takes the size of its text at the new scale. */
    public void l(float scale) {
        fontScale = scale;
        pack();
    }

    private void pack() {
        float width = 0;
        for (String line : text.toString().split("\n", -1)) width = Math.max(width, line.length() * GLYPH_WIDTH * fontScale);
        i(width);
        d(q());
    }

    /** getPrefHeight */
    public float q() {
        int lines = 0;
        for (String line : text.toString().split("\n", -1)) {
            float lineWidth = line.length() * GLYPH_WIDTH * fontScale;
            lines += wrap && K() > 0 ? Math.max(1, (int) Math.ceil(lineWidth / K())) : 1;
        }
        return lines * LINE_HEIGHT * fontScale;
    }

    /** LabelStyle */
    public static class a_2 {
        public a_2(c.d.a.e.a.b font, c.d.a.e.b_2 fontColor) {
        }
    }
}

// Stand-in for libGDX's Texture: knows its size (read from the PNG header); uploads and draws nothing.
package c.d.a.e;

import c.d.a.d.b;
import c.d.a.f_2;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class p {
    private final int width, height;

    public p(String internalPath) {
        this(f_2.e.a(internalPath));
    }

    public p(b file) {
        try (InputStream in = file.read()) {
            DataInputStream data = new DataInputStream(in);
            data.skipBytes(16);
            width = data.readInt();
            height = data.readInt();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load texture: " + file.path(), e);
        }
    }

    public p(int width, int height, m.c_2 format) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void a(a_2 minFilter, a_2 magFilter) {
        // Filtering only affects drawing, which this stand-in does not do.
    }

    public enum a_2 {
        Linear
    }
}

// Stand-in for libGDX's Texture: knows its size (read from the PNG header, which it checks); uploads and draws nothing.
package c.d.a.e;

import c.d.a.d.b;
import c.d.a.f_2;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class p {
    private static final long PNG_SIGNATURE = 0x89504E470D0A1A0AL;
    private final int width, height;

    public p(String internalPath) {
        this(f_2.e.a(internalPath));
    }

    public p(b file) {
        try (InputStream in = file.read()) {
            DataInputStream data = new DataInputStream(in);
            if (data.readLong() != PNG_SIGNATURE) throw new IOException("not a PNG");
            data.skipBytes(8);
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

// Stand-in for libGDX's FileHandle: an internal file (the app's assets) or a local file (app storage).
package c.d.a.d;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class b {
    private final String path;
    private final AssetManager assets;
    private final File root;

    /** An internal file when assets is set, else a local file under root. */
    public b(String path, AssetManager assets, File root) {
        this.path = path;
        this.assets = assets;
        this.root = root;
    }

    public String path() {
        return path;
    }

    public InputStream read() {
        try {
            return assets != null ? assets.open(path) : new FileInputStream(new File(root, path));
        } catch (IOException e) {
            throw new RuntimeException("Error reading file: " + path, e);
        }
    }

    public byte[] readBytes() {
        try (InputStream in = read()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new RuntimeException("Error reading file: " + path, e);
        }
    }

    /** readString */
    public String n() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    /** writeBytes */
    public void a(byte[] bytes, boolean append) {
        if (assets != null) throw new RuntimeException("Cannot write to an internal file: " + path);
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new RuntimeException("Error writing file: " + path, e);
        }
    }

    /** exists */
    public boolean b() {
        if (assets == null) return new File(root, path).exists();
        try {
            assets.open(path).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public b sibling(String name) {
        // A path with no slash gives just the name, and an empty path is not rejected here. libGDX
        // throws for the sibling of the root.
        return new b(path.substring(0, path.lastIndexOf('/') + 1) + name, assets, root);
    }
}

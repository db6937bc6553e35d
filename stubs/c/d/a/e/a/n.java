// Stand-in for libGDX's TextureAtlas: reads the legacy .atlas text (page file, region names, positions and sizes).
package c.d.a.e.a;

import c.d.a.e.p;

import java.util.ArrayList;
import java.util.List;

public class n {
    private final List<a_2> regions = new ArrayList<>();

    public n(c.d.a.d.b packFile) {
        p page = null;
        a_2 region = null;
        for (String raw : packFile.n().split("\r?\n")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                page = null;
            } else if (page == null) {
                page = new p(packFile.sibling(line));
                region = null;
            } else if (line.indexOf(':') < 0) {
                region = new a_2(line, page);
                regions.add(region);
            } else if (region != null) {
                String key = line.substring(0, line.indexOf(':')).trim();
                String[] value = line.substring(line.indexOf(':') + 1).split(",");
                // Only xy and size are applied. Rotate, orig, offset and index lines, which
                // libGDX's atlas reader uses, are ignored here.
                if (key.equals("xy")) {
                    region.c(Integer.parseInt(value[0].trim()));
                    region.d(Integer.parseInt(value[1].trim()));
                } else if (key.equals("size")) {
                    region.b(Integer.parseInt(value[0].trim()));
                    region.a(Integer.parseInt(value[1].trim()));
                }
            }
        }
    }

    public a_2 b(String name) {
        for (a_2 region : regions) {
            if (region.name.equals(name)) return region;
        }
        return null;
    }

    public static class a_2 extends o {
        final String name;

        a_2(String name, p page) {
            super(page, 0, 0);
            this.name = name;
        }

        public a_2(a_2 other) {
            super(other);
            name = other.name;
        }
    }
}

// Stand-in for libGDX's SnapshotArray: an Array whose begin() hands out a copy of the items to iterate safely.
package c.d.a.j;

import java.util.Arrays;

public class SnapshotArray<T> extends a_2<T> {
    private final Class<T[]> arrayType;

    public SnapshotArray(Class<T[]> arrayType) {
        this.arrayType = arrayType;
    }

    public T[] d() {
        return Arrays.copyOf(items, b, arrayType);
    }

    public void e() {
    }
}

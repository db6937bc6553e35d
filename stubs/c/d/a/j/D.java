// Stand-in for libGDX's Pool: keeps up to max freed objects and hands them out again.
package c.d.a.j;

import java.util.ArrayList;

public abstract class D<T> {
    private final ArrayList<T> free;
    private final int max;

    public D(int initialCapacity, int max) {
        free = new ArrayList<>(initialCapacity);
        this.max = max;
    }

    /** newObject */
    protected abstract T o();

    /** obtain */
    public T p() {
        return free.isEmpty() ? o() : free.remove(free.size() - 1);
    }

    /** free */
    public void a(T object) {
        if (free.size() < max) free.add(object);
    }

    /** getFree */
    public int n() {
        return free.size();
    }
}

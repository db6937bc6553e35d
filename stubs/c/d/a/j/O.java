// Stand-in for libGDX's Sort.
package c.d.a.j;

import java.util.Comparator;

public class O {
    private static final O INSTANCE = new O();

    /** instance */
    public static O a() {
        return INSTANCE;
    }

    /** sort, in place */
    public <T> void a(a_2<T> array, Comparator<? super T> comparator) {
        array.sort(comparator);
    }
}

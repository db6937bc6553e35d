// Stand-in for libGDX's ObjectMap; its Keys (c_2) and Values (e_2) iterate a snapshot, so entries may be put or removed meanwhile,
// and remove() takes the entry last returned out of the map.
package c.d.a.j;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class A<K, V> {
    private final HashMap<K, V> map = new HashMap<>();

    /** put */
    public V b(K key, V value) {
        return map.put(key, value);
    }

    /** get */
    public V b(K key) {
        return map.get(key);
    }

    public V remove(K key) {
        return map.remove(key);
    }

    /** keys */
    public c_2<K> b() {
        return new c_2<>(map.keySet());
    }

    /** values */
    public e_2<V> c() {
        return new e_2<>(map.values());
    }

    static class Snapshot<T> {
        private final Collection<T> source;
        private Iterator<T> items;
        private T last;

        Snapshot(Collection<T> source) {
            this.source = source;
            reset();
        }

        final void reset() {
            items = new ArrayList<>(source).iterator();
        }

        public boolean hasNext() {
            return items.hasNext();
        }

        public T next() {
            return last = items.next();
        }

        /** remove */
        public void remove() {
            source.remove(last);
        }
    }

    public static class c_2<K> extends Snapshot<K> {
        c_2(Collection<K> keys) {
            super(keys);
        }

        public c_2<K> iterator() {
            reset();
            return this;
        }
    }

    public static class e_2<V> extends Snapshot<V> {
        e_2(Collection<V> values) {
            super(values);
        }

        public e_2<V> iterator_2() {
            reset();
            return this;
        }
    }
}

// Stand-in for libGDX's Array (com.badlogic.gdx.utils.Array): a growable list; field b is the size.
package c.d.a.j;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public class a_2<T> implements Iterable<T> {
    protected Object[] items = new Object[16];
    public int b;

    @SafeVarargs
    public static <T> a_2<T> a(T... values) {
        a_2<T> array = new a_2<>();
        for (T value : values) array.add(value);
        return array;
    }

    public void add(T value) {
        insert(b, value);
    }

    public void insert(int index, T value) {
        if (index < 0 || index > b) throw new IndexOutOfBoundsException("index " + index + ", size " + b);
        // Full storage doubles here, to at least 8, where libGDX's Array grows to 1.75 times the
        // size.
        if (b == items.length) items = Arrays.copyOf(items, Math.max(8, b * 2));
        System.arraycopy(items, index, items, index + 1, b - index);
        items[index] = value;
        b++;
    }

    @SuppressWarnings("unchecked")
    public T get(int index) {
        if (index < 0 || index >= b) throw new IndexOutOfBoundsException("index " + index + ", size " + b);
        return (T) items[index];
    }

    public void clear() {
        Arrays.fill(items, 0, b, null);
        b = 0;
    }

    public int b(T value, boolean identity) {
        for (int i = 0; i < b; i++) {
            if (identity ? items[i] == value : Objects.equals(value, items[i])) return i;
        }
        return -1;
    }

    public boolean c(T value, boolean identity) {
        int index = b(value, identity);
        if (index < 0) return false;
        System.arraycopy(items, index + 1, items, index, b - index - 1);
        items[--b] = null;
        return true;
    }

    public void b() {
        for (int i = b - 1; i > 0; i--) {
            int j = c.d.a.g.u.random.nextInt(i + 1);
            Object swap = items[i];
            items[i] = items[j];
            items[j] = swap;
        }
    }

    @SuppressWarnings("unchecked")
    public void sort(Comparator<? super T> comparator) {
        Arrays.sort((T[]) items, 0, b, comparator);
    }

    @Override
    public Iterator<T> iterator() {
        // Each call makes a fresh iterator without remove(), whereas libGDX's Array reuses cached
        // iterators, throws when they are nested too deeply, and supports remove().
        return new Iterator<T>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < b;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T next() {
                if (index >= b) throw new NoSuchElementException();
                return (T) items[index++];
            }
        };
    }
}

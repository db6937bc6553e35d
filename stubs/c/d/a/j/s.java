// Stand-in for libGDX's JsonValue: a parsed JSON value (object, array, string, number, boolean or null).
package c.d.a.j;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class s implements Iterable<s> {
    private final String name;
    private final Object value;
    private final List<s> children;
    /** size: the number of children */
    public int j;

    /** children is null for a plain value; value is a String, Long, Double, Boolean or null. */
    s(String name, Object value, List<s> children) {
        this.name = name;
        this.value = value;
        this.children = children;
        j = children == null ? 0 : children.size();
    }

    public s get(int index) {
        return index >= 0 && index < j ? children.get(index) : null;
    }

    /** get(name), null if absent */
    public s a(String name) {
        for (s child : this) {
            if (name.equalsIgnoreCase(child.name)) return child;
        }
        return null;
    }

    private s require(String name) {
        s child = a(name);
        if (child == null) throw new IllegalArgumentException("Named value not found: " + name);
        return child;
    }

    /** getInt */
    public int c(String name) {
        return require(name).f();
    }

    /** getLong */
    public long d(String name) {
        return require(name).asLong();
    }

    /** getString */
    public String e(String name) {
        return require(name).j();
    }

    /** has */
    public boolean f(String name) {
        return a(name) != null;
    }

    /** asInt */
    public int f() {
        return (int) asLong();
    }

    private long asLong() {
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof String) return Long.parseLong((String) value);
        if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
        throw new IllegalStateException("Value cannot be converted to a number: " + name);
    }

    /** asString */
    public String j() {
        if (children != null) throw new IllegalStateException("Value cannot be converted to a string: " + name);
        return value == null ? null : value.toString();
    }

    @Override
    public Iterator<s> iterator() {
        return children == null ? Collections.emptyIterator() : children.iterator();
    }
}

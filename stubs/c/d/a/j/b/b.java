// Stand-in for libGDX's ClassReflection.
package c.d.a.j.b;

public final class b {
    /** newInstance */
    public static <T> T e(Class<T> type) throws ReflectiveOperationException {
        return type.getDeclaredConstructor().newInstance();
    }
}

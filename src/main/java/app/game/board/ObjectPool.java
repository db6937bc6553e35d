/*
 * Keeps one pool per class in the static POOLS table and creates new objects through b.e(type).
 * When pooling is true, every object that o() creates or p() hands out is added to usedObjects.
 * Every object passed back to a() goes through usedObjects.c(object, true), and b_2 instances also
 * get w() and x() called on them first.
 */
package app.game.board;

import c.d.a.i.a.b_2;
import c.d.a.j.A;
import c.d.a.j.D;
import c.d.a.j.b.b;

public class ObjectPool<T> extends D<T> {
    public final Class<T> type;
    public boolean pooling = true;
    public int size = 0;
    public c.d.a.j.a_2 usedObjects = new c.d.a.j.a_2();

    public ObjectPool(Class type, int size,
                      boolean pooling) {
        super(size, size);
        this.size = size;
        this.type = type;
        this.pooling = pooling;
        POOLS.b(type, (ObjectPool) this);
        // Pre-fills half the capacity using integer division, so a size of 5 creates 2 objects and
        // a size of 1 creates none. Field initializers have already run at this point, so
        // usedObjects exists and pooling holds the argument.
        for (int i = 0; i < size / 2; i++) {
            a(o());
        }
    }

    @Override
    public T o() {
        try {
            // If creation throws any exception, the exception is dropped and o() returns null.
            Object object = b.e(type);
            trackObject(object);
            return (T) object;
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public T p() {
        int n = n();
        if (n == 0)
            System.err.println("obtain  _______  " + type.getName());
        // Keeps the lowest n() seen so far. For example, a size of 10 followed by a call where n()
        // is 3 leaves size at 3.
        size = Math.min(n, size);
        T object = super.p();
        // An empty pool creates the object through o(), which has tracked it already.
        if (n > 0) trackObject(object);
        return object;
    }

    public static final A<Class, ObjectPool> POOLS = new A<Class, ObjectPool>();

    public final void trackObject(Object object) {
        if (pooling)
            usedObjects.add(object);
    }

    public static<T> ObjectPool<T> getPool(Class type, int size){
        // This overload sets pooling to false, so pools created through it never add anything to
        // usedObjects.
        return getPool(type,size,false);
    }

    public static<T> ObjectPool<T> getPool(Class type, int size,boolean pooling) {
        ObjectPool pool = POOLS.b(type);
        if (pool == null) {
            System.err.println("Get GPool Is Null _______  " + type.getName());
            pool = new ObjectPool(type, size, pooling);
            POOLS.b(type, pool);
        }
        return pool;
    }

    @Override
    public void a(T object) {
        if (object instanceof b_2) {
            final b_2 actor = (b_2) object;
            actor.w();
            actor.x();
        }
        super.a(object);
        usedObjects.c(object, true);
    }
}

package com.app.engine.resource.pool;

import app.game.board.ObjectPool;
import c.d.a.j.A;

/**
 * On board teardown, hands every pooled object still out (tracked in freeObjects) back to its ObjectPool.
 */
public final class ResourcePool {
    public static void release() {
        A.e_2 pools = ObjectPool.POOLS.c();
        pools.iterator_2();
        while (pools.hasNext()) {
            ObjectPool pool = (ObjectPool) pools.next();
            // An object created on obtain is tracked twice (o() and p()); it is freed once.
            while (pool.freeObjects.b > 0) {
                Object object = pool.freeObjects.get(pool.freeObjects.b - 1);
                pool.a(object);
                while (pool.freeObjects.c(object, true)) ;
            }
        }
    }
}

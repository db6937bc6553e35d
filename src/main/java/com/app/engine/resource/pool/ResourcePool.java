package com.app.engine.resource.pool;

import app.game.board.ObjectPool;
import c.d.a.j.A;

/**
 * On board teardown, hands every pooled object still out (tracked in usedObjects) back to its ObjectPool.
 */
public final class ResourcePool {
    public static void release() {
        A.e_2 pools = ObjectPool.POOLS.c();
        pools.iterator_2();
        while (pools.hasNext()) {
            ObjectPool pool = (ObjectPool) pools.next();
            while (pool.usedObjects.b > 0) {
                Object object = pool.usedObjects.get(pool.usedObjects.b - 1);
                pool.a(object);
            }
        }
    }
}

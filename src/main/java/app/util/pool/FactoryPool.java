/*
 * Object pool that creates objects on demand. acquire reuses a pooled object or asks the factory
 * for a new one. release resets an object and offers it back. Poolable objects get their
 * StateVerifier's inPool flag updated on each move.
 */
package app.util.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPool implements Pools.Pool {
    public final Pools.Pool pool;

    public final Factory factory;

    public final Resetter resetter;

    public FactoryPool(Pools.SynchronizedPool pool, Factory factory, Resetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public final Object acquire() {
        Object result = pool.acquire();
        if (result == null) {
            result = factory.create();
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + result.getClass());
            }
        }

        // Every object handed out is marked as outside the pool, whether it was reused or newly
        // created.
        if (result instanceof Poolable) {
            ((Poolable) result).getStateVerifier().inPool = false;
        }

        return result;
    }

    @Override
    public final boolean release(Object obj) {
        if (obj instanceof Poolable) {
            ((Poolable) obj).getStateVerifier().inPool = true;
        }

        // The reset and the in-pool mark happen before the pool call. An object refused by a full
        // pool, where release returns false, has therefore already been reset.
        resetter.reset(obj);
        return pool.release(obj);
    }
}

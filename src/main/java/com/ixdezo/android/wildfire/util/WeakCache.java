/*
 * Maps ids to weakly held values, so an entry stops returning its value once the garbage collector
 * clears it. Cleared references go to a queue that each lookup drains first. There is no locking
 * here, so callers such as JsonParcelable synchronize on the cache.
 */
package com.ixdezo.android.wildfire.util;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache <T> {

    static class Ref<T> extends WeakReference<T> {

        public final Object id;

        Ref(T referent, Object id, ReferenceQueue<? super T> q) {
            super(referent, q);
            this.id = id;
        }
    }

    private Map<Object, Ref<T>> mObjects = new HashMap<>();
    private ReferenceQueue<T> mQueue = new ReferenceQueue();

    public WeakCache() {
    }

    /**
     * Returns the live cached value for id, or stores value and returns it.
     */
    public T get(Object id, T value) {
        T res = get(id);
        if (res == null) {
            put(id, value);
        } else {
            value = res;
        }
        return value;
    }

    public T put(Object id, T value) {
        mObjects.put(id, new Ref<>(value, id, mQueue));
        return value;
    }

    public T get(Object id) {
        // drop entries whose referents have already been collected
        Ref<T> ref;
        while ((ref = (Ref<T>) mQueue.poll()) != null) {
            // Removes only when the map still holds this exact reference; a later put for the same
            // id replaces it, and removing by id alone would drop the newer, live entry.
            if (mObjects.get(ref.id) == ref) {
                mObjects.remove(ref.id);
            }
        }
        T res = null;
        ref = mObjects.get(id);
        if (ref != null) {
            res = ref.get();
            if (res != null) {
                return res;
            }
        }
        mObjects.remove(id);
        return res;
    }
}

/*
 * Maps keys to weakly held values so cached objects can be collected once nothing else references
 * them. put wraps each value in a Ref that remembers its key and registers with the shared queue;
 * get drains that queue to purge collected entries, then returns the live value or null, dropping
 * a key whose value was cleared.
 */
package com.brimetec.util;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache<T>
{
    private Map
        references =
        new HashMap();
    private ReferenceQueue
        referenceQueue =
        new ReferenceQueue();

    public
    T
    get(Object key)
    {
        Ref
            ref;

        // drop entries whose values were already collected
        while ((ref = (Ref) referenceQueue.poll()) != null)
        {
            // Removes only if the map still holds this exact Ref, so a newer put for the same key
            // is not erased by an old cleared reference.
            if (references.get(ref.key) == ref)
            {
                references.remove(ref.key);
            }
        }

        ref =
            (Ref)
                references.get(key);

        T
            result =
            null;

        if (ref != null)
        {
            if ((result = (T) ref.get()) != null)
            {
                return result;
            }
        }
        references.remove(key);

        return result;
    }

    public
    T
    put(Object key, T value)
    {
        references.put(
            key,
            new Ref<>(
                value,
                key,
                referenceQueue));

        return
            value;
    }

    static
    class
    Ref<T>
        extends
        WeakReference<T>
    {
        Ref(T what, Object key, ReferenceQueue referenceQueue)
        {
            super(what, referenceQueue);
            this.key = key;
        }

        public final Object
            key;
    }
}

/*
 * Entry-set base whose final contains delegates to containsMapEntry, leaving membership and
 * removal to subclasses.
 */
package app.collections3

import kotlin.collections.j_2

internal abstract class MapEntrySet<E, V> : j_2<Map.Entry<E, V>>() {
    
    abstract fun containsMapEntry(entry: Map.Entry<E, V>): Boolean

    final override fun contains(element: Map.Entry<E, V>): Boolean {
        return containsMapEntry(element)
    }
    
    abstract override fun remove(element: Map.Entry<E, V>): Boolean
}

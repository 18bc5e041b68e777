/*
 * Compares untyped maps entry by entry, and treats a key mapped to null as different from a
 * missing key.
 */
package app.util.collect

object MapEquality {
    /**
     * A non-null stored value is compared with equals. A null lookup matches only when the entry's
     * value is null and the key is really present.
     */
    fun entryMatches(map: Map<Any?, Any?>, element: Map.Entry<Any?, Any?>): Boolean =
        map[element.key]?.let { it == element.value } ?: ((element.value == null) && map.containsKey(element.key))

    fun mapsEqual(thisMap: Map<Any?, Any?>, otherMap: Map<Any?, Any?>): Boolean {
        // A size mismatch means the maps cannot be equal.
        if (thisMap.size != otherMap.size) return false
        // Sizes already match here, so two empty maps are equal.
        if (otherMap.isEmpty()) return true
        return otherMap.all { entryMatches(thisMap, it) }
    }

    fun entriesHashCode(map: Map<Any?, Any?>): Int = map.entries.hashCode()
}

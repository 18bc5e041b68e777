/*
 * Helpers that build persistent lists and maps, taking the cheapest path. An existing persistent
 * list is returned as is, a builder is finished with build, and any other iterable is appended to
 * an empty vector.
 */
package persistent

import hashmap.PersistentImpl
import vector.PersistentVectorFactory

internal fun <E> emptyPersistentList(): PersistentList<E> = PersistentVectorFactory.emptyVector()

internal fun <K, V> emptyPersistentMap(): PersistentMap<K, V> = PersistentImpl.EmptyPersistentMap.empty()

internal fun <E> Iterable<E>.toPersistentList(): PersistentList<E> {
    return when (this) {
        is PersistentList<E> -> this
        is PersistentList.Builder<E> -> this.build()
        else -> emptyPersistentList<E>().plusAllPersistent(this)
    }
}

internal fun <E> PersistentList<E>.plusAllPersistent(elements: Iterable<E>): PersistentList<E> {
    // A Collection goes through addAll in one call; any other iterable is streamed into a mutable
    // builder and frozen with build.
    return if (elements is Collection<E>) {
        addAll(elements)
    } else {
        val builder = builder()
        builder.addAll(elements)
        builder.build()
    }
}

internal fun <K, V> persistentMapOf(
    vararg pairs: Pair<K, V>
): PersistentMap<K, V> {
    // The pairs are added in order into one mutable builder, which is frozen once at the end.
    val builder = PersistentImpl.EmptyPersistentMap.empty<K, V>().builder()
    builder.putAll(pairs)
    return builder.build()
}

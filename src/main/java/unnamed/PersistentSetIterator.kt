/*
 * Walks the set in insertion order by following each node's next key from the first key.
 */
package unnamed

import java.util.ConcurrentModificationException

open class PersistentSetIterator(
    private var next: Any?,
    private val map: Map<Any?, LinkNode>
) : Iterator<Any?> {
    private var count: Int = 0

    private fun ensureHasNext() {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
    }

    override fun hasNext(): Boolean {
        // Stops after map.size elements rather than at the sentinel, so an empty map yields
        // nothing.
        return count < map.size
    }

    override fun next(): Any? {
        ensureHasNext()
        val result = next
        count++
        next = (map.get(result) ?: throw ConcurrentModificationException("Hash code of an element ($result) has changed after it was added to the persistent set.")).getNext()

        return result
    }
}

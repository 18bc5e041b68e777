package unnamed

import o0.h_2
import q0.d_2
import s0.c_2

/**
 * Persistent set that keeps insertion order. Each element is stored as a key in a persistent hash map that
 * maps it to its neighbours. When a new element is added to a non-empty set, the current last node gets a
 * link to the newly added node.
 *
 * @property first the key of first node in that hashMap
 * @property last the key of last node in that hashMap
 */
class PersistentOrderedSet(
    private val first: Any?,
    private val last: Any?,
    private val nodes: d_2<Any?, LinkNode>
) : AbstractSet<Any?>(), h_2<Any?> {

    override fun add(e: Any?): h_2<Any?> {
        // Re-adding an existing element keeps its original position and returns this same
        // instance.
        if (nodes.containsKey(e)) {
            return this
        }
        if (isEmpty()) {
            return PersistentOrderedSet(e, e, nodes.s(e, LinkNode()))
        } else {
            val lastUVal: Any? = last
            // A non-empty set always has last as a key in nodes.
            val last = nodes.get(lastUVal)!!
            // The old last gains a next link and the new element links back to it. For example,
            // [a, b] plus c gives a→b→c with last = c.
            return PersistentOrderedSet(first, e, nodes.s(lastUVal, last.withNext(e)).s(e, LinkNode(lastUVal)))
        }
    }


    override fun contains(element: Any?) = nodes.containsKey(element)

    override val size: Int
        get() = nodes.size

    override fun iterator(): Iterator<Any?> {
        return PersistentSetIterator(first, nodes)
    }

    override fun remove(element: Any?): h_2<Any?> {
        val value = nodes[element] ?: return this

        var newNodes = nodes.t(element)

        if (value.hasPrev()) {
            val prevVal = newNodes[value.getPrev()]!!
            newNodes = newNodes.s(value.getPrev(), prevVal.withNext(value.getNext()))
        }
        if (value.hasNext()) {
            val nextVal = newNodes[value.getNext()]!!
            newNodes = newNodes.s(value.getNext(), nextVal.withPrev(value.getPrev()))
        }
        // Removing the only element leaves both ends as c_2.a, matching the empty set.
        val newFirst = if (value.hasPrev()) first else value.getNext()
        val newLast = if (value.hasNext()) last else value.getPrev()

        return PersistentOrderedSet(newFirst, newLast, newNodes)
    }

    companion object {
        private val EMPTY = PersistentOrderedSet(
            c_2.a,
            c_2.a, d_2.a()
        )

        fun empty(): h_2<Any?> {
            return EMPTY
        }
    }
}

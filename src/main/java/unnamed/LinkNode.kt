/*
 * Immutable pair of neighbour keys; the with methods return a new node and leave this one
 * unchanged.
 */
package unnamed

import s0.c_2

/**
 * Neighbours of an element in [PersistentOrderedSet]; [c_2.a] marks a missing neighbour.
 */
class LinkNode {
    private val prev: Any?
    private val next: Any?

    constructor() {
        next = c_2.a
        prev = c_2.a
    }

    constructor(prev: Any?, next: Any?) {
        this.prev = prev
        this.next = next
    }

    /**
     * Used for a newly appended element: previous key given, next set to c_2.a.
     */
    constructor(prev: Any?) : this(prev, c_2.a)

    fun hasNext(): Boolean {
        return next != c_2.a
    }

    fun hasPrev(): Boolean {
        return prev != c_2.a
    }

    fun getNext(): Any? {
        return next
    }

    fun getPrev(): Any? {
        return prev
    }

    fun withNext(const: Any?): LinkNode {
        return LinkNode(prev, const)
    }

    fun withPrev(const: Any?): LinkNode {
        return LinkNode(const, next)
    }
}

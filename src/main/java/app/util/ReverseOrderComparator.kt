/*
 * Orders comparable values descending by calling compareTo with its arguments swapped; reversed()
 * returns the ascending singleton.
 */
package app.util

internal object ReverseOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return NaturalOrderComparator
    }
}

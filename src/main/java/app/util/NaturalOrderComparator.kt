/*
 * Orders comparable values ascending by their own compareTo; reversed() returns the descending
 * singleton instead of wrapping this one.
 */
package app.util

internal object NaturalOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return ReverseOrderComparator
    }
}

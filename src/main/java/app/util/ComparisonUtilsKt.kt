package app.util

/**
 * Returns a comparator that uses the specified functions [selectors]
 * to extract a [Comparable] value from a value to compare and compares the values using these extracted values.
 *
 * The functions are called sequentially, receive the same object, and return values of [Comparable] type.
 * The next function is called only if all previous functions have returned equal values.
 */
public fun <T> compareBy(vararg selectors: (T) -> Comparable<*>?): Comparator<T> {
    // An empty selector list throws IllegalArgumentException when the comparator is built, not
    // when it first compares.
    require(selectors.size > 0) { "Failed requirement." }
    return Comparator { a, b -> compareBySelectors(a, b, selectors) }
}


/**
 * Returns a comparator that compares values using the specified functions [selectors]
 * to extract [Comparable] values from the objects and comparing the values of each subsequent
 * function only if all previous functions return equal values when comparing two objects.
 *
 * The functions are called sequentially, receive the same object, and their return values are compared.
 * The next function's result is compared only if all previous functions return equal values.
 */
public fun <T> compareValuesBy(a: T, b: T, vararg selectors: (T) -> Comparable<*>?): Int {
    // With no selectors this throws instead of returning 0.
    require(selectors.size > 0) { "Failed requirement." }
    return compareWithSelectors(a, b, selectors)
}

private fun <T> compareBySelectors(a: T, b: T, selectors: Array<out (T) -> Comparable<*>?>): Int =
    compareWithSelectors(a, b, selectors)

private fun <T> compareWithSelectors(a: T, b: T, selectors: Array<out (T) -> Comparable<*>?>): Int {
    for (fn in selectors) {
        // Each selector runs on a and b, and later selectors are skipped after the first non-zero
        // result. Example: selectors (age, name) on (30, "B") and (30, "A") give 0 and then a
        // positive result.
        val result = compareNullable(fn(a), fn(b))
        if (result != 0) return result
    }
    return 0
}

/** Compares two nullable values; null is considered less than any non-null value. */
public fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
    // The identity check comes first, so two nulls compare as equal.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    // Both values from one selector must be comparable to each other, since the cast is not
    // checked.
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}

/**
 * Returns a comparator that compares [Comparable] objects in natural order.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>

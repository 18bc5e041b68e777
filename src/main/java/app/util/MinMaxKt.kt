package app.util

/**
 * Returns the greater of two values.
 * If values are equal, returns the first one.
 */
public fun <T : Comparable<T>> maxOf(a: T, b: T): T {
    // On a tie, a is returned, which matters when equal values are distinct objects.
    return if (a >= b) a else b
}

/**
 * Returns the smaller of two values.
 * If values are equal, returns the first one.
 */
public fun <T : Comparable<T>> minOf(a: T, b: T): T {
    return if (a <= b) a else b
}

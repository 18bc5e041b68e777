/*
 * Splits a list into groups at every item matching the condition and drops those items, e.g.
 * [1,0,2,3,0] with it == 0 gives [[1],[2,3],[]]; an empty list gives [[]].
 */
package com.ixdezo.android_avocado.util

inline fun <T> List<T>.splitOnCondition(condition: (T) -> Boolean): List<List<T>> {
    val result = mutableListOf<MutableList<T>>()
    result.add(mutableListOf())
    for (item: T in this) {
        if (condition(item)) {
            result.add(mutableListOf())
        } else {
            result.last().add(item)
        }
    }
    return result
}

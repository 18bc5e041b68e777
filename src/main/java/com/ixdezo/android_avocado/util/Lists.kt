package com.ixdezo.android_avocado.util

import callbacks.ResultCallback

// Starts a new sublist at every element matching the condition; matching elements are dropped.
fun <T> List<T>.splitOnCondition(condition: ResultCallback): List<List<T>> {
    // Starts with one empty group, so an empty list gives one empty group.
    val result = mutableListOf(mutableListOf<T>())
    for (element in this) {
        // The callback must return a Boolean, or this cast throws.
        if (condition.invoke(element) as Boolean) {
            result.add(mutableListOf())
        } else {
            result.last().add(element)
        }
    }
    return result
}

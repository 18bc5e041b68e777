/*
 * Wraps a nullable value; present is fixed at construction and requireValue throws when empty.
 */
package com.ixdezo.android_avocado.util

class Optional<T : Any>(
    private val value: T? = null
) {
    private val present: Boolean = (value != null)

    fun requireValue(): T {
        return value!!
    }

    fun getValue(): T? = value

    fun getPresent(): Boolean = present
}

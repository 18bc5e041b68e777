/*
 * Wraps an optional value: hasValue is fixed at construction, and getValue throws when the value
 * is null.
 */
package com.ixdezo.android_avocado.util

class NullableValue(private val value: Any? = null) {

    private val hasValue: Boolean = value != null

    fun getValue(): Any = value!!

    fun getNullableValue(): Any? = value

    fun hasValue(): Boolean = hasValue
}

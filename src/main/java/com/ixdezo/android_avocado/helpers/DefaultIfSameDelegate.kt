package com.ixdezo.android_avocado.helpers

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Wraps init and default in DelegateDefaultIfSame; T must be non-null.
 */
internal fun <T : Any> defaultIfSame(init: T, default: T): ReadWriteProperty<Any?, T> =
    DelegateDefaultIfSame(init, default)

/**
 * Holds a value that starts at init; setting the value it already holds puts default back, so a
 * second tap on a chosen option clears the choice.
 */
internal class DelegateDefaultIfSame<T : Any>(init: T, private val default: T) : ReadWriteProperty<Any?, T> {
    private var value: T = init

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = if (value == this.value) default else value
    }
}

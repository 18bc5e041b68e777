package com.ixdezo.android_avocado.helpers

import kotlin.properties.ReadWriteProperty

/**
 * Wraps init and default in DelegateDefaultIfSame; T must be non-null.
 */
internal fun <T : Any> defaultIfSame(init: T, default: T): ReadWriteProperty<Any?, T> =
    DelegateDefaultIfSame(init, default)

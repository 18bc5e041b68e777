/*
 * Reads a float resource through a TypedValue, following references.
 */
package com.ixdezo.android.core.utils

import android.content.res.Resources
import android.util.TypedValue

fun Resources.getFloatValue(id: Int): Float {
    val typedValue = TypedValue()
    this.getValue(id, typedValue, true)
    return typedValue.float
}

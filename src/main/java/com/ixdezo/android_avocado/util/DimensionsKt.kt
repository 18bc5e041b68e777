/*
 * Converts dimension resources to whole numbers. dimenFromResource returns the resolved
 * dimension's value without its unit, so 16dp gives 16. relativeSizeOf divides pixels by density,
 * so 48px at density 3 gives 16. Both drop fractions.
 */
package com.ixdezo.android_avocado.util

import android.content.res.Resources
import android.util.TypedValue
import app.resources2.ResourceProvider
import com.ixdezo.android.core.resources.ResourcesProvider

fun Resources.dimenFromResource(resourceId: Int): Int {
    val typedValue = TypedValue()
    getValue(resourceId, typedValue, true)

    return TypedValue.complexToFloat(typedValue.data).toInt()
}

fun ResourceProvider.relativeSizeOf(resourceId: Int): Int {
    return (getDimensionPixelSize2(resourceId) / getDensity()).toInt()
}

fun ResourcesProvider.relativeSizeOf(resourceId: Int): Int {
    return (getDimensionPixelSize2(resourceId) / getDensity()).toInt()
}

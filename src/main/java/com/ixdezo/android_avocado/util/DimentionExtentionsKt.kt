/*
 * Converts dimension resources into plain integers.
 */
package com.ixdezo.android_avocado.util

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.DimenRes
import com.ixdezo.android.core.resources.ResourcesProvider

fun Resources.resourceDimenToPixels(@DimenRes dimenResId: Int): Int {
    val value = TypedValue()
    getValue(dimenResId, value, true)
    // complexToFloat returns the stored number without applying its unit, so 16dp yields 16; the
    // fraction is truncated.
    return TypedValue.complexToFloat(value.data).toInt()
}

fun ResourcesProvider.providerDimenToPixels(@DimenRes dimenResId: Int): Int {
    // Dividing by density reverses the pixel conversion, e.g. 48 px at density 3.0 returns 16.
    return (getDimensionPixelSize2(dimenResId) / getDensity()).toInt()
}

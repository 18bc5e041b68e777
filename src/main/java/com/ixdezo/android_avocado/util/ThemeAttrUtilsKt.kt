/*
 * Resolves a theme attribute, following references, to its resourceId; if the theme lacks the
 * attribute, the attribute id itself is returned.
 */
package com.ixdezo.android_avocado.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

fun Context.resolveThemeAttribute(@AttrRes attrRes: Int): Int {
    val typedValue = TypedValue()
    return when {
        theme.resolveAttribute(attrRes, typedValue, true) -> typedValue.resourceId
        else -> attrRes
    }
}

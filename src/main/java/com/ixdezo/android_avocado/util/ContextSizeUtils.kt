/*
 * Returns a drawable resource's intrinsic size, with each dimension passed through scale and
 * truncated to whole pixels by toInt.
 */
package com.ixdezo.android_avocado.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Size
import androidx.core.content.ContextCompat
import display.scale

fun Context.getDrawableSize(drawableRes: Int): Size {
    // The cast throws if no drawable is found for the resource.
    val drawable = ContextCompat.getDrawable(this, drawableRes) as Drawable

    val height = scale(context = this, value = drawable.intrinsicHeight).toInt()
    val width = scale(context = this, value = drawable.intrinsicWidth).toInt()

    return Size(width, height)
}

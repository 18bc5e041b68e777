/*
 * Reads a drawable's intrinsic size and returns it converted to dp.
 */
package com.ixdezo.android_avocado.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Size
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ixdezo.android.core.extensions.pxToDp

/**
 * Extension function to get a [Size] by drawable id within receiver [Context]
 */
fun Context.getDrawableSize(@DrawableRes drawableId: Int): Size {
    // A null drawable makes this cast throw; drawables without an intrinsic size report -1, which
    // is converted like any other number.
    val image: Drawable = ContextCompat.getDrawable(this, drawableId) as Drawable
    val imageHeight = this.pxToDp(image.intrinsicHeight.toFloat()).toInt()
    val imageWidth = this.pxToDp(image.intrinsicWidth.toFloat()).toInt()
    return Size(imageWidth, imageHeight)

}

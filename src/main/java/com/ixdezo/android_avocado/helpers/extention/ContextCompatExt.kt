package com.ixdezo.android_avocado.helpers.extention

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

@ColorInt
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * dp to px at the system density, truncated: 3 dp at density 2.625 gives 7 px.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

package com.ixdezo.android_avocado.helpers.extention

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

@ColorInt
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** A plain dialog with the title and message and an OK button that closes it. */
fun Context.showMessageDialog(title: String?, message: String?): AlertDialog =
    AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()

fun Context.showMessageDialog(message: String, cancelable: Boolean): AlertDialog =
    AlertDialog.Builder(this).setMessage(message).setCancelable(cancelable)
        .setPositiveButton(android.R.string.ok, null).show()

/**
 * dp to px at the system density, truncated: 3 dp at density 2.625 gives 7 px.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

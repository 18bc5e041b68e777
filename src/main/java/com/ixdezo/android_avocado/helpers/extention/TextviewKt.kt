/*
 * Sets or clears a TextView's compound drawables at their intrinsic size.
 */
package com.ixdezo.android_avocado.helpers.extention

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.removeDrawables() =
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

fun TextView.setStartDrawable(@DrawableRes drawable: Int) =
    setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)

package com.ixdezo.android_avocado.helpers.extention

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import app.ui.ext.KeyboardUtils

fun View.getThemedDrawable(@AttrRes attrRes: Int): Drawable? {
    val drawableRes = context.getThemeAttributeResourceId(attrRes)
    return context.getDrawableCompat(drawableRes)
}

fun View.getColorFromAttr(@AttrRes attrRes: Int) = context.getColorCompat(attrRes)

fun View.getDrawable(@DrawableRes drawableRes: Int) = context.getDrawableCompat(drawableRes)

/**
 * Set the left/right padding of the view
 */
fun View.setHorizontalPadding(padding: Float) {
    val desiredPadding = padding.toInt()
    // Vertical padding is reset to 0. The Float is truncated, so 12.9 becomes 12.
    setPadding(desiredPadding, 0, desiredPadding, 0)
}

fun View.enableClickOnTouch() {
    // The listener runs on every touch event, so the keyboard is hidden for each one, while
    // performClick fires only on up.
    setOnTouchListener { view, event ->
        KeyboardUtils.hideKeyboard(view)
        if (event.action == MotionEvent.ACTION_UP) {
            view.performClick()
        }
        true
    }
}

/**
 * Set the vertical padding of the view
 */
fun View.setVerticalPadding(padding: Float) {
    val desiredPadding = padding.toInt()
    // Horizontal padding is reset to 0, and the Float is truncated.
    setPadding(0, desiredPadding, 0, desiredPadding)
}

/**
 * Arguments are in dp and are converted with toPx. The cast fails if layoutParams is not
 * MarginLayoutParams.
 */
fun View.setMarginsDp(
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
) {
    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
        left.toPx(),
        top.toPx(),
        right.toPx(),
        bottom.toPx()
    )
}

/*
 * Small setters for EditText autofill and for TextView compound drawables and text.
 */
package com.ixdezo.android_avocado.helpers.extention

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes

fun EditText.setAutofillHint(autofillHint: String) {
    setAutofillHints(autofillHint)
    importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
}

fun TextView.clearDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

fun TextView.setDrawableStart(@DrawableRes drawableRes: Int) {
    // Places the drawable in the left position; each 0 means no drawable on that side.
    setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
}

fun TextView.setPlaceholderText(placeholder: CharSequence) {
    text = placeholder
}

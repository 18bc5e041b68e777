/*
 * A span that sets the paint's typeface both when text is measured and when it is drawn, so that
 * line widths match the glyphs that are drawn.
 */
package com.ixdezo.android_avocado.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = typeface
    }

    override fun updateMeasureState(p: TextPaint) {
        p.typeface = typeface
    }
}

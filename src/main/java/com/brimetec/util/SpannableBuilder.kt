/*
 * Extends SpannableStringBuilder with a chaining append that applies every given span to only the
 * newly added text.
 */
package com.brimetec.util

import android.os.Parcelable
import android.text.SpannableStringBuilder
import kotlinx.parcelize.Parcelize

@Parcelize
class SpannableBuilder() : SpannableStringBuilder(), Parcelable {
    fun appendWithSpans(text: Any, vararg spans: Any): SpannableBuilder {
        // For example, with length 5, appending "abc" puts each span over 5 to 8.
        val start = length
        append(text.toString())
        val end = length
        spans.forEach {
            setSpan(it, start, end, 0)
        }
        return this
    }
}

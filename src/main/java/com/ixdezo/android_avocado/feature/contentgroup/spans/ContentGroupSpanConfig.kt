/*
 * Looks up a poster type's span count in the bindings, where the first match wins, and falls back
 * to the default count. It then derives a width ratio by dividing the total spans by that count.
 */
package com.ixdezo.android_avocado.feature.contentgroup.spans

import com.ixdezo.android.domain.model.content.ContentGroup

data class ContentGroupSpanConfig(
    val totalSpans: Int,

    private val contentGroupSpansBindings: List<ContentGroupSpanBinding>,
    private val defaultContentGroupSpans: Int
) {
    /**
     * For example, total 6 and count 4 give 6/4 = 1, so the result is 1.0f. A count of 0 makes the
     * Int division throw ArithmeticException.
     */
    fun getSpanWidthRatio(type: ContentGroup.PosterType): Float {
        val spanCount = contentGroupSpansBindings.firstOrNull { it.posterType == type }?.spanCount
            ?: defaultContentGroupSpans
        // Integer division, converted to float afterwards
        return (totalSpans / spanCount).toFloat()
    }

    fun getSpanCountFor(type: ContentGroup.PosterType): Int {
        return contentGroupSpansBindings.firstOrNull { it.posterType == type }?.spanCount
            ?: defaultContentGroupSpans
    }
}

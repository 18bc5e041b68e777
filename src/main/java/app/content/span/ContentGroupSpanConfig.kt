/*
 * Finds a poster type's span count, else the default, and divides the total by it.
 */
package app.content.span

import com.ixdezo.android.domain.model.content.ContentGroup

data class ContentGroupSpanConfig(
    val totalSpans: Int,
    val contentGroupSpansBindings: List<ContentGroupSpanBinding>,
    val defaultContentGroupSpans: Int,
) {
    fun getSpanRatio(type: ContentGroup.PosterType): Float {
        // Integer division runs first, so 6 / 4 gives 1.0, and a count of 0 throws
        // ArithmeticException.
        return (totalSpans / getSpanCountFor(type)).toFloat()
    }

    fun getSpanCountFor(type: ContentGroup.PosterType): Int {
        return contentGroupSpansBindings.find { it.posterType == type }?.spanCount
            ?: defaultContentGroupSpans
    }
}

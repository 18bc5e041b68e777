/*
 * Builds the fixed span configs for poster grids and picks one per device class. The Context
 * extensions check resources.isTablet and return a regular or a compact variant. Regular configs
 * total 2 spans, and compact ones total 6 on phones and 12 on tablets. Every call constructs a new
 * config, and getSpanRatio on it divides the total by the type's count.
 */
package app.content.span

import android.content.Context
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.util.isTablet

/**
 * Tablets and phones get different configs, chosen by resources.isTablet.
 */
fun Context.getPosterSpanConfig(): ContentGroupSpanConfig {
    return if (resources.isTablet) {
        getTabletSpanConfig()
    } else {
        getPhoneSpanConfig()
    }
}

/**
 * Returns the compact variants, so HORIZONTAL gets ratio 6 / 3 = 2 on phones and 12 / 3 = 4 on
 * tablets.
 */
fun Context.getLargePosterSpanConfig(): ContentGroupSpanConfig {
    return if (resources.isTablet) {
        getTabletCompactSpanConfig()
    } else {
        getPhoneCompactSpanConfig()
    }
}

/**
 * HORIZONTAL_SMALL and CIRCLE are not listed, so they take the default 2 and get ratio 2 / 2 = 1,
 * while listed types get 2 / 1 = 2.
 */
fun getPhoneSpanConfig(): ContentGroupSpanConfig {
    return ContentGroupSpanConfig(
        totalSpans = 2,
        contentGroupSpansBindings = listOf(
            ContentGroupSpanBinding(posterType = ContentGroup.PosterType.SQUARE, spanCount = 1),
            ContentGroupSpanBinding(posterType = ContentGroup.PosterType.HORIZONTAL, spanCount = 1),
            ContentGroupSpanBinding(posterType = ContentGroup.PosterType.VERTICAL, spanCount = 1)
        ),
        defaultContentGroupSpans = 2
    )
}

/**
 * Same bindings as the phone config. Unlisted types fall back to the full row of 2 spans.
 */
fun getTabletSpanConfig(): ContentGroupSpanConfig {
    return ContentGroupSpanConfig(
        totalSpans = 2,
        contentGroupSpansBindings = listOf(
            ContentGroupSpanBinding(posterType = ContentGroup.PosterType.SQUARE, spanCount = 1),
            ContentGroupSpanBinding(posterType = ContentGroup.PosterType.HORIZONTAL, spanCount = 1),
            ContentGroupSpanBinding(posterType = ContentGroup.PosterType.VERTICAL, spanCount = 1)
        ),
        defaultContentGroupSpans = 2
    )
}

/**
 * Also lists HORIZONTAL_SMALL and CIRCLE. With a total of 6, a count of 2 gives ratio 3, and
 * HORIZONTAL's count of 3 gives ratio 2.
 */
fun getPhoneCompactSpanConfig(): ContentGroupSpanConfig {
    return ContentGroupSpanConfig(
        totalSpans = 6,
        contentGroupSpansBindings = listOf(
            ContentGroupSpanBinding(posterType = ContentGroup.PosterType.SQUARE, spanCount = 2),
            ContentGroupSpanBinding(posterType = ContentGroup.PosterType.HORIZONTAL, spanCount = 3),
            ContentGroupSpanBinding(
                posterType = ContentGroup.PosterType.HORIZONTAL_SMALL,
                spanCount = 2
            ),
            ContentGroupSpanBinding(posterType = ContentGroup.PosterType.CIRCLE, spanCount = 2),
            ContentGroupSpanBinding(posterType = ContentGroup.PosterType.VERTICAL, spanCount = 2)
        ),
        defaultContentGroupSpans = 2
    )
}

/**
 * Same counts as the phone compact config with twice the total, so each ratio doubles: 12 / 2 = 6
 * and 12 / 3 = 4.
 */
fun getTabletCompactSpanConfig(): ContentGroupSpanConfig {
    return ContentGroupSpanConfig(
        totalSpans = 12,
        contentGroupSpansBindings = listOf(
            ContentGroupSpanBinding(posterType = ContentGroup.PosterType.SQUARE, spanCount = 2),
            ContentGroupSpanBinding(posterType = ContentGroup.PosterType.HORIZONTAL, spanCount = 3),
            ContentGroupSpanBinding(
                posterType = ContentGroup.PosterType.HORIZONTAL_SMALL,
                spanCount = 2
            ),
            ContentGroupSpanBinding(posterType = ContentGroup.PosterType.CIRCLE, spanCount = 2),
            ContentGroupSpanBinding(posterType = ContentGroup.PosterType.VERTICAL, spanCount = 2)
        ),
        defaultContentGroupSpans = 2
    )
}

/**
 * The span configs for callers that name the holder.
 */
object ContentGroupSpans {
    /**
     * Delegates to the Context extension, so the tablet check uses the given context's resources.
     */
    fun getLargePosterSpanConfig(context: Context): ContentGroupSpanConfig = context.getLargePosterSpanConfig()

    /**
     * Fully qualified so the call reaches the top-level function rather than recursing into this
     * same-named member.
     */
    fun getPhoneCompactSpanConfig(): ContentGroupSpanConfig = app.content.span.getPhoneCompactSpanConfig()
}

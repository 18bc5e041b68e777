/*
 * Builds the span configurations for content groups. Each config pairs a total span count with
 * per-poster-type span bindings and a fallback count of 2 for unlisted types. Both resolvers pick
 * the tablet or phone factory from resources.isTablet. The regular phone and tablet configs are
 * equal, while the kids tablet config doubles the total from 6 to 12 with identical bindings.
 */
package com.ixdezo.android_avocado.feature.contentgroup.spans

import android.content.Context
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.util.isTablet

fun Context.resolveSpanConfig(): ContentGroupSpanConfig {
    return if (resources.isTablet) largeSpanConfig() else defaultSpanConfig()
}

fun Context.resolveKidsSpanConfig(kidsProfile: Boolean): ContentGroupSpanConfig {
    return if (resources.isTablet) kidsLargeSpanConfig() else kidsDefaultSpanConfig()
}

/**
 * Here totalSpans is 2, and SQUARE, HORIZONTAL and VERTICAL each take 1. Types not listed, such as
 * CIRCLE or HORIZONTAL_SMALL, get the fallback of 2.
 */
fun defaultSpanConfig(): ContentGroupSpanConfig {
    return ContentGroupSpanConfig(
        totalSpans = 2,
        listOf(
            ContentGroupSpanBinding(ContentGroup.PosterType.SQUARE, 1),
            ContentGroupSpanBinding(ContentGroup.PosterType.HORIZONTAL, 1),
            ContentGroupSpanBinding(ContentGroup.PosterType.VERTICAL, 1),
        ),
        2
    )
}
/**
 * Same bindings as the phone config; unlisted types fall back to the full row of 2 spans.
 */
fun largeSpanConfig(): ContentGroupSpanConfig {
    return ContentGroupSpanConfig(
        totalSpans = 2,
        listOf(
            ContentGroupSpanBinding(ContentGroup.PosterType.SQUARE, 1),
            ContentGroupSpanBinding(ContentGroup.PosterType.HORIZONTAL, 1),
            ContentGroupSpanBinding(ContentGroup.PosterType.VERTICAL, 1),
        ),
        2
    )
}

/**
 * With 6 total spans, getSpanWidthRatio gives 6/2 = 3 for SQUARE, HORIZONTAL_SMALL, CIRCLE and
 * VERTICAL, and 6/3 = 2 for HORIZONTAL.
 */
fun kidsDefaultSpanConfig(): ContentGroupSpanConfig =
    ContentGroupSpanConfig(
        totalSpans = 6,
        listOf(
            ContentGroupSpanBinding(ContentGroup.PosterType.SQUARE, 2),
            ContentGroupSpanBinding(ContentGroup.PosterType.HORIZONTAL, 3),
            ContentGroupSpanBinding(ContentGroup.PosterType.HORIZONTAL_SMALL, 2),
            ContentGroupSpanBinding(ContentGroup.PosterType.CIRCLE, 2),
            ContentGroupSpanBinding(ContentGroup.PosterType.VERTICAL, 2)
        ),
        2
    )

/**
 * The bindings are the same over 12 total spans, so every ratio doubles: 12/2 = 6 and 12/3 = 4.
 */
fun kidsLargeSpanConfig(): ContentGroupSpanConfig =
    ContentGroupSpanConfig(
        totalSpans = 12,
        listOf(
            ContentGroupSpanBinding(ContentGroup.PosterType.SQUARE, 2),
            ContentGroupSpanBinding(ContentGroup.PosterType.HORIZONTAL, 3),
            ContentGroupSpanBinding(ContentGroup.PosterType.HORIZONTAL_SMALL, 2),
            ContentGroupSpanBinding(ContentGroup.PosterType.CIRCLE, 2),
            ContentGroupSpanBinding(ContentGroup.PosterType.VERTICAL, 2)
        ),
        2
    )

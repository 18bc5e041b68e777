/*
 * Extensions that append a width to an image URL: wide pool at L or M, square pool at M.
 */
package com.ixdezo.android.core.utils

fun String.toLargeImageUrl(): String {
    return ImageTranscodingUtils.widePool.buildUrl(this, Quality.L)
}

fun String.toMediumImageUrl(): String {
    return ImageTranscodingUtils.widePool.buildUrl(this, Quality.M)
}

fun String.toSquareImageUrl(): String {
    return ImageTranscodingUtils.squarePool.buildUrl(this, Quality.M)
}

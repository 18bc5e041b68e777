/*
 * Enum naming the two kinds of content asset, movie or series.
 */
package com.ixdezo.android.ivi.model.content

enum class IviAssetType {
    MOVIE,
    SERIES
}

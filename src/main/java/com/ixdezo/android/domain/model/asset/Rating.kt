package com.ixdezo.android.domain.model.asset

/**
 * A rating of the asset by one provider (IMDb and the like).
 */
data class Rating(
    val ratingProviderName: String,
    val ratingValue: Double?
)

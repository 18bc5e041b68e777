package com.ixdezo.android.domain.model.asset.series

/**
 * A season of a series, known by its number.
 */
data class Season(val number: Int)

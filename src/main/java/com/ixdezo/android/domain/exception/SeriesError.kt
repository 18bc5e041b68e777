package com.ixdezo.android.domain.exception

// The message is not passed on to Failure; subclasses expose it through their own property.
sealed class SeriesError(message: String?) : Failure() {
    /**
     * Data class: two errors of the same type with equal messages compare equal.
     */
    data class GeneralSeriesError(override val message: String? = null) : SeriesError(message)
    data class NextSeasonSeriesError(override val message: String? = null) : SeriesError(message)
}

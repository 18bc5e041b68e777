package com.ixdezo.android.domain.model.asset.event

/**
 * A team or player of a sport event with its logo and, once played, its score.
 */
data class Participant(
    val id: String,
    val title: String,
    val logoUrl: String?,
    val score: Int?
)

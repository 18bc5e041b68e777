package com.ixdezo.android.domain.model.asset.info

/**
 * An audio track of an asset: its language id and the language name to show.
 */
data class AudioLocalization(
    val id: String,
    val language: String
)

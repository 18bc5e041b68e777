package com.ixdezo.android.domain.model.play.config

/**
 * The options of one playback.
 */
data class PlaybackConfig(val options: List<Option> = emptyList())

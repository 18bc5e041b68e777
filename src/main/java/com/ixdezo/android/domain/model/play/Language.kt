package com.ixdezo.android.domain.model.play

/**
 * A language of an audio or subtitle track: its code, the title to show and its own name.
 */
data class Language(
    val id: String,
    val title: String,
    val name: String
)

package com.ixdezo.android.domain.model.asset.info

import com.ixdezo.android.domain.model.play.Language

/**
 * A subtitle track of a playable: its language and the url of the subtitle file, when there is
 * one.
 */
data class Subtitle(
    val language: Language,
    val url: String?
)

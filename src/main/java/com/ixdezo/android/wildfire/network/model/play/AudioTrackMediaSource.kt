/*
 * Pairs an audio track's language code with its localized language name, both read from JSON.
 */
package com.ixdezo.android.wildfire.network.model.play

import com.fasterxml.jackson.annotation.JsonProperty

data class AudioTrackMediaSource(
    @JsonProperty("languageCode") val langCode: String,
    @JsonProperty("localizedLanguage") val localizedLanguage: String
)

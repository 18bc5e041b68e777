package com.ixdezo.android.wildfire.network.model.assets

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One subtitle track of an asset: its language code and the language's localized name.
 */
class LocalizedSubtitle(
    @JsonProperty("languageCode") var languageCode: String = "",
    @JsonProperty("localizedLanguage") var localizedLanguage: String = ""
)

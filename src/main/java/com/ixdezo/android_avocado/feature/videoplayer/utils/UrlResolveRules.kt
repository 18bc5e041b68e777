/*
 * Gson wrapper for the JSON "rules" array, which may be null.
 */
package com.ixdezo.android_avocado.feature.videoplayer.utils

import com.google.gson.annotations.SerializedName

data class UrlResolveRules(
    @SerializedName("rules")
    val rules: List<UrlResolveRule>?
)

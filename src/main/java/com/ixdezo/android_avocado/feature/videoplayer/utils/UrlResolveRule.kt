/*
 * Gson-mapped rule, with a pattern read from JSON key "rule" and a redirect flag.
 */
package com.ixdezo.android_avocado.feature.videoplayer.utils

import com.google.gson.annotations.SerializedName

data class UrlResolveRule(
    @SerializedName("rule")
    val pattern: String,
    @SerializedName("haveRedirect")
    val haveRedirect: Boolean
)

/*
 * One URL rule: the JSON key "rule" maps to pattern, and haveRedirect defaults to true.
 */
package com.ixdezo.config.firebase.model.url

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UrlResolveRuleConfig(
    @SerializedName("rule")
    val pattern: String,
    @SerializedName("haveRedirect")
    val haveRedirect: Boolean = true
)

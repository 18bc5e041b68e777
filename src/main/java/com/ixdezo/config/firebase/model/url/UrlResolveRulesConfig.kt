/*
 * Wraps the JSON "rules" array; the list is nullable, so readers must handle null as well as
 * empty.
 */
package com.ixdezo.config.firebase.model.url

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UrlResolveRulesConfig(
    @SerializedName("rules")
    val rules: List<UrlResolveRuleConfig>?
)

package com.ixdezo.config.firebase.model.url

import androidx.annotation.Keep

import f9.c_2

/**
 * rules has no default and may be null, which differs from an empty list.
 */
@Keep
data class UrlResolveRulesConfig(
    @c_2("rules")
    val rules: List<UrlResolveRuleConfig>?
)

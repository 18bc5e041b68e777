package com.ixdezo.config.firebase.model.url

import androidx.annotation.Keep

import f9.c_2

/**
 * pattern has no default, and haveRedirect is true unless the caller passes false.
 */
@Keep
data class UrlResolveRuleConfig(
    @c_2("rule")
    val pattern: String,
    @c_2("haveRedirect")
    val haveRedirect: Boolean = true
)

/*
 * Carries app, device, server-environment, endpoint, timeout and feature-flag settings as one
 * immutable value, with equality and copy generated by the data class.
 */
package com.ixdezo.android_avocado.config

/**
 * The constructor has no defaults, so every field must be supplied.
 */
data class AvocadoConfig(
    val appId: String,
    val appVersion: String,
    val deviceNickName: String,
    val deviceUserAgent: String,
    val deviceType: String,
    val deviceManufacturer: String,
    val deviceLocale: String,
    val serverEnv: ServerEnv,
    val elasticUrl: String,
    val feedbackUrl: String,
    val topickrUrl: String,
    val oneSignalTagsUrl: String,
    val timeOutSeconds: Long,
    val isElasticLogNeeded: Boolean,
    val isRateAppNeeded: Boolean,
    val testPurchaseConfig: TestPurchaseConfig,
    val feedbackBaseUrl: String,
)

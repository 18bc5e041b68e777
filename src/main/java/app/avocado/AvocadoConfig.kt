/*
 * Holds the settings one server environment needs: device identity, service URLs, request timeout,
 * logging and rating switches, test-purchase settings and the matching giveaways environment.
 */
package app.avocado

import com.ixdezo.android_avocado.config.ServerEnv
import tv.oneplusone.giveaways.presentation.di.GiveawaysEnvironment

/**
 * Immutable; an environment switch builds a whole new instance rather than changing fields.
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
    val giveawaysEnv: GiveawaysEnvironment
)

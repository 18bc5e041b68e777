package tv.oneplusone.player.analytics.config

import com.google.gson.annotations.SerializedName

/**
 * Gson model of analytics_service, where a missing npaw key keeps the disabled default.
 */
data class AnalyticsServices(
    @SerializedName("npaw")
    val npaw: PlayerAnalyticsService = PlayerAnalyticsService()
)

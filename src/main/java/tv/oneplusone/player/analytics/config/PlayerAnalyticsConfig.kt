package tv.oneplusone.player.analytics.config

import com.google.gson.annotations.SerializedName

/**
 * Root Gson model of the remote JSON, where every field has a default so an empty object leaves
 * analytics disabled.
 */
data class PlayerAnalyticsConfig(
    @SerializedName("analytics_service")
    val analyticsService: AnalyticsServices = AnalyticsServices()
)

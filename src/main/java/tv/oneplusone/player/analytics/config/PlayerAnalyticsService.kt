package tv.oneplusone.player.analytics.config

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the npaw entry, which is disabled with an empty key and requires authorization
 * unless the JSON says otherwise.
 */
data class PlayerAnalyticsService(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("key")
    val key: String = "",
    @SerializedName("requireAuthorized")
    val requireAuthorized: Boolean = true
)

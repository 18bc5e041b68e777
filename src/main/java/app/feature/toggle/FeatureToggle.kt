/*
 * The Gson annotation maps the compose_enabled JSON key onto isComposeEnabled, defaulting to
 * false.
 */
package app.feature.toggle

import com.google.gson.annotations.SerializedName

data class FeatureToggle(
    @SerializedName("compose_enabled")
    val isComposeEnabled: Boolean = false
)

/*
 * Describes remote adaptation settings read by Gson from the JSON keys given in SerializedName.
 * @Keep stops shrinking from stripping the class, and every field has a default.
 */
package tv.oneplusone.player.core.model.config.live

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteAdaptationConfig constructor(
  @SerializedName("is_experimental")
  val experimentalConfig: Boolean = false,
  @SerializedName("reset_to_initial_bitrate")
  val resetToInitialBitrate: Boolean = false,
  @SerializedName("initial_bitrate_estimate")
  val initialBitrateEstimateInMbps: Float? = null,
)

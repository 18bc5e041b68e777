/*
 * Top-level remote engine config read by Gson: a required version name plus optional adaptation
 * and live sections, each null by default.
 */
package tv.oneplusone.player.core.model.config.live

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemotePlayerEngineConfig constructor(
  @SerializedName("config_version_name")
  val configVersion: String,
  @SerializedName("adaptation_config")
  val adaptationConfig: RemoteAdaptationConfig? = null,
  @SerializedName("live_config")
  val liveConfig: RemoteLiveConfig? = null,
)

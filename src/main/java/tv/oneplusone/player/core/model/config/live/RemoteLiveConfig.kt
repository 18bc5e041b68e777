/*
 * Holds one live setting read by Gson from the live_edge_offset key, null when absent.
 */
package tv.oneplusone.player.core.model.config.live

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteLiveConfig constructor(
  @SerializedName("live_edge_offset")
  val liveEdgeOffset: Double? = null,
)

/*
 * Maps a JSON settings object through Gson into two content group ids, an enabled flag and a
 * channel-to-thumbnail map, each with a default.
 */
package com.ixdezo.config.firebase.model.securitymode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SecurityModeConfig(
    @SerializedName("contentGroupId")
    val contentGroupId: String = "",
    @SerializedName("childContentGroupId")
    val childContentGroupId: String = "",
    @SerializedName("isEnabled")
    val isEnabled: Boolean = true,
    @SerializedName("thumbnails")
    val thumbnails: Map<String, String> = emptyMap(),
) {
    /**
     * Yields null for a channel id that has no entry in the map.
     */
    fun getThumbnailUrl(channelId: String): String? = thumbnails[channelId]
}

package com.ixdezo.config.firebase.model.securitymode

import androidx.annotation.Keep
import f9.c_2

@Keep
data class SecurityModeConfig(
    @c_2("contentGroupId")
    val contentGroupId: String = "",
    @c_2("childContentGroupId")
    val childContentGroupId: String = "",
    @c_2("isEnabled")
    val isEnabled: Boolean = true,
    @c_2("thumbnails")
    val thumbnails: Map<String, String> = emptyMap(),
) {
    /**
     * Returns null when the thumbnails map has no entry for channelId. No default URL is supplied
     * here.
     */
    fun getThumbnailUrl(channelId: String): String? = thumbnails[channelId]
}

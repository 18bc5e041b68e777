package com.ixdezo.android.domain.model.play

import com.ixdezo.android_avocado.downloads.model.Resolution

/**
 * One stream of a playable: its url, language, video resolution and DRM data when known.
 */
data class PlayableFile(
    val url: String,
    val language: Language? = null,
    val resolution: Resolution? = null,
    val drmInfo: DrmInfo? = null
)

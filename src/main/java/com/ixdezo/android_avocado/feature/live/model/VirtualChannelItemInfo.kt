package com.ixdezo.android_avocado.feature.live.model

/**
 * All fields are mutable and default to null, meaning nothing remembered yet.
 */
data class VirtualChannelItemInfo(
    var lastAudioTrack: String? = null,
    var audioLocalisations: List<*>? = null,
    var lastAssetId: String? = null
)

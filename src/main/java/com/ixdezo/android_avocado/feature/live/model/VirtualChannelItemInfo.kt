/*
 * Mutable record of a virtual channel item's last audio track, its available audio localisations
 * and its last asset.
 */
package com.ixdezo.android_avocado.feature.live.model

import com.ixdezo.android.domain.model.asset.info.AudioLocalization

data class VirtualChannelItemInfo(
    var lastAudioTrackId: String? = null,
    var audioLocalisations: List<AudioLocalization>? = null,
    var lastAssetId: String? = null
)

/*
 * Mutable record of a last audio track, audio locales and asset id, all null by default.
 */
package app.channel

import java.util.Locale

data class VirtualChannelItemInfo(
    var lastAudioTrack: String? = null,
    var audioLocalisations: List<Locale?>? = null,
    var lastAssetId: String? = null
)

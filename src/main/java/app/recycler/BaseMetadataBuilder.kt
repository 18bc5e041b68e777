/*
 * Shared list-extension helpers that append audio-track and device-availability rows to a metadata
 * list, skipping either row when the asset has no value for it.
 */
package app.recycler

import app.asset2.AssetInfo

internal abstract class BaseMetadataBuilder {

    protected fun MutableList<AssetMetadataInfoUI>.addDeviceAvailability(asset: AssetInfo) {
        if (asset.deviceAvailability.isNotEmpty()) {
            add(
                AssetMetadataInfoUI(
                    id = "device_availability",
                    titleRes = R.string.available,
                    metadataInfo = asset.deviceAvailability,
                )
            )
        }
    }

    protected fun MutableList<AssetMetadataInfoUI>.addAudioTracks(model: AssetInfo) {
        val audioTracks = model.audioTracks

        // Null and empty track lists both add nothing; otherwise the tracks are joined, so ["en",
        // "uk"] becomes "en, uk".
        if (audioTracks.isNullOrEmpty().not()) {
            add(
                AssetMetadataInfoUI(
                    id = "audio_track",
                    titleRes = R.string.audio_track,
                    metadataInfo = audioTracks!!.joinToString(separator = ", "),
                )
            )
        }
    }

}

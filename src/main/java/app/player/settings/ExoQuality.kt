package app.player.settings

import tv.oneplusone.player.core.model.VideoResolution

/**
 * isPreferred is a body val fixed at false, so copy() never changes it.
 */
data class ExoQuality(
    val index: Int, // position in tracks list
    val name: String,
    val isSelected: Boolean,
    val bitrate: Int,
    val videoResolution: VideoResolution,
    val qualityType: QualityType
)
{
    // not part of equals, hashCode or toString
    val isPreferred = false
}

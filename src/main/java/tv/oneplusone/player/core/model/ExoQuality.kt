/*
 * Describes one selectable quality with its bitrate, resolution and type.
 */
package tv.oneplusone.player.core.model

data class ExoQuality(
    val index: Int,
    val name: String,
    val isSelected: Boolean,
    val bitrate: Int,
    val videoResolution: VideoResolution,
    val qualityType: QualityType
) {
    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy; it is true only
     * for QualityType.Track.
     */
    val isTrack = qualityType is QualityType.Track
}

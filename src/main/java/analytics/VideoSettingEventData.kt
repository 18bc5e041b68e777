/*
 * Carries the video settings chosen for an asset, plus a flag for whether any setting was changed.
 */
package analytics

data class VideoSettingEventData(
    val analyticsAsset: AnalyticsAsset?,
    val videoQuality: String,
    val playbackSpeed: String,
    val audioTrack: String,
    val subtitles: String?,
    val aspectRatio: String,
    val isAnySettingChanged: Boolean,
)

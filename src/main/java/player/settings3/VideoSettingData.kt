/*
 * Mutable holder for video playback settings, in which only subtitles may be null.
 */
package player.settings3

data class VideoSettingData(
    var videoQuality: String,
    var playbackSpeed: Float,
    var audioTrack: String,
    var subtitles: String?,
    var aspectRatio: Int,
    var isAnySettingChanged: Boolean,
)

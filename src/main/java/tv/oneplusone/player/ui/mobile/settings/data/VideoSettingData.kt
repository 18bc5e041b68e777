/*
 * Mutable holder for a video's chosen settings, with a flag marking whether any changed.
 */
package tv.oneplusone.player.ui.mobile.settings.data

data class VideoSettingData(
    var videoQuality: String,
    var playbackSpeed: Float,
    var audioTrack: String,
    var subtitles: String?,
    var aspectRatio: Int,
    var isAnySettingChanged: Boolean
)

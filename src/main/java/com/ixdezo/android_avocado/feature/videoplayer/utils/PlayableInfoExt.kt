/*
 * Extension checks that report whether a playable info's playback config contains the virtual
 * audio track, analytics metadata or playback speed option. The first check works on the player's
 * ExoPlayableInfo, and the other two on the domain PlayableInfo.
 */
package com.ixdezo.android_avocado.feature.videoplayer.utils

import com.ixdezo.android.domain.model.play.PlayableInfo
import tv.oneplusone.player.core.model.ExoPlayableInfo
import tv.oneplusone.player.core.settings.options.AnalyticsMetadataOption
import tv.oneplusone.player.core.settings.options.PlaybackSpeedOption
import tv.oneplusone.player.core.settings.options.VirtualAudioTrackOptions

fun ExoPlayableInfo.hasVirtualAudioTrack(): Boolean {
    return this.playbackConfig.options.contains(VirtualAudioTrackOptions)
}

fun PlayableInfo.hasAnalyticsMetadata(): Boolean {
    return playbackConfig.options.contains(AnalyticsMetadataOption)
}

fun PlayableInfo.hasPlaybackSpeedOption(): Boolean {
    return playbackConfig.options.contains(PlaybackSpeedOption)
}

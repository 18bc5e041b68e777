/*
 * When virtualTrack is true, returns a copy whose playback config has VirtualAudioTrackOptions
 * added to the existing options. Otherwise the same PlayableInfo is returned.
 */
package com.ixdezo.android_avocado.feature.videoplayer.utils

import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.domain.model.play.config.PlaybackConfig
import tv.oneplusone.player.core.settings.options.VirtualAudioTrackOptions

class VirtualAudioTrackModifier(private val virtualTrack: Boolean) : PlayableInfoModifier {

    override fun apply(playableInfo: PlayableInfo): PlayableInfo {
        return if (virtualTrack) {
            playableInfo.copy(
                playbackConfig = PlaybackConfig(
                    options = playableInfo.playbackConfig.options + VirtualAudioTrackOptions
                )
            )
        } else {
            playableInfo
        }
    }
}

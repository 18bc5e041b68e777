/*
 * Adds the playback speed option for a channel with fast-forward enabled when the channel is
 * virtual or the selected program is not live.
 */
package com.ixdezo.android_avocado.feature.videoplayer.utils

import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.domain.model.play.config.PlaybackConfig
import com.ixdezo.android_avocado.feature.live.model.SelectedChannel
import com.ixdezo.android_avocado.feature.live.model.isVirtual
import tv.oneplusone.player.core.settings.options.PlaybackSpeedOption

class LivePlaybackSpeedConfigModifier(
    private val selectedChannel: SelectedChannel,
    private val selectedProgram: Program?,
) : PlayableInfoModifier {

    override fun apply(playableInfo: PlayableInfo): PlayableInfo {
        // A null program does not qualify: null?.isInLive is null, and null == false is false, so
        // in that case only a virtual channel enables the option.
        val shouldApply = selectedChannel.isFastForwardEnabled && (selectedChannel.isVirtual() || selectedProgram?.isInLive == false)
        return if (shouldApply) {
            val playbackOptions = playableInfo.playbackConfig.options.toMutableList()
            // There is no duplicate check, so an option that is already present is added a second
            // time.
            playbackOptions.add(PlaybackSpeedOption)
            playableInfo.copy(playbackConfig = PlaybackConfig(playbackOptions))
        } else {
            playableInfo
        }
    }
}

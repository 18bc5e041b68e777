/*
 * Adds the playback speed option to the playable info's options unconditionally and keeps the
 * options already there.
 */
package com.ixdezo.android_avocado.feature.videoplayer.utils

import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.domain.model.play.config.PlaybackConfig
import tv.oneplusone.player.core.settings.options.PlaybackSpeedOption

class AssetPlaybackSpeedConfigModifier : PlayableInfoModifier {
    override fun apply(playableInfo: PlayableInfo): PlayableInfo {
        // Copies to a mutable list; add does no duplicate check, so an option that is already
        // present is added again.
        val playbackOptions = playableInfo.playbackConfig.options.toMutableList()
        playbackOptions.add(PlaybackSpeedOption)
        return playableInfo.copy(playbackConfig = PlaybackConfig(playbackOptions))
    }
}

/*
 * Replaces the whole playback config with one that holds only the analytics metadata option,
 * dropping any options already present, so its position in a modifier chain matters.
 */
package com.ixdezo.android_avocado.feature.videoplayer.utils

import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.domain.model.play.config.PlaybackConfig
import tv.oneplusone.player.core.settings.options.AnalyticsMetadataOption

class PlaybackConfigModifier : PlayableInfoModifier {

    override fun apply(playableInfo: PlayableInfo): PlayableInfo {
        return playableInfo.copy(
            playbackConfig = PlaybackConfig(listOf(AnalyticsMetadataOption)),
        )
    }
}

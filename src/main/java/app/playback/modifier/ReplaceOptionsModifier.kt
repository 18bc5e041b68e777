/*
 * Discards all existing playback options and leaves only the default option, whatever the input
 * held.
 */
package app.playback.modifier

import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.domain.model.play.config.PlaybackConfig
import com.ixdezo.android.domain.model.play.config.PlaybackOptionDefault

class ReplaceOptionsModifier : PlayableInfoModifier {
    override fun apply(playableInfo: PlayableInfo): PlayableInfo = playableInfo.copy(
        playbackConfig = PlaybackConfig(listOf(PlaybackOptionDefault))
    )
}

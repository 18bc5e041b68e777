/*
 * Always appends the timeshift option, copying the current options into a new list, so the input's
 * option list is left as it was.
 */
package app.playback.modifier

import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.domain.model.play.config.PlaybackConfig
import com.ixdezo.android.domain.model.play.config.PlaybackOptionTimeshift

class AppendPlaybackOptionModifier : PlayableInfoModifier {
    override fun apply(playableInfo: PlayableInfo): PlayableInfo = playableInfo.copy(
        playbackConfig = PlaybackConfig(
            playableInfo.playbackConfig.options.toMutableList().apply {
                // There is no presence check, so a list that already holds timeshift ends up with
                // it twice.
                add(PlaybackOptionTimeshift)
            }
        )
    )
}

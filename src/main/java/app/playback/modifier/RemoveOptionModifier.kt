/*
 * When shouldRemove is true, drops the extra option from the playback options; otherwise the input
 * passes through.
 */
package app.playback.modifier

import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.domain.model.play.config.PlaybackConfig
import com.ixdezo.android.domain.model.play.config.PlaybackOptionExtra

class RemoveOptionModifier(
    private val shouldRemove: Boolean
) : PlayableInfoModifier {
    override fun apply(playableInfo: PlayableInfo): PlayableInfo = if (shouldRemove) {
        playableInfo.copy(
            playbackConfig = PlaybackConfig(playableInfo.playbackConfig.options - PlaybackOptionExtra)
        )
    } else {
        playableInfo
    }
}

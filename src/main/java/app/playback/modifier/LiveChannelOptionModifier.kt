/*
 * Adds the timeshift option only when the selected channel allows fast-forward and is either a
 * virtual channel or paired with a program that is not live. In every other case the input passes
 * through unchanged.
 */
package app.playback.modifier

import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android.domain.model.play.config.PlaybackConfig
import com.ixdezo.android.domain.model.play.config.PlaybackOptionTimeshift
import app.channel.ChannelTypes
import app.channel.SelectedChannel

class LiveChannelOptionModifier(
    private val selectedChannel: SelectedChannel,
    private val program: Program?
) : PlayableInfoModifier {
    override fun apply(playableInfo: PlayableInfo): PlayableInfo {
        // True only when a program exists and isInLive returns false. A null program gives false,
        // so without a program only virtual channels qualify.
        val isFutureProgram = program?.isInLive()?.not() == true
        return if (
            selectedChannel.isFastForwardEnabled &&
            (ChannelTypes.isVirtualChannel(selectedChannel) || isFutureProgram)
        ) {
            playableInfo.copy(
                playbackConfig = PlaybackConfig(
                    playableInfo.playbackConfig.options.toMutableList().apply {
                        add(PlaybackOptionTimeshift)
                    }
                )
            )
        } else {
            playableInfo
        }
    }
}

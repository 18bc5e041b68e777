/*
 * A singleton Option whose name is the fixed string "AudioTrackOptions" rather than its class
 * name.
 */
package tv.oneplusone.player.core.settings.options

import com.ixdezo.android.domain.model.play.config.Option

object VirtualAudioTrackOptions : Option {
    fun getName(): String {
        return "AudioTrackOptions"
    }
}

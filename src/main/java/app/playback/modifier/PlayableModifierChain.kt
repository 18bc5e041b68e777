/*
 * Collects modifiers and applies them in insertion order, with each modifier receiving the
 * previous one's output and the first receiving the input playable. With no modifiers, build
 * returns the input itself.
 */
package app.playback.modifier

import logging.Logger
import com.ixdezo.android.domain.model.play.PlayableInfo

class PlayableModifierChain(private val inputPlayableInfo: PlayableInfo) {
    private val modifiers = mutableListOf<PlayableInfoModifier>()

    fun build(): PlayableInfo {
        Logger.d("Start modify playableInfo: $inputPlayableInfo")
        // The list is kept after build, so calling build again reapplies every modifier to the
        // original input.
        return modifiers.fold(inputPlayableInfo) { info, modifier ->
            modifier.apply(info)
        }.also {
            Logger.d("End modify playableInfo: $it")
        }
    }

    /**
     * Returns this so that calls can be chained; the same modifier may be added more than once.
     */
    fun addModifier(modifier: PlayableInfoModifier): PlayableModifierChain {
        modifiers += modifier
        return this
    }
}

/*
 * Builder that collects modifiers and folds them over an input playable info in the order they
 * were added, logging the input and the final result.
 */
package com.ixdezo.android_avocado.feature.videoplayer.utils

import com.ixdezo.android.domain.model.play.PlayableInfo
import timber.log.Timber

class PlayableModifierApplier(private val inputPlayableInfo: PlayableInfo) {
    private val modifiers: MutableList<PlayableInfoModifier> = ArrayList()

    fun apply(): PlayableInfo {
        Timber.d("Start modify playableInfo: $inputPlayableInfo")
        var result = inputPlayableInfo
        // Order matters because each modifier sees the previous output; for example, a later
        // PlaybackConfigModifier would drop options added earlier. With no modifiers, the input is
        // returned as it is.
        for (modifier in modifiers) {
            result = modifier.apply(result)
        }
        Timber.d("End modify playableInfo: $result")

        return result
    }

    fun addModifier(modifier: PlayableInfoModifier): PlayableModifierApplier {
        modifiers.add(modifier)
        return this
    }
}

package com.ixdezo.android_avocado.feature.videoplayer.utils

import com.ixdezo.android.domain.model.play.PlayableInfo

class LastPositionModifier(private val overridePosition: Int, private val autoPlay: Boolean = true) : PlayableInfoModifier {
    override fun apply(playableInfo: PlayableInfo): PlayableInfo {
        // A negative overridePosition keeps the existing lastPositionSec, while autoPlay is
        // overwritten in both branches.
        return if (overridePosition >= 0) {
            playableInfo.copy(lastPositionSec = overridePosition, isAutoPlay = autoPlay)
        } else {
            playableInfo.copy(isAutoPlay = autoPlay)
        }
    }
}

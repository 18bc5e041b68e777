/*
 * Function object that returns a copy of a PlayableInfo with its heartbeat interval replaced.
 */
package com.ixdezo.android.data.feature.play

import com.ixdezo.android.domain.model.play.PlayableInfo

internal object ExternalPlayableInfoHeartBeatLambda : (PlayableInfo, Int) -> PlayableInfo {

    override fun invoke(playInfo: PlayableInfo, heartBeatSeconds: Int): PlayableInfo {
        // Only heartBeatSeconds changes. Every other field comes from playInfo.
        return playInfo.copy(heartBeatSeconds = heartBeatSeconds)
    }
}

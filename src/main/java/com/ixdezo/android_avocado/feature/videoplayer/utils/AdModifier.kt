/*
 * For an ad program, marks the playable info as an ad that needs no URL resolution; a null program
 * or a non-ad program leaves the info unchanged.
 */
package com.ixdezo.android_avocado.feature.videoplayer.utils

import com.ixdezo.android.domain.model.live.epg.PlayType
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.play.PlayableInfo

class AdModifier(private val program: Program?) : PlayableInfoModifier {

    override fun apply(playableInfo: PlayableInfo): PlayableInfo {
        return if (program != null && program.isAd()) {
            playableInfo.copy(needToResolveUrl = false, playType = PlayType.AD)
        } else {
            playableInfo
        }
    }
}

/*
 * Declares one transformation step that maps a playable info to a new one.
 */
package com.ixdezo.android_avocado.feature.videoplayer.utils

import com.ixdezo.android.domain.model.play.PlayableInfo

interface PlayableInfoModifier {
    fun apply(playableInfo: PlayableInfo): PlayableInfo
}

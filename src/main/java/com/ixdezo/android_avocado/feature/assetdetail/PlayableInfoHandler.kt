/*
 * Function object that forwards each PlayableInfo to the fragment's handlePlayableInfo.
 */
package com.ixdezo.android_avocado.feature.assetdetail

import com.ixdezo.android.domain.model.play.PlayableInfo

class PlayableInfoHandler(private val fragment: AssetDetailFragment) : (PlayableInfo) -> Unit {
    override fun invoke(p1: PlayableInfo) {
        fragment.handlePlayableInfo(p1)
    }
}

/*
 * Function object that hands each PlayButtonState to the fragment's handlePlayButton without
 * changing it.
 */
package com.ixdezo.android_avocado.feature.assetdetail

import com.ixdezo.android_avocado.feature.assetdetail.model.PlayButtonState

class PlayButtonStateHandler(private val fragment: AssetDetailFragment) : (PlayButtonState) -> Unit {
    override fun invoke(p1: PlayButtonState) {
        fragment.handlePlayButton(p1)
    }
}

/*
 * Function object that passes every AssetDetailState it receives to the fragment's handleState,
 * unchanged.
 */
package com.ixdezo.android_avocado.feature.assetdetail

import com.ixdezo.android_avocado.feature.assetdetail.state.AssetDetailState

class AssetDetailStateHandler(private val fragment: AssetDetailFragment) : (AssetDetailState) -> Unit {
    override fun invoke(p1: AssetDetailState) {
        fragment.handleState(p1)
    }
}

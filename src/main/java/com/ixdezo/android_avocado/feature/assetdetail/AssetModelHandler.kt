/*
 * Function object that forwards each AssetModel it receives to the fragment's
 * handleAssetModelData.
 */
package com.ixdezo.android_avocado.feature.assetdetail

import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel

class AssetModelHandler(private val fragment: AssetDetailFragment) : (AssetModel) -> Unit {
    override fun invoke(p1: AssetModel) {
        fragment.handleAssetModelData(p1)
    }
}

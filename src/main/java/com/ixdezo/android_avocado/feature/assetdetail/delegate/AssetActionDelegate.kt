/*
 * Implementers handle the like, dislike and add-to-watchlist actions on an asset.
 */
package com.ixdezo.android_avocado.feature.assetdetail.delegate

interface AssetActionDelegate {
    fun requestLikeAsset()
    fun requestAddToWatchList()
    fun requestDislikeAsset()
}

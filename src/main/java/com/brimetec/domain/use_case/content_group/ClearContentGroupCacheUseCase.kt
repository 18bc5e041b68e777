/*
 * Emits a cache invalidation when an asset's purchase flag no longer matches the one held for that
 * asset, then clears the holder.
 */
package com.brimetec.domain.use_case.content_group

import com.ixdezo.android.wildfire.network.model.assets.Asset
import com.ixdezo.android.data.cache.policy.InvalidateReason
import com.brimetec.util.AssetPurchasedHolder
import com.brimetec.util.ClearContentGroupCacheListener

class ClearContentGroupCacheUseCase(
    private val assetPurchasedHolder: AssetPurchasedHolder,
    private val listener: ClearContentGroupCacheListener
) {
    fun invalidateIfPurchaseChanged(asset: Asset) {
        if (assetPurchasedHolder.item?.assetId == asset.id) {
            // For example, if the holder has the asset as not purchased and the asset now reports
            // purchased, one ASSETS_API invalidation is sent.
            if (assetPurchasedHolder.item?.isPurchased != asset.purchased) {
                listener.emitInvalidation(InvalidateReason.ASSETS_API)
                assetPurchasedHolder.clear()
            }
        }
    }
}

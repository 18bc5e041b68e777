/*
 * Lists the navigation requests the feed can make: open a subscription offer for a product, open
 * an asset, or show an asset's action bottom sheet.
 */
package contentgroup

import analytics.Source
import com.ixdezo.android.domain.model.asset.Asset
import tv.oneplusone.core.model.purchase.ProductType

sealed interface Navigation {
    data class NavigateToSubscription(
        val assetId: String,
        val title: String,
        val productType: ProductType
    ) : Navigation

    /**
     * Private constructor properties still count in equals, hashCode, toString and copy, but
     * callers can read only uuid and type.
     */
    data class NavigateToAsset(
        val uuid: String,
        private val position: Int,
        val type: Asset.AssetType,
        private val title: String,
        private val imageUrl: String,
        private val provider: String,
        private var source: Source? = null,
        private val assetType: Asset.AssetType? = null
    ) : Navigation

    data class ShowAssetActionBottomSheet(
        val uuid: String,
        val currentPageLocation: String
    ) : Navigation
}

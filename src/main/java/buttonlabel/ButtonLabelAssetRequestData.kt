/*
 * Carries the purchase, viewing-progress and access inputs used to choose a button label for an
 * asset, as one ButtonLabelRequestData variant.
 */
package buttonlabel

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.series.LastViewed
import com.ixdezo.android.domain.model.content.preview.IxveTix

/**
 * isPurchased is nullable, so consumers must treat unknown apart from false; both lists are
 * star-projected, so their element types are not checked.
 */
data class ButtonLabelAssetRequestData(
    val availableOrders: List<*>,
    val paymentPackages: List<*>,
    val isPurchased: Boolean?,
    val minimalPriceProduct: MinimalPriceProduct?,
    val purchaseState: IxveTix.PurchaseState,
    val assetType: Asset.AssetType,
    val lastLocation: Int,
    val lastViewed: LastViewed,
    val hasFreeEpisode: Boolean,
    val isAnonymousAccessEnabled: Boolean
) : ButtonLabelRequestData

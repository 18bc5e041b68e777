/*
 * Carries the purchase, event-state, play-option and access inputs used to choose a button label
 * for an event, as another ButtonLabelRequestData variant.
 */
package buttonlabel

import com.ixdezo.android.domain.model.asset.AssetAccessInfo
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PlayOptions
import com.ixdezo.android.domain.model.content.preview.EventState

/**
 * Unlike the asset variant, it has no last-viewed or free-episode data, and lastLocation is not
 * range-checked here.
 */
data class ButtonLabelEventRequestData(
    val availableOrders: List<*>,
    val paymentPackages: List<*>,
    val isPurchased: Boolean?,
    val minimalPriceProduct: MinimalPriceProduct?,
    val eventState: EventState,
    val playOptions: PlayOptions,
    val assetAccessInfo: AssetAccessInfo,
    val lastLocation: Int
) : ButtonLabelRequestData

/*
 * Shared base for the preview mappers in this package: subclasses pass in a payment label UI
 * mapper and the user session, then reuse its helpers to build payment labels and purchase states
 * from session flags and asset data.
 */
package app.ixvetix

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.preview.IxveTix
import paymentinput.PaymentLabelInput
import paymentlabel.PaymentLabelUiMapper
import session.UserSessionState

internal abstract class IxveTixMapperBase(
    private val paymentLabelUiMapper: PaymentLabelUiMapper,
    protected val userSessionState: UserSessionState
) {

    protected val paymentLabelMapper: PaymentLabelUiMapper
        get() = paymentLabelUiMapper

    protected fun orEmpty(value: String?): String = value.orEmpty()

    /**
     * Prefers the minimal price product's type over the asset's own payment label type, and counts
     * an unknown isPurchased as true before the UI mapper sees it.
     */
    protected fun createPaymentLabel(asset: Asset) = PaymentLabelInput(
        isGuestSession = userSessionState.isGuestSession(),
        isPartnerServport = userSessionState.isPartnerServport(),
        isServportSession = userSessionState.isServportSession(),
        isVodSubscriptionPlatform = userSessionState.isVodSubscriptionPlatform(),
        assetPaymentLabelType = asset.minimalPriceProduct?.productType ?: asset.paymentLabel.type,
        isPurchased = asset.isPurchased ?: true
    ).let { paymentLabelUiMapper.map(it) }

    /**
     * The guest check runs first, so it wins over the VOD subscription check. For guests, null
     * gives UNKNOWN. On a VOD subscription platform only true gives AVAILABLE, and every other
     * session gives UNKNOWN.
     */
    fun purchaseStateOf(assetPurchased: Boolean?): IxveTix.PurchaseState = when {
        userSessionState.isGuestSession() -> when (assetPurchased) {
            true -> IxveTix.PurchaseState.AVAILABLE
            false -> IxveTix.PurchaseState.BLOCKED
            null -> IxveTix.PurchaseState.UNKNOWN
        }

        userSessionState.isVodSubscriptionPlatform() -> when (assetPurchased) {
            true -> IxveTix.PurchaseState.AVAILABLE
            else -> IxveTix.PurchaseState.UNKNOWN
        }

        else -> IxveTix.PurchaseState.UNKNOWN
    }
}

package purchasestate

import tv.oneplusone.core.model.purchase.ProductType

/**
 * What decides an asset's purchase state: the session it is shown in, the type of the product that
 * sells it and whether the user already has it.
 */
data class PurchaseStateInput(
    val isVodSubscriptionPlatform: Boolean,
    val isGuestSession: Boolean,
    val isPartnerServport: Boolean,
    val isServportSession: Boolean,
    val assetPaymentLabelType: ProductType?,
    val isPurchased: Boolean
)

package payment

import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct

/**
 * Converts an [AvailableOrder] to a [PaymentProduct].
 */
fun AvailableOrder.toPaymentProduct(
    assetTitle: String = "",
    assetId: String? = null
) = PaymentProduct(
    productType = productType,
    productId = productId,
    assetId = assetId,
    name = displayName,
    price = price.amount,
    currencyMark = price.currency,
    description = desc,
    assetTitle = assetTitle,
    miniCard = miniCardDesc,
    legalInfo = legalInfo,
    miniCardPromoInfo = campaign?.miniCardOfferText
)

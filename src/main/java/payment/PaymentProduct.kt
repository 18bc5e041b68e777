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
    type = productType,
    productId = productId,
    assetId = assetId,
    name = displayName,
    price = price.amount.toFloat(),
    currency = price.currency,
    description = desc,
    assetTitle = assetTitle,
    shortLine = miniCardDesc,
    legalInfo = legalInfo,
    promoMsg = campaign?.miniCardOfferText
)

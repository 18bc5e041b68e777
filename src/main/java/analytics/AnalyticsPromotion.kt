/*
 * Converts subscription orders and product receipts into AnalyticsPromotion values, then flattens
 * them into key/value string pairs for analytics events. Receipts and orders come in through the
 * fromOrder and fromReceipt extensions. Single promotions are then rendered by toAnalyticsParams,
 * and lists by toPromotionsParams. A missing tariff falls back to the shared default. Absent ids
 * become the literal text "null".
 */
package analytics

import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.TariffType
import com.ixdezo.android_avocado.analytics.model.PaymentType
import com.ixdezo.android_avocado.feature.subscription.payments.list.promotion.PromotionListItem
import com.ixdezo.android_avocado.feature.subscription.payments.process.PaymentMethodResult

data class AnalyticsPromotion(
    val promotionType: String,
    val promotionId: String,
    val price: Int,
    val paymentType: PaymentType? = null
) {
    companion object {
        /**
         * Fallback used when a receipt has no tariff; callers copy it and override only price and
         * paymentType.
         */
        private val DEFAULT = AnalyticsPromotion(
            promotionType = "REGULAR",
            promotionId = "null",
            price = 0,
            paymentType = null
        )

        fun getDefault() = DEFAULT

        /**
         * GPay and NotSupported give null, so no type_payment pair is emitted for them.
         */
        private fun PaymentMethodResult.toPaymentType(): PaymentType? {
            return when (this) {
                is PaymentMethodResult.Card -> PaymentType.AddCard
                is PaymentMethodResult.SavedCard -> PaymentType.SelectCard
                is PaymentMethodResult.GPay -> null
                is PaymentMethodResult.NotSupported -> null
                PaymentMethodResult.EmptyResult -> PaymentType.PayInSite
            }
        }

        /**
         * Campaign price wins over the order's own price. The PaymentType.Null constant is set,
         * not a null reference.
         */
        fun AvailableOrder.fromOrder(type: TariffType?): AnalyticsPromotion {
            return AnalyticsPromotion(
                promotionType = type?.name ?: "REGULAR",
                promotionId = campaign?.id ?: "null",
                price = campaign?.price?.amount ?: this.price.amount,
                paymentType = PaymentType.Null
            )
        }

        fun PromotionListItem.ProductReceipt.fromReceipt(
            paymentMethod: PaymentMethodResult? = null
        ): AnalyticsPromotion {
            // Without a tariff, the product price is converted with toInt and placed on the
            // default "REGULAR" promotion.
            val tariff = this.tariff
                ?: return getDefault().copy(
                    price = product.price.toInt(),
                    paymentType = paymentMethod?.toPaymentType()
                )
            return AnalyticsPromotion(
                promotionType = tariff.type.name,
                promotionId = tariff.campaignId ?: "null",
                price = when (tariff.type) {
                    TariffType.LONG_TERM -> tariff.totalPrice.amount
                    TariffType.PRODUCT_DISCOUNT -> tariff.price.amount
                    TariffType.TRY_AND_BUY -> tariff.price.amount
                    TariffType.TRIAL -> tariff.price.amount
                },
                paymentType = paymentMethod?.toPaymentType()
            )
        }

        /**
         * No payment method is passed, so every result has a null paymentType.
         */
        fun List<PromotionListItem.ProductReceipt>.fromReceipts(): List<AnalyticsPromotion> {
            return map { it.fromReceipt() }
        }

        /**
         * Price becomes plain text, e.g. 150 gives "150". The type_payment pair appears only when
         * paymentType has a non-null value.
         */
        fun AnalyticsPromotion.toAnalyticsParams(): List<Pair<String, String>> {
            return listOf(
                "selected_package_promotion" to promotionType,
                "selected_package_promotion_id" to promotionId,
                "selected_package_promotion_price" to price.toString(),
                *listOfNotNull(paymentType?.value?.let { "type_payment" to it }).toTypedArray()
            )
        }

        /**
         * Each list is rendered with List.toString, e.g. "[TRIAL, REGULAR]". Null payment values
         * are dropped, so type_payment can be shorter than the other lists, and it is left out
         * when all are null.
         */
        fun List<AnalyticsPromotion>.toPromotionsParams(): List<Pair<String, String>> {
            return listOf(
                "package_promotions" to map { it.promotionType }.toString(),
                "package_promotion_ids" to map { it.promotionId }.toString(),
                "package_promotions_price" to map { it.price.toString() }.toString(),
                *listOfNotNull(mapNotNull { it.paymentType?.value }.toList().takeIf { it.isNotEmpty() }
                    ?.toString()
                    ?.let { "type_payment" to it }).toTypedArray()
            )
        }
    }
}

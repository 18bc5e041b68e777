/*
 * Wraps a menu AvailableOrder as a product row for the payment list, next to a header row that
 * holds a title string resource id. Scalar fields are copied from the order when the item is
 * built, while the status and flag getters read the order on every call. Equality and hashing use
 * only the four constructor values, so two items built from equal orders with the same currencies
 * and group model compare equal.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.product

import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import tv.oneplusone.core.model.purchase.ProductType
import com.ixdezo.android_avocado.feature.subscription.model.ProductGroupTypeModel
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct
import payment.toPaymentProduct

sealed class PaymentListItem {
    class ProductItem(
        private val order: AvailableOrder,
        private val priceCurrency: String,
        private val campaignPriceCurrency: String?,
        val productGroupTypeModel: ProductGroupTypeModel?
    ) : PaymentListItem() {
        val productId = order.productId
        val displayName = order.displayName
        private val currency: String = order.price.currency
        private val desc: String? = order.desc
        val miniCardDesc: String? = order.miniCardDesc
        val subline: String? = order.subline
        private val amount: Int = order.price.amount
        private val paymentSystem = order.paymentSystem
        val productGroupType = order.productGroupType
        val campaignDestinationPrice = order.campaign?.destinationPrice
        val miniCardOfferText = order.campaign?.miniCardOfferText
        val campaignAmount = order.campaign?.price?.amount
        val campaignId = order.campaign?.id
        val productType = order.productType

        /**
         * The lower of the campaign price and the regular price, or the regular amount when there
         * is no campaign: campaign 50 and amount 100 give 50, campaign 150 and amount 100 give
         * 100.
         */
        val effectivePrice = campaignAmount?.coerceAtMost(amount) ?: amount

        /**
         * Shows the campaign currency only when the campaign price is not above the regular price,
         * so it matches effectivePrice. It falls back to priceCurrency when no campaign currency
         * was passed in.
         */
        val displayCurrency = if (campaignAmount != null && campaignAmount <= amount) campaignPriceCurrency ?: priceCurrency else priceCurrency
        val hasCampaign get() = order.campaign != null
        val isGracePeriod get() = order.gracePeriod
        val isPromo get() = order.isPromo

        /**
         * Each status flag is a plain comparison with a single Order.Status value, so at most one
         * of isPurchased and isAvailable can be true.
         */
        val isPurchased get() = order.status == Order.Status.PURCHASED
        val isAvailable get() = order.status == Order.Status.AVAILABLE
        val isSvod get() = order.productType == ProductType.SVOD

        /**
         * Delegates to the imported toPaymentProduct extension on the wrapped order, passing the
         * asset title and optional id through unchanged.
         */
        fun toPaymentProduct(assetTitle: String, assetId: String?) : PaymentProduct {
            return order.toPaymentProduct(assetTitle, assetId)
        }

        /**
         * Compares only the constructor values, because every other property is derived from
         * order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductItem) return false

            if (order != other.order) return false
            if (priceCurrency != other.priceCurrency) return false
            if (campaignPriceCurrency != other.campaignPriceCurrency) return false
            if (productGroupTypeModel != other.productGroupTypeModel) return false

            return true
        }

        /**
         * Built from the same four values as equals, with 0 standing in for a null currency or
         * group model.
         */
        override fun hashCode(): Int {
            var result = order.hashCode()
            result = 31 * result + priceCurrency.hashCode()
            result = 31 * result + (campaignPriceCurrency?.hashCode() ?: 0)
            result = 31 * result + (productGroupTypeModel?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ProductItem(order=$order, priceCurrency=$priceCurrency, " +
                "campaignPriceCurrency=$campaignPriceCurrency, productGroupTypeModel=$productGroupTypeModel)"
        }
    }

    /**
     * title is a string resource id, which the adapter resolves through the view's context at bind
     * time.
     */
    data class HeaderItem(
        val id: String,
        val title: Int
    ) : PaymentListItem()
}

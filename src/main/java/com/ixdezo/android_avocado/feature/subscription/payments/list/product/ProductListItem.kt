/*
 * Defines the two kinds of product list rows: product rows and header rows. A product row wraps an
 * available order together with the display currencies and an optional group model. It copies the
 * order's fields into private properties when it is built. It then exposes them through getters
 * and derived checks such as the lowest price, campaign presence and purchase status.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.product

import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import com.ixdezo.android.domain.model.menu.service.ProductGroupType
import com.ixdezo.android_avocado.feature.subscription.model.ProductGroupTypeModel
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct
import app.util.pickCurrency
import kotlin.math.min
import payment.toPaymentProduct
import tv.oneplusone.core.model.purchase.ProductType

sealed class ProductListItem {
    /**
     * Only the four constructor values take part in data class equality and hashing, so two rows
     * with the same order and currencies compare equal regardless of the derived properties below.
     */
    data class ProductItem(
        private val order: AvailableOrder,
        private val priceCurrency: String,
        private val campaignPriceCurrency: String?,
        private val productGroupTypeModel: ProductGroupTypeModel?
    ) : ProductListItem() {

        /**
         * These are read from the order once, at construction.
         */
        private val productId: String = order.productId
        private val displayName: String = order.displayName
        private val currency: String = order.price.currency
        private val desc = order.desc
        private val miniCardDesc = order.miniCardDesc
        private val subline = order.subline
        private val amount: Int = order.price.amount
        private val paymentSystem: PaymentSystem = order.paymentSystem
        private val productGroupType: ProductGroupType = order.productGroupType
        /**
         * The campaign values are null whenever the order has no campaign, and each can also be
         * null on its own inside a campaign.
         */
        private val destinationPrice = order.campaign?.destinationPrice
        private val miniCardOfferText = order.campaign?.miniCardOfferText
        private val campaignAmount: Int? = order.campaign?.price?.amount
        private val campaignId: String? = order.campaign?.id
        private val productType = order.productType

        fun asPaymentProduct(assetTitle: String, assetId: String?): PaymentProduct {
            return order.toPaymentProduct(assetTitle, assetId)
        }

        fun getSubline() = subline

        fun getCampaignId() = campaignId

        fun getCampaignAmount() = campaignAmount

        fun getDestinationPrice() = destinationPrice

        fun getProductGroupType() = productGroupType

        fun getProductId() = productId

        // Lower of the regular and the campaign price
        fun getMinAmount(): Int {
            // For example, a campaign amount of 80 against a regular 100 gives 80, while a
            // campaign amount of 120 gives the regular 100.
            return if (campaignAmount != null) {
                min(campaignAmount, amount)
            } else {
                amount
            }
        }

        /**
         * The order's own price currency is not used here. Only the constructor currencies are:
         * both go to pickCurrency when a campaign currency exists, otherwise the regular one is
         * returned.
         */
        fun getDisplayCurrency(): String {
            return if (campaignPriceCurrency != null) {
                pickCurrency(campaignPriceCurrency, priceCurrency)
            } else {
                priceCurrency
            }
        }

        fun getMiniCardDesc() = miniCardDesc

        fun getMiniCardOfferText() = miniCardOfferText

        fun getDisplayName() = displayName

        fun getProductGroupTypeModel() = productGroupTypeModel

        fun getProductType() = productType

        /**
         * This checks the campaign object itself, so it can be true while getCampaignId or
         * getCampaignAmount still return null.
         */
        fun hasCampaign(): Boolean {
            return order.campaign != null
        }

        fun hasGracePeriod(): Boolean {
            return order.gracePeriod
        }

        fun isPromo(): Boolean {
            return order.isPromo
        }

        fun isPurchased(): Boolean {
            return order.status == Order.Status.PURCHASED
        }

        fun isSvod(): Boolean {
            return order.productType == ProductType.SVOD
        }

    }

    data class HeaderItem(private val id: String, private val title: Int) : ProductListItem() {

        fun getId() = id

        fun getTitle() = title
    }
}

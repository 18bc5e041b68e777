/*
 * Builds one flat analytics record for a purchasable package from subscription details, orders or
 * payment list items, and turns a record or a list of records into key/value string pairs for
 * event parameters. A missing value becomes the literal text "null" rather than a Kotlin null, so
 * every field stays a non-null String. A list is flattened field by field with List.toString, so
 * two products with ids "a" and "b" give "[a, b]".
 */
package com.ixdezo.android_avocado.analytics.model

import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android_avocado.feature.subscription.model.Subscription
import com.ixdezo.android_avocado.feature.subscription.payments.list.product.PaymentListItem

data class AnalyticsProduct(
    val id: String,
    val name: String,
    val model: String,
    val displayPrice: String,
    val promotion: String,
    val promotionId: String
) {

    companion object {
        fun empty(): AnalyticsProduct = EMPTY
        /**
         * The placeholder puts the string "null" in every field, so events still carry each
         * parameter when no product is known.
         */
        private val EMPTY = AnalyticsProduct(
            id = "null",
            name = "null",
            model = "null",
            displayPrice = "null",
            promotion = "null",
            promotionId = "null"
        )

        fun Subscription.Details.fromSubscription() = AnalyticsProduct(
            id = productId ?: "null",
            name = title ?: "null",
            model = "SVOD",
            displayPrice = currentPriceAmount,
            promotion = "null",
            promotionId = campaignId ?: "null"
        )

        /**
         * For an Order that is not an AvailableOrder, model becomes an empty string through
         * orEmpty. Other missing fields become "null" instead.
         */
        fun Order.fromOrder(): AnalyticsProduct = AnalyticsProduct(
            id = productId,
            name = displayName,
            model = (this as? AvailableOrder)?.productType?.name.orEmpty(),
            displayPrice = orderPrice.amount.toString(),
            promotion = "null",
            promotionId = (this as? AvailableOrder)?.campaign?.id ?: "null"
        )

        fun AvailableOrder.fromAvailableOrder() = AnalyticsProduct(
            id = productId,
            name = displayName,
            model = productType.name,
            displayPrice = orderPrice.amount.toString(),
            promotion = "null",
            promotionId = campaign?.id ?: "null"
        )

        /**
         * Single-product keys use the "package_" prefix, while toListParams uses "packages_".
         */
        @Suppress("MaxLineLength")
        fun AnalyticsProduct.toParams() = listOf(
            "package_id" to id,
            "package_name" to name,
            "package_model" to model,
            "package_display_price" to displayPrice,
            "package_promotion" to promotion,
            "package_promotion_id" to promotionId
        )

        /**
         * Each value is the bracketed, comma-separated text of one field across the list, so
         * position i in every value describes the same product. An empty list gives "[]" for each
         * key.
         */
        @Suppress("MaxLineLength")
        fun List<AnalyticsProduct>.toListParams() = listOf(
            "packages_id" to map { it.id }.toString(),
            "packages_name" to map { it.name }.toString(),
            "packages_model" to map { it.model }.toString(),
            "packages_display_price" to map { it.displayPrice }.toString(),
            "packages_promotions" to map { it.promotion }.toString(),
            "packages_promotions_id" to map { it.promotionId }.toString()
        )

        fun PaymentListItem.ProductItem.fromPaymentItem() = AnalyticsProduct(
            id = productId,
            name = displayName,
            model = productType.name,
            displayPrice = effectivePrice.toString(),
            promotion = "null",
            promotionId = campaignId ?: "null"
        )
    }
}

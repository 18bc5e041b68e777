/*
 * Builds a six-field product record from order, subscription, package and product-list models,
 * then flattens it, alone or as a list, into analytics pairs. Absent values are filled with the
 * literal string "null", and promotion is "null" in every builder, so reports see one marker for
 * missing data. The builders and both serializers are extensions in the ProductFactory companion,
 * used inside that scope or imported by name. empty() gives a record with every field set to
 * "null".
 */
package analytics

import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android_avocado.feature.subscription.model.PackageDetailsModels
import com.ixdezo.android_avocado.feature.subscription.model.Subscription
import com.ixdezo.android_avocado.feature.subscription.payments.list.product.ProductListItem

data class AnalyticsProduct(
    val id: String,
    val name: String,
    val model: String,
    val displayPrice: String,
    val promotion: String,
    val promotionId: String
) {

    companion object ProductFactory {

        /**
         * One shared instance is returned by every empty() call; its fields are read-only vals, so
         * each caller sees the same values.
         */
        private val EMPTY = AnalyticsProduct(
            id = "null",
            name = "null",
            model = "null",
            displayPrice = "null",
            promotion = "null",
            promotionId = "null"
        )

        fun empty(): AnalyticsProduct = EMPTY

        /**
         * model is the name of productType, and displayPrice is the string form of the order price
         * amount; a missing campaign gives promotionId "null".
         */
        fun AvailableOrder.fromAvailableOrder(): AnalyticsProduct = AnalyticsProduct(
            id = productId,
            name = displayName,
            model = productType.name,
            displayPrice = orderPrice.amount.toString(),
            promotion = "null",
            promotionId = campaign?.id ?: "null"
        )

        /**
         * Accepts any Order. An AvailableOrder gives the same record as fromAvailableOrder, while
         * any other Order gets an empty model and promotionId "null", because productType and
         * campaign are read only through the cast.
         */
        fun Order.fromOrder(): AnalyticsProduct = AnalyticsProduct(
            id = productId,
            name = displayName,
            model = (this as? AvailableOrder)?.productType?.name ?: "",
            displayPrice = orderPrice.amount.toString(),
            promotion = "null",
            promotionId = (this as? AvailableOrder)?.campaign?.id ?: "null"
        )

        /**
         * The model is fixed to "SVOD" and the price string is taken unchanged; a missing id,
         * title or campaign becomes "null".
         */
        fun Subscription.Details.fromSubscription(): AnalyticsProduct = AnalyticsProduct(
            id = productId ?: "null",
            name = title ?: "null",
            model = "SVOD",
            displayPrice = currentPriceAmount,
            promotion = "null",
            promotionId = campaignId ?: "null"
        )

        /**
         * Same mapping as fromSubscription, read from the package details state instead.
         */
        fun PackageDetailsModels.PackageDetailsState.fromSvod(): AnalyticsProduct = AnalyticsProduct(
            id = productId ?: "null",
            name = title ?: "null",
            model = "SVOD",
            displayPrice = currentPriceAmount,
            promotion = "null",
            promotionId = campaignId ?: "null"
        )

        /**
         * The reported price is the item's minimum amount, turned into a string.
         */
        fun ProductListItem.ProductItem.fromProduct(): AnalyticsProduct = AnalyticsProduct(
            id = getProductId(),
            name = getDisplayName(),
            model = getProductType().name,
            displayPrice = getMinAmount().toString(),
            promotion = "null",
            promotionId = getCampaignId() ?: "null"
        )

        /**
         * Keys take the "package_" prefix and values are sent unchanged, with no position shifting
         * or blank handling as in AnalyticsAsset.
         */
        fun AnalyticsProduct.toPairs(): List<Pair<String, String>> = listOf(
            "package_id" to id,
            "package_name" to name,
            "package_model" to model,
            "package_display_price" to displayPrice,
            "package_promotion" to promotion,
            "package_promotion_id" to promotionId
        )

        /**
         * Each field is collected across the list and written with List.toString; for example, ids
         * "a" and "b" give "packages_id" to "[a, b]", and an empty list gives "[]" for every key.
         */
        fun List<AnalyticsProduct>.toPackagesPairs(): List<Pair<String, String>> = listOf(
            "packages_id" to map { it.id }.toList().toString(),
            "packages_name" to map { it.name }.toList().toString(),
            "packages_model" to map { it.model }.toList().toString(),
            "packages_display_price" to map { it.displayPrice }.toList().toString(),
            "packages_promotions" to map { it.promotion }.toList().toString(),
            "packages_promotions_id" to map { it.promotionId }.toList().toString()
        )
    }
}

/*
 * Shared helpers for both button resolvers: builders that turn a text key and action into a
 * ButtonLabel, and predicates that find orders by product id or test product types.
 */
package app.asset.purchase

import buttonlabel.ButtonLabel
import buttontext.ButtonTextKeys
import com.ixdezo.android.domain.model.asset.AssetAccessInfoProduct
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PaymentPackagesDto
import com.ixdezo.android.domain.model.asset.series.LastViewed
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import content.ContentInfo
import labelimage.ButtonLabelImageProvider
import app.purchase2.PurchaseOption
import app.resources2.ResourceProvider
import tv.oneplusone.core.model.purchase.ProductType

/**
 * Only null falls back to RESTORE_PRICE_EMPTY; an amount of 0 is still passed to textRes as the
 * format argument.
 */
fun getPriceLabel(amount: Int?, textRes: Int, resourcesProvider: ResourceProvider): String {
    return if (amount != null) {
        resourcesProvider.getString(textRes, amount)
    } else {
        resourcesProvider.getStringOrEmpty(ButtonTextKeys.RESTORE_PRICE_EMPTY)
    }
}

/**
 * Always uses the Subscribe action and PRICE_EVERY_MONTH; a null product or price gives the
 * empty-price text through getPriceLabel.
 */
fun buildPriceButtonState(
    product: MinimalPriceProduct?,
    resourcesProvider: ResourceProvider,
    buttonLabelImageProvider: ButtonLabelImageProvider,
) = ButtonLabel(
    buttonLabelAction = PurchaseOption.Subscribe,
    actionText = getPriceLabel(product?.price?.amount, ButtonTextKeys.PRICE_EVERY_MONTH, resourcesProvider),
    actionIcon = buttonLabelImageProvider.getImageRes(),
)

fun buildButtonState(
    textKey: Int,
    action: PurchaseOption,
    resourcesProvider: ResourceProvider,
    buttonLabelImageProvider: ButtonLabelImageProvider,
) = ButtonLabel(
    buttonLabelAction = action,
    actionText = resourcesProvider.getStringOrEmpty(textKey),
    actionIcon = buttonLabelImageProvider.getImageRes()
)

fun hasSvodPackage(packages: List<PaymentPackagesDto>): Boolean {
    return packages.any { pkg -> pkg.productType == ProductType.SVOD }
}

fun isSvodProduct(product: AssetAccessInfoProduct?): Boolean {
    return product?.productType == ProductType.SVOD
}

fun hasWatchProgress(lastViewed: LastViewed): Boolean {
    // Season 2 with episode 0 and location 0 gives false, because both numbers must be above zero
    // when location is not.
    return lastViewed.lastLocation > 0 ||
        (lastViewed.seasonNumber > 0 && lastViewed.episodeNumber > 0)
}

fun isOrderNotPaid(productId: String, packages: List<AvailableOrder>): Boolean {
    // find takes the first order with that id, so later duplicates are ignored; a missing order
    // gives false.
    return packages.find { it.productId == productId }?.contentNotPaid == true
}

// The promo order is unpaid and its B2B access right differs from the provider's one.
fun isB2bOrderUnpaid(packages: List<AvailableOrder>, promoOrderIdProvider: ContentInfo): Boolean {
    // A missing getType() order falls through the elvis to false.
    return packages.find { it.productId == promoOrderIdProvider.getType() }?.let { order ->
        order.contentNotPaid && order.b2bAccessRight != promoOrderIdProvider.getPosition()
    } ?: false
}

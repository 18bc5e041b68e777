/*
 * Picks the one purchase button shown for an asset, using the user's session, the asset's access
 * info and its list of available orders. resolveButtonState runs a fixed chain of checks and
 * returns the label of the first one that passes, so earlier checks win: bundle, upgrade,
 * purchased-but-unpaid, free trial, single-order buy, then order or renewal; if none passes it
 * returns null. Each check finds orders by product ids read from promoOrderIdProvider getters, and
 * most also need the asset's available product to be of SVOD type. The shared builders
 * buildButtonState and buildPriceButtonState assemble the labels from the injected resource and
 * image providers.
 */
package app.asset.purchase

import buttonlabel.ButtonLabel
import buttontext.ButtonTextKeys
import com.ixdezo.android.domain.model.asset.AssetAccessInfo
import com.ixdezo.android.domain.model.asset.AssetAccessInfoProduct
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import content.ContentInfo
import labelimage.ButtonLabelImageProvider
import app.purchase2.PurchaseOption
import app.resources2.ResourceProvider
import session.UserSessionState
import tv.oneplusone.core.model.purchase.ProductType

/**
 * Holds no mutable state of its own; every call reads the session and provider getters again, so
 * the result follows whatever they return at call time.
 */
class AssetButtonStateResolver(
    private val userSessionState: UserSessionState,
    private val promoOrderIdProvider: ContentInfo,
    private val resourcesProvider: ResourceProvider,
    private val buttonLabelImageProvider: ButtonLabelImageProvider,
) {

    @Suppress("ReturnCount", "CyclomaticComplexMethod")
    fun resolveButtonState(
        availableOrders: List<AvailableOrder>,
        product: MinimalPriceProduct?,
        accessInfo: AssetAccessInfo,
    ): ButtonLabel? {
        // Order decides the result when several checks hold: a case passing both the bundle and
        // the single-order checks shows RESTORE_WATCH with the Watch action, never the price.
        if (isBundleEligible(accessInfo, availableOrders)) {
            return buildButtonState(
                ButtonTextKeys.RESTORE_WATCH,
                PurchaseOption.Watch,
                resourcesProvider,
                buttonLabelImageProvider
            )
        }
        if (isUpgradeEligible(accessInfo, availableOrders)) {
            return buildButtonState(
                ButtonTextKeys.RESTORE_UPGRADE,
                PurchaseOption.Subscribe,
                resourcesProvider,
                buttonLabelImageProvider
            )
        }
        // Produces the same kind of label buildButtonState would give for CONTINUE_SUBSCRIPTION
        // with Subscribe.
        if (isPurchasedButNotPaid(availableOrders, accessInfo)) {
            return ButtonLabel(
                buttonLabelAction = PurchaseOption.Subscribe,
                actionText = resourcesProvider.getStringOrEmpty(ButtonTextKeys.CONTINUE_SUBSCRIPTION),
                actionIcon = buttonLabelImageProvider.getImageRes(),
            )
        }
        if (isFreeTrialEligible(accessInfo, availableOrders)) {
            return ButtonLabel(
                buttonLabelAction = PurchaseOption.Subscribe,
                actionText = resourcesProvider.getStringOrEmpty(ButtonTextKeys.RESTORE_UPGRADE),
                actionIcon = buttonLabelImageProvider.getImageRes(),
            )
        }
        if (canBuyWithSingleOrder(accessInfo, availableOrders)) {
            // In the single-order case, an available product whose id equals getLabel() gets
            // RESTORE_ACTIVATE; any other id, including a null product, falls back to the monthly
            // price label.
            return if (accessInfo.availableProduct?.productId == promoOrderIdProvider.getLabel()) {
                buildButtonState(
                    ButtonTextKeys.RESTORE_ACTIVATE,
                    PurchaseOption.Subscribe,
                    resourcesProvider,
                    buttonLabelImageProvider
                )
            } else {
                buildPriceButtonState(product, resourcesProvider, buttonLabelImageProvider)
            }
        }
        // Both checks lead to the same price label; they differ only in which getter supplies the
        // order id being tested.
        if (isOrderEligible(accessInfo, availableOrders) || isRenewalEligible(accessInfo, availableOrders)) {
            return buildPriceButtonState(product, resourcesProvider, buttonLabelImageProvider)
        }
        // Null means no check matched, so callers must handle the case of no button.
        return null
    }

    /**
     * Requires a subscriber with exactly one available order, where that order has id getLabel()
     * and contentNotPaid set, plus an SVOD product; with two orders it fails even if the
     * getLabel() order is unpaid.
     */
    private fun canBuyWithSingleOrder(
        accessInfo: AssetAccessInfo,
        availableOrders: List<AvailableOrder>,
    ) = userSessionState.isSubscriber() &&
        availableOrders.size == 1 &&
        isOrderNotPaid(promoOrderIdProvider.getLabel(), availableOrders) &&
        isSvodProduct(accessInfo.availableProduct)

    private fun isOrderEligible(accessInfo: AssetAccessInfo, availableOrders: List<AvailableOrder>): Boolean {
        return isOrderNotPaid(promoOrderIdProvider.getSource(), availableOrders) &&
            isSvodProduct(accessInfo.availableProduct)
    }

    private fun isPurchasedButNotPaid(
        availableOrders: List<AvailableOrder>,
        accessInfo: AssetAccessInfo,
    ): Boolean {
        // Finds the order whose productId equals getType(); true only if it exists, has
        // purchasedButNotPayed set and isOrderPurchased unset, and a missing order gives false
        // through the elvis.
        val isNotHasSvod = availableOrders.find { it.productId == promoOrderIdProvider.getType() }
            ?.let { order -> order.purchasedButNotPayed && !order.isOrderPurchased } ?: false
        // True when the available product's id equals getType().
        val isNotPromoProduct = accessInfo.availableProduct?.productId == promoOrderIdProvider.getType()
        return isSvodProduct(accessInfo.availableProduct) && isNotHasSvod && isNotPromoProduct
    }

    private fun isFreeTrialEligible(
        accessInfo: AssetAccessInfo,
        availableOrders: List<AvailableOrder>,
    ): Boolean {
        return isOrderNotPaid(promoOrderIdProvider.getTrackingId(), availableOrders) &&
            isSvodProduct(accessInfo.availableProduct)
    }

    private fun isRenewalEligible(accessInfo: AssetAccessInfo, availableOrders: List<AvailableOrder>): Boolean {
        return isOrderNotPaid(promoOrderIdProvider.getDescription(), availableOrders) &&
            isSvodProduct(accessInfo.availableProduct)
    }

    private fun isUpgradeEligible(
        accessInfo: AssetAccessInfo,
        availableOrders: List<AvailableOrder>,
    ): Boolean {
        // Only a status exactly equal to "Active" passes; a null user also returns false here.
        if (userSessionState.getUser()?.status != USER_STATE_ACTIVE) return false
        val assessInfoProduct = accessInfo.availableProduct
        val hasSVoDPackage = assessInfoProduct?.productType == ProductType.SVOD
        // True when the product id equals getType(), and the branch below needs it false, so this
        // path applies only to SVOD products whose id is not getType().
        val hasNotB2bPackage = accessInfo.availableProduct?.productId == promoOrderIdProvider.getType()
        return when {
            // Also requires the asset to be unavailable. In both the subscriber and non-subscriber
            // arms the outcome is true whenever isB2bOrderUnpaid holds or the getTrackingId()
            // order is unpaid.
            !accessInfo.available && hasSVoDPackage && !hasNotB2bPackage ->
                if (userSessionState.isSubscriber()) {
                    (
                        isOrderNotPaid(promoOrderIdProvider.getLabel(), availableOrders) &&
                            isB2bOrderUnpaid(availableOrders, promoOrderIdProvider)
                        ) ||
                        isOrderNotPaid(promoOrderIdProvider.getTrackingId(), availableOrders) ||
                        isB2bOrderUnpaid(availableOrders, promoOrderIdProvider)
                } else {
                    isB2bOrderUnpaid(availableOrders, promoOrderIdProvider) ||
                        isOrderNotPaid(promoOrderIdProvider.getTrackingId(), availableOrders)
                }

            else -> false
        }
    }

    private fun isBundleEligible(
        accessInfo: AssetAccessInfo,
        packCatalog: List<AvailableOrder>,
    ): Boolean {
        if (userSessionState.getUser()?.status != USER_STATE_ACTIVE) return false
        // This check needs the product id to equal getType(), while the upgrade check needs it to
        // differ, so the two can never both pass for the same product.
        if (!isAvailableProductPromo(accessInfo.availableProduct, promoOrderIdProvider)) return false
        if (!isSvodProduct(accessInfo.availableProduct)) return false
        // isB2bOrderUnpaid looks up the getType() order in packCatalog, which here is the list of
        // available orders.
        val onlyBundlePackage = isB2bOrderUnpaid(packCatalog, promoOrderIdProvider)
        val userHasActiveAinorA = isOrderNotPaid(promoOrderIdProvider.getLabel(), packCatalog)
        // Either arm is true exactly when onlyBundlePackage is true, so the state of the
        // getLabel() order does not change the outcome.
        return if (userSessionState.isSubscriber()) {
            (onlyBundlePackage && userHasActiveAinorA) || onlyBundlePackage
        } else {
            onlyBundlePackage
        }
    }

    /**
     * Compares the asset's available product id with getType(); only the bundle check uses it, as
     * a gate.
     */
    private fun isAvailableProductPromo(
        assetAccessInfoProduct: AssetAccessInfoProduct?,
        promoOrderIdProvider: ContentInfo,
    ) = assetAccessInfoProduct?.productId == promoOrderIdProvider.getType()

    private companion object {
        // Both eligibility gates compare the user's status with this value by exact,
        // case-sensitive equality.
        const val USER_STATE_ACTIVE = "Active"
    }
}

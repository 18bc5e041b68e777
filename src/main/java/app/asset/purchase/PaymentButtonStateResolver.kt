/*
 * Chooses the purchase button from a list of payment packages rather than a single asset access
 * product, with the same precedence as the asset resolver: bundle, upgrade, purchased-but-unpaid,
 * free trial, single-order buy, then order or renewal, else null. Package conditions use any or
 * none over the whole list, so one matching package is enough, and an empty list fails every check
 * that needs an SVOD package. The forceShowBuySubscription flag gates the upgrade and
 * purchased-but-unpaid checks and counts only when it is exactly false; null acts like true.
 * Labels come from the shared builders and the injected resource and image providers.
 */
package app.asset.purchase

import buttonlabel.ButtonLabel
import buttontext.ButtonTextKeys
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PaymentPackagesDto
import com.ixdezo.android.domain.model.menu.service.AvailableOrder
import content.ContentInfo
import labelimage.ButtonLabelImageProvider
import app.purchase2.PurchaseOption
import app.resources2.ResourceProvider
import session.UserSessionState
import tv.oneplusone.core.model.purchase.ProductType

class PaymentButtonStateResolver(
    private val userSessionState: UserSessionState,
    private val promoOrderIdProvider: ContentInfo,
    private val resourcesProvider: ResourceProvider,
    private val buttonLabelImageProvider: ButtonLabelImageProvider,
) {

    @Suppress("ReturnCount", "CyclomaticComplexMethod")
    fun resolveButtonState(
        paymentPackages: List<PaymentPackagesDto>,
        availableOrders: List<AvailableOrder>,
        forceShowBuySubscription: Boolean?,
        product: MinimalPriceProduct?,
    ): ButtonLabel? {
        // The first check that holds decides the label, so a list passing the bundle check shows
        // RESTORE_WATCH even if later checks would also pass.
        if (isBundleEligible(paymentPackages, availableOrders)) {
            return buildButtonState(
                ButtonTextKeys.RESTORE_WATCH,
                PurchaseOption.Watch,
                resourcesProvider,
                buttonLabelImageProvider
            )
        }
        // A null or true forceShowBuySubscription skips this branch and leaves the decision to
        // later checks.
        if (isUpgradeEligible(paymentPackages, forceShowBuySubscription, availableOrders)) {
            return buildButtonState(
                ButtonTextKeys.RESTORE_UPGRADE,
                PurchaseOption.Subscribe,
                resourcesProvider,
                buttonLabelImageProvider
            )
        }
        if (isPurchasedButNotPaid(paymentPackages, availableOrders, forceShowBuySubscription)) {
            return ButtonLabel(
                buttonLabelAction = PurchaseOption.Subscribe,
                actionText = resourcesProvider.getStringOrEmpty(ButtonTextKeys.CONTINUE_SUBSCRIPTION),
                actionIcon = buttonLabelImageProvider.getImageRes(),
            )
        }
        if (isFreeTrialEligible(paymentPackages, availableOrders)) {
            return ButtonLabel(
                buttonLabelAction = PurchaseOption.Subscribe,
                actionText = resourcesProvider.getStringOrEmpty(ButtonTextKeys.RESTORE_UPGRADE),
                actionIcon = buttonLabelImageProvider.getImageRes(),
            )
        }
        if (canBuyWithSingleOrder(paymentPackages, availableOrders)) {
            // Here the ACTIVATE text depends on any package id matching getLabel(), not on one
            // product id; otherwise the monthly price label is shown.
            return if (paymentPackages.any { it.id == promoOrderIdProvider.getLabel() }) {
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
        // Order and renewal share one price label and differ only in the getter that supplies the
        // order id.
        if (isOrderEligible(paymentPackages, availableOrders) || isRenewalEligible(
                paymentPackages,
                availableOrders
            )
        ) {
            return buildPriceButtonState(product, resourcesProvider, buttonLabelImageProvider)
        }
        // Null means no check matched and no button should be built.
        return null
    }

    /**
     * Needs a subscriber, at least one SVOD package and exactly one available order, which must be
     * the unpaid getLabel() order.
     */
    private fun canBuyWithSingleOrder(
        packages: List<PaymentPackagesDto>,
        availableOrders: List<AvailableOrder>,
    ) = userSessionState.isSubscriber() &&
        isOrderNotPaid(promoOrderIdProvider.getLabel(), availableOrders) &&
        availableOrders.size == 1 &&
        hasSvodPackage(packages)

    private fun isOrderEligible(packages: List<PaymentPackagesDto>, availableOrders: List<AvailableOrder>): Boolean {
        return isOrderNotPaid(promoOrderIdProvider.getSource(), availableOrders) && hasSvodPackage(packages)
    }

    private fun isPurchasedButNotPaid(
        packages: List<PaymentPackagesDto>,
        availableOrders: List<AvailableOrder>,
        forceShowBuySubscription: Boolean?,
    ): Boolean {
        // Only purchasedButNotPayed is tested here, not isOrderPurchased; a missing getType()
        // order yields null, and null == true gives false.
        val isPurchasedButNotPayed = availableOrders.find { it.productId == promoOrderIdProvider.getType() }
            ?.purchasedButNotPayed == true
        // Any package with id getType() counts, whether or not that package is the SVOD one.
        val isPromoProduct = packages.any { it.id == promoOrderIdProvider.getType() }
        return hasSvodPackage(packages) && isPurchasedButNotPayed && forceShowBuySubscription == false && isPromoProduct
    }

    private fun isFreeTrialEligible(packages: List<PaymentPackagesDto>, availableOrders: List<AvailableOrder>): Boolean {
        return isOrderNotPaid(promoOrderIdProvider.getTrackingId(), availableOrders) && hasSvodPackage(packages)
    }

    private fun isRenewalEligible(packages: List<PaymentPackagesDto>, availableOrders: List<AvailableOrder>): Boolean {
        return isOrderNotPaid(promoOrderIdProvider.getDescription(), availableOrders) && hasSvodPackage(packages)
    }

    private fun isUpgradeEligible(
        packages: List<PaymentPackagesDto>,
        forceShowBuySubscription: Boolean?,
        availableOrders: List<AvailableOrder>,
    ): Boolean {
        if (userSessionState.getUser()?.status != USER_STATE_ACTIVE) return false
        val hasSVoDPackages = packages.any { it.productType == ProductType.SVOD }
        // True only if no package has id getType(); an empty list makes it true but makes
        // hasSVoDPackages false, so the branch below is still skipped.
        val hasNotB2bPackage = packages.none { it.id == promoOrderIdProvider.getType() }
        return when {
            // In both the subscriber and non-subscriber arms the outcome is true whenever
            // isB2bOrderUnpaid holds or the getTrackingId() order is unpaid.
            forceShowBuySubscription == false && hasSVoDPackages && hasNotB2bPackage ->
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
        packCatalog: List<PaymentPackagesDto>,
        availableOrders: List<AvailableOrder>,
    ): Boolean {
        if (userSessionState.getUser()?.status != USER_STATE_ACTIVE) return false
        // Requires a getType() package while the upgrade check requires none, so bundle and
        // upgrade cannot both pass for the same package list.
        if (!hasPromoPackage(packCatalog, promoOrderIdProvider)) return false
        if (!hasSvodPackage(packCatalog)) return false
        val onlyBundlePackage = isB2bOrderUnpaid(availableOrders, promoOrderIdProvider)
        val userHasActiveAinorA = isOrderNotPaid(promoOrderIdProvider.getLabel(), availableOrders)
        // Either arm is true exactly when onlyBundlePackage is true, so subscriber status and the
        // getLabel() order do not change the result.
        return if (userSessionState.isSubscriber()) {
            (onlyBundlePackage && userHasActiveAinorA) || onlyBundlePackage
        } else {
            onlyBundlePackage
        }
    }

    /**
     * Only the bundle check uses it; an empty list returns false.
     */
    private fun hasPromoPackage(packages: List<PaymentPackagesDto>, promoOrderIdProvider: ContentInfo): Boolean {
        return packages.any { packageItem -> packageItem.id == promoOrderIdProvider.getType() }
    }

    private companion object {
        const val USER_STATE_ACTIVE = "Active"
    }
}

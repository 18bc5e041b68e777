/*
 * Records the subscription purchase funnel as a series of Firebase events, plus Facebook events
 * for the offer list and the thank-you page. It keeps mutable funnel state: source, content,
 * selected product, promotion and the last offered product list. Earlier calls fill this state and
 * later events read it, so call order matters. trackProductList stores the list that
 * trackAssetProduct searches, and product and promotion set along the way end up in
 * trackPaymentSuccess. Every event also carries the profile type current at the time of the call.
 */
package com.ixdezo.android_avocado.analytics.funnel

import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android_avocado.analytics.AnalyticsLogger
import com.ixdezo.android_avocado.analytics.AnalyticsSessionManager
import com.ixdezo.android_avocado.analytics.FirebaseEventFactory
import com.ixdezo.android_avocado.analytics.SourceTracker
import com.ixdezo.android_avocado.analytics.facebook.FacebookEvent
import com.ixdezo.android_avocado.analytics.facebook.FacebookEventFactory
import com.ixdezo.android_avocado.analytics.firebase.FirebaseAnalyticsEvent
import com.ixdezo.android_avocado.analytics.model.AnalyticsProduct
import com.ixdezo.android_avocado.analytics.model.AnalyticsPromotion
import com.ixdezo.android_avocado.analytics.model.ButtonPlace
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.analytics.model.Source
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.feature.subscription.payments.list.promotion.PromotionListItem

import timber.log.Timber

class AnalyticsPurchaseFlow(
    private val firebaseAnalyticsLogger: AnalyticsLogger,
    private val facebookEventLogger: AnalyticsLogger,
    private val firebaseEventFactory: FirebaseEventFactory,
    private val facebookEventFactory: FacebookEventFactory,
    private val profileManager: UserProfileTypeConfigurationManager,
    private val authHolder: AuthHolder,
    private val analyticsSessionManager: AnalyticsSessionManager,
    private val promoOrderIdProvider: PromoOrderIdProvider
) {

    /**
     * Writes the funnel state at Timber's assert level after most tracking calls; the stored
     * product list is not included.
     */
    private fun logState() {
        Timber.a("state: SOURCE = $source")
        Timber.a("state: CONTENT = $content")
        Timber.a("state: PRODUCT = $product")
        Timber.a("state: PROMOTION = $promotion")
    }

    /**
     * Filled only by trackProductList; while it is null, trackAssetProduct falls back to an empty
     * product.
     */
    private var listProducts: List<AnalyticsProduct>? = null
    private var promotion: AnalyticsPromotion? = null
    private var source: Source = Source.None
    private var content: Content = Content.empty()
    private var product: AnalyticsProduct = AnalyticsProduct.empty()

    private fun sendFacebookEvent(event: FacebookEvent) {
        facebookEventLogger.logEvent(event)
    }

    private fun sendFirebaseEvent(event: FirebaseAnalyticsEvent) {
        firebaseAnalyticsLogger.logEvent(event)
    }

    /**
     * The dedup key joins the prefix with the current access token, so the same prefix under a new
     * token counts as a new key. The event is sent only when markIfFirst returns false for that
     * key.
     */
    private fun sendFirebaseEventOnce(event: FirebaseAnalyticsEvent, keyPrefix: String) {
        val key = "$keyPrefix${authHolder.getAccessToken()}"
        if (!analyticsSessionManager.markIfFirst(event, key)) {
            firebaseAnalyticsLogger.logEvent(event)
        }
    }

    fun setContent(content: Content): Unit {
        this.content = content
    }

    fun setSource(source: Source): Unit {
        this.source = source
    }

    /**
     * Becomes true once trackPromotion or trackPromotionReceipt has stored a promotion.
     */
    fun hasPromotion(): Boolean = this.promotion != null

    fun trackPurchase(
        order: Order? = null,
        nameElement: String = "",
        typeElement: String = "",
        packageName: String = ""
    ) {
        // A product made from the order is used when one exists. Otherwise an empty product gets
        // the order's id and name, or else the provider's product id and the name "Superpower".
        val event = firebaseEventFactory.createConnectPackageEvent(
            content,
            order?.let { AnalyticsProduct.fromOrder(it) } ?: AnalyticsProduct.empty().copy(
                productId = order?.productId ?: promoOrderIdProvider.getProductId(),
                fullName = order?.displayName ?: "Superpower",
            ),
            source = source,
            buttonPlace = ButtonPlace.PopUp,
            nameElement = nameElement, typeElement = typeElement,
            packageName = packageName,
            profileType = profileManager.getCurrentProfileType()
        )
        sendFirebaseEvent(event)
    }

    fun trackDetailsCatfish(nameElement: String, typeElement: String) {
        val event =
            firebaseEventFactory.createDetailsCatfishClickEvent(
                nameElement,
                typeElement
            )
        sendFirebaseEvent(event)
    }

    /**
     * Uses the stored content and source, so setContent and setSource should come first if the
     * popup belongs to a known funnel.
     */
    fun trackPopup(popupName: String, typeElement: String = "") {
        val event =
            firebaseEventFactory.createPopupDisplayedEvent(
                this.content,
                source,
                popupName,
                typeElement,
                profileManager.getCurrentProfileType()
            )
        sendFirebaseEvent(event)
    }

    fun trackLocationShown(location: String) {
        val event = firebaseEventFactory.createReturnSuperPowerEvent(
            profileType = profileManager.getCurrentProfileType(), location
        )
        sendFirebaseEvent(event)
    }

    fun trackLocationClosed(location: String) {
        val event = firebaseEventFactory.createTopUpWithoutCommissionEvent(
            profileType = profileManager.getCurrentProfileType(), location
        )
        sendFirebaseEvent(event)
    }

    fun trackProductSelected(product: AnalyticsProduct?) {
        // A null argument keeps the product chosen earlier, and the event is still sent with that
        // stored product.
        product?.let { this@AnalyticsPurchaseFlow.product = it }
        sendFirebaseEvent(
            firebaseEventFactory.createOrderPackageClickEvent(
                content,
                source,
                this@AnalyticsPurchaseFlow.product,
                profileManager.getCurrentProfileType()
            )
        )
        logState()
    }

    fun trackPromotion(promotion: AnalyticsPromotion?) {
        // A null argument keeps the earlier promotion. If none was ever stored, no event is sent,
        // but the state is still logged.
        this@AnalyticsPurchaseFlow.promotion = promotion ?: this@AnalyticsPurchaseFlow.promotion
        this@AnalyticsPurchaseFlow.promotion?.let {
            sendFirebaseEvent(
                firebaseEventFactory.createConfirmOrderPageClickEvent(
                    content,
                    source,
                    this@AnalyticsPurchaseFlow.product,
                    it,
                    profileManager.getCurrentProfileType()
                )
            )
        }
        logState()
    }

    fun trackPackageSelected(packageId: String, packageName: String) {
        sendFirebaseEvent(
            firebaseEventFactory.createBannerConnectClickEvent(
                packageId = packageId,
                packageName = packageName
            )
        )
        logState()
    }

    fun trackGracePeriodEvent() {
        sendFirebaseEvent(firebaseEventFactory.createHowConnectB2BClickEvent())
    }

    fun trackPurchaseCancelled() {
        sendFirebaseEvent(firebaseEventFactory.createOtherAvailablePackagesEvent())
    }

    fun trackProductChanged(product: AnalyticsProduct) {
        // Replaces the stored product before building the event, so later steps such as
        // trackPaymentSuccess report this product.
        this@AnalyticsPurchaseFlow.product = product
        val event = firebaseEventFactory.createPackagePageOpenEvent(
            content,
            source,
            product,
            profileManager.getCurrentProfileType()
        )
        sendFirebaseEvent(event)
        logState()
    }

    fun trackAssetProduct(assetId: String, productId: String) {
        // Searches the list saved by trackProductList for a matching productId. If there is no
        // list or no match, the stored product is reset to empty, not kept.
        product = listProducts?.find { it.productId == productId } ?: AnalyticsProduct.empty()
        // The source is derived from the asset id and overwrites any source set earlier.
        source = SourceTracker.getSourceById(assetId)
        val event = firebaseEventFactory.createPackageCardClickEvent(
            content,
            source,
            product,
            profileManager.getCurrentProfileType()
        )
        sendFirebaseEvent(event)
        logState()
    }

    fun trackPromotionReceipt(productReceipt: PromotionListItem.ProductReceipt) {
        val receipt = AnalyticsPromotion.fromProductReceipt(productReceipt)
        val event = firebaseEventFactory.createPromotionCardClickEvent(
            content,
            source,
            product,
            receipt,
            profileManager.getCurrentProfileType()
        )
        // The event is sent before the receipt becomes the stored promotion, but it already uses
        // the new receipt directly.
        sendFirebaseEvent(event)

        this@AnalyticsPurchaseFlow.promotion = receipt
        logState()
    }

    fun trackPromotions(listPromotions: List<PromotionListItem.ProductReceipt>) {
        val event = firebaseEventFactory.createChoosePlanPageOpenEvent(
            content,
            source,
            product,
            AnalyticsPromotion.fromReceipts(listPromotions),
            profileManager.getCurrentProfileType()
        )
        sendFirebaseEvent(event)
        logState()
    }

    fun trackPackagePurchase(
        packageId: String,
        packageName: String,
        contentParam: Content,
        sourceParam: Source
    ) {
        // Overwrites the stored content and source, so later events in the funnel report these
        // values.
        this@AnalyticsPurchaseFlow.content = contentParam
        this@AnalyticsPurchaseFlow.source = sourceParam

        // The package name is the dedup prefix. With one access token, a second call for the same
        // package name depends on markIfFirst's answer for the same key.
        sendFirebaseEventOnce(
            firebaseEventFactory.createBannerShowEvent(
                packageId = packageId,
                packageName = packageName,
                content = contentParam,
                source = sourceParam
            ),
            packageName
        )
        logState()
    }

    fun trackProductList(contentId: String, listProducts: List<AnalyticsProduct>) {
        // The source comes from the stored content id, not from the contentId argument, so
        // setContent must run before this call.
        this@AnalyticsPurchaseFlow.source = SourceTracker.getSourceById(this.content.id)
        // Saved for trackAssetProduct, which looks up the tapped product here.
        this@AnalyticsPurchaseFlow.listProducts = listProducts

        val event =
            firebaseEventFactory.createPackageOfferListOpenEvent(
                this.content,
                source,
                listProducts,
                profileManager.getCurrentProfileType()
            )
        sendFirebaseEvent(event)
        val facebookEvent = facebookEventFactory.createPackageOfferListOpenEvent(
            this.content,
            listProducts
        )
        sendFacebookEvent(facebookEvent)
        logState()
    }

    fun trackGracePeriodShown() {
        trackPopup("Superpower grace period")
    }

    fun trackNotPaid() {
        trackPopup("Superpower not been paid")
    }

    fun trackPaymentSuccess(orderId: String? = null, productArg: AnalyticsProduct? = null) {
        logState()
        // A local copy: clearing it for Banner or Packages sources affects only this event, and
        // the stored content stays as it was.
        var content = this@AnalyticsPurchaseFlow.content
        val source = this@AnalyticsPurchaseFlow.source
        if (source is Source.Banner || source is Source.Packages) content = Content.empty()

        // For the source named "LightStart", the stored product is overwritten with the provider's
        // payment id, a fixed name, service type "SVOD" and price "0". For any other source,
        // productArg is used.
        val selectedProduct: AnalyticsProduct? = if (this.source.name == "LightStart") {
            this@AnalyticsPurchaseFlow.product.copy(
                productId = promoOrderIdProvider.getPaymentId(),
                fullName = "Легкий старт",
                serviceType = "SVOD",
                price = "0",
            )
        } else {
            productArg
        }

        // A null selection leaves the stored product unchanged, so the thank-you event reports
        // whatever product earlier steps stored.
        selectedProduct?.let { this@AnalyticsPurchaseFlow.product = it }

        val event = firebaseEventFactory.createThankYouPageOpenEvent(
            content,
            source,
            this@AnalyticsPurchaseFlow.product,
            this@AnalyticsPurchaseFlow.promotion ?: AnalyticsPromotion.empty(),
            orderId,
            profileManager.getCurrentProfileType()
        )
        sendFirebaseEvent(event)
        val facebookEvent = facebookEventFactory.createThankYouPageOpenEvent(
            content,
            this@AnalyticsPurchaseFlow.product,
            this@AnalyticsPurchaseFlow.promotion ?: AnalyticsPromotion.empty(),
            orderId
        )
        sendFacebookEvent(facebookEvent)
    }
}

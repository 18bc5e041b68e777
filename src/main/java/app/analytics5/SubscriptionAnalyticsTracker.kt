/*
 * Keeps the current source, content, product, promotion and loaded product list of a subscription
 * purchase flow, and reports each step as an event built from that state. Methods change fields
 * first and then send, so later events carry earlier choices. trackProductsLoaded stores the list
 * that selectProductForAsset searches, so it must run first for a match. sendPurchaseToAllTrackers
 * sends one purchase to all three loggers; most other methods reach only the Firebase logger, and
 * many call logState afterwards.
 */
package app.analytics5

import analytics.AnalyticsProduct
import analytics.AnalyticsPromotion
import analytics.AnalyticsPromotion.Companion.fromReceipt
import analytics.AnalyticsPromotion.Companion.fromReceipts
import analytics.Source
import analytics.content.ContentAnalyticsTracker
import app.analytics2.AnalyticsEvent
import app.analytics4.ContentSourceRegistry
import app.analytics4.OnceEventTracker
import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.analytics.AnalyticsEventFactory
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.feature.subscription.payments.list.promotion.PromotionListItem
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import app.analytics.AnalyticsEvent as FacebookEvent
import com.ixdezo.android_avocado.analytics.AnalyticsLogger
import logging.Logger
import app.analytics.AnalyticsEvent as TikTokAnalyticsEvent

class SubscriptionAnalyticsTracker(
	private val firebaseAnalyticsLogger: AnalyticsLogger,
	private val facebookEventLogger: AnalyticsLogger,
	private val tikTokAnalyticsLogger: AnalyticsLogger,
	private val firebaseEventFactory: AnalyticsEventFactory,
	private val facebookEventFactory: ContentAnalyticsTracker,
	private val tikTokEventFactory: ContentAnalyticsTracker,
	private val profileManager: UserProfileTypeConfigurationManager,
	private val authHolder: AuthHolder,
	private val analyticsSessionManager: OnceEventTracker,
	private val promoOrderIdProvider: PromoOrderIdProvider
) {
	private var source: Source = Source.Unknown
	private var content: Content = Content.empty
	private var product: AnalyticsProduct = AnalyticsProduct.empty()
	private var promotion: AnalyticsPromotion? = null
	/**
	 * Null until trackProductsLoaded runs; until then selectProductForAsset always falls back to
	 * an empty product.
	 */
	private var products: List<AnalyticsProduct>? = null

	/**
	 * Writes four of the five state fields; the loaded product list is not included.
	 */
	private fun logState() {
		with(Logger) {
			log("state: SOURCE = $source")
			log("state: CONTENT = $content")
			log("state: PRODUCT = $product")
			log("state: PROMOTION = $promotion")
		}
	}

	private fun sendFacebookEvent(event: FacebookEvent) = facebookEventLogger.logEvent(event)

	private fun sendFirebaseEvent(event: AnalyticsEvent) = firebaseAnalyticsLogger.logEvent(event)

	/**
	 * The key joins the event name and the subscriber id, so package name Gold with subscriber 42
	 * gives Gold42; the event is logged only when isFirstOccurrence returns false for that key.
	 */
	private fun sendFirebaseEventOnce(event: AnalyticsEvent, eventName: String) {
		if (!analyticsSessionManager.isFirstOccurrence(event, "$eventName${authHolder.subscriberId}")) {
			firebaseAnalyticsLogger.logEvent(event)
		}
	}

	private fun sendTikTokEvent(event: TikTokAnalyticsEvent) = tikTokAnalyticsLogger.logEvent(event)

	fun setContent(content: Content) {
		this.content = content
	}

	fun setSource(source: Source) {
		this.source = source
	}

	fun hasPromotion(): Boolean = promotion != null

	fun setPromotion(newPromotion: AnalyticsPromotion?) {
		promotion = newPromotion
	}

	fun trackPopupButtonClick(popupName: String, buttonName: String) {
		sendFirebaseEvent(firebaseEventFactory.createPopupButtonEvent(buttonName, popupName))
	}

	fun trackPopupElementClick(popupName: String, typeElement: String = "") {
		sendFirebaseEvent(
			firebaseEventFactory.createPopupDisplayedEvent(
				content, source,
				popupName, typeElement
			)
		)
	}

	fun trackLocationViewed(location: String) {
		sendFirebaseEvent(firebaseEventFactory.createPageLocationEvent(location))
	}

	fun trackLocationShown(location: String) {
		sendFirebaseEvent(firebaseEventFactory.createPageLocationSummaryEvent(location))
	}

	fun updateProduct(newProduct: AnalyticsProduct?) {
		// A null argument keeps the previous product, yet the play event is still sent with it.
		newProduct?.let {
			product = it
		}
		sendFirebaseEvent(firebaseEventFactory.createContentPlayEvent(content, source, product))
		logState()
	}

	fun updatePromotion(newPromotion: AnalyticsPromotion?) {
		// Null keeps the stored promotion; the promotion event is skipped only while no promotion
		// has been set.
		promotion = newPromotion ?: promotion
		promotion?.let {
			sendFirebaseEvent(
				firebaseEventFactory.createPromotionEvent(
					content, source,
					product, it
				)
			)
		}
		logState()
	}

	fun trackBannerClick(bannerName: String, buttonName: String) {
		sendFirebaseEvent(firebaseEventFactory.createBannerButtonEvent(bannerName, buttonName))
		logState()
	}

	fun trackCheckoutOpened() {
		sendFirebaseEvent(firebaseEventFactory.createSubscriberParamsEvent())
	}

	fun trackCheckoutClosed() {
		sendFirebaseEvent(firebaseEventFactory.createDeviceEvent())
	}

	fun selectProduct(product: AnalyticsProduct) {
		this.product = product
		sendFirebaseEvent(firebaseEventFactory.createContentProductEvent(content, source, product))
		logState()
	}

	/*
	Picks the loaded product with [productId] and takes the source from [assetId].
	 */
	fun selectProductForAsset(assetId: String, productId: String) {
		// With no list loaded or no matching id, the product resets to empty instead of keeping
		// the old one.
		this.product = products?.find { it.id == productId } ?: AnalyticsProduct.empty()
		this.source = ContentSourceRegistry.getSourceById(assetId)
		sendFirebaseEvent(firebaseEventFactory.createContentAddEvent(content, source, product))
		logState()
	}

	fun applyPromotionReceipt(productReceipt: PromotionListItem.ProductReceipt) {
		// The event is sent with this receipt's promotion before it is stored, so hasPromotion
		// turns true only after sending.
		val promotion = productReceipt.fromReceipt()
		sendFirebaseEvent(
			firebaseEventFactory.createProductPurchaseEvent(
				content, source, product,
				promotion
			)
		)
		this.promotion = promotion
		logState()
	}

	/**
	 * Only ProductReceipt entries of the list become promotions in the event; other item kinds are
	 * dropped.
	 */
	fun trackPromotionsListed(listPromotions: List<PromotionListItem>) {
		sendFirebaseEvent(
			firebaseEventFactory.createPromotionListEvent(
				content, source, product,
				listPromotions.filterIsInstance<PromotionListItem.ProductReceipt>().fromReceipts()
			)
		)
		logState()
	}

	fun trackPackageSelected(packageId: String, packageName: String) {
		sendFirebaseEventOnce(
			firebaseEventFactory.createPackageEvent(packageId, packageName),
			packageName
		)
		logState()
	}

	fun trackProductsLoaded(contentId: String, listProducts: List<AnalyticsProduct>) {
		// Looked up by the given content id.
		source = ContentSourceRegistry.getSourceById(contentId)
		// The stored list replaces any earlier one and is what selectProductForAsset searches;
		// facebookEventFactory gets content and list but no source.
		products = listProducts
		sendFirebaseEvent(firebaseEventFactory.createProductListEvent(content, source, listProducts))
		sendFacebookEvent(facebookEventFactory.productListEvent(content, listProducts))
		logState()
	}

	/**
	 * Both methods send a popup event named by fixed text, with the default empty element type and
	 * the current content and source.
	 */
	fun trackSuperpowerGracePeriod() {
		val text = "Superpower grace period"
		trackPopupElementClick(text)
	}

	fun trackSuperpowerNotPaid() {
		val text = "Superpower not been paid"
		trackPopupElementClick(text)
	}

	fun sendPurchaseToAllTrackers(
		eventName: String? = null,
		newProduct: AnalyticsProduct? = null,
	) {
		// Logged before the product is replaced below, so the log shows the product held before
		// this purchase.
		logState()
		// Banner sources are reported without content
		val eventContent = if (source is Source.Banner) Content.empty else content
		// Chosen only by comparing the source name with LightStart.
		val isLegkiy = source.name == "LightStart"
		// The result is stored, not only sent; for LightStart it takes the provider's order id, a
		// fixed name, model SVOD and price 0, but keeps the old promotion fields; otherwise
		// newProduct wins and null keeps the stored product.
		product = if (isLegkiy) {
			AnalyticsProduct(
				id = promoOrderIdProvider.getOrderId(),
				name = "Легкий старт",
				model = "SVOD", displayPrice = "0",
				promotion = product.promotion,
				promotionId = product.promotionId
			)
		} else newProduct ?: product
		// All three loggers receive the same content, product and event name; a missing promotion
		// is replaced by the default for each call without being stored.
		sendFirebaseEvent(
			firebaseEventFactory.createTransactionEvent(
				eventContent, source, product,
				promotion ?: AnalyticsPromotion.getDefault(), eventName
			)
		)
		sendFacebookEvent(
			facebookEventFactory.purchaseEvent(
				eventContent, product,
				promotion ?: AnalyticsPromotion.getDefault(),
				eventName
			)
		)
		sendTikTokEvent(
			tikTokEventFactory.purchaseEvent(
				eventContent, product,
				promotion ?: AnalyticsPromotion.getDefault(), eventName
			)
		)
	}
}

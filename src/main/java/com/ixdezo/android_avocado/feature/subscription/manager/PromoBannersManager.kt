/*
 * Decides whether to show promo area banners based on the user session and a BannerState, and
 * caches what it fetched plus the PromoData derived from it. After a successful order, it waits
 * for asset sync and then notifies the purchase listeners. PromoBannerConverter calls map a banner
 * back to its cached PromoData and record "later" actions.
 */
package com.ixdezo.android_avocado.feature.subscription.manager

import app.content3.AssetRepository
import welmetra.toMobileAreaBanner
import com.ixdezo.android.domain.model.content.AvocadoBanner
import com.ixdezo.android_avocado.feature.subscription.external.banner.global.AvocadoUIBanners
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import app.avocado.RateEnvironment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.subscription.order.SubscriptionOrderView
import preferences.PromoPreferences
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver.PurchaseListener
import session.UserSessionState
import tv.oneplusone.feature.banners.banner_provider.BannerSource
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner
import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner.PromoBannerItem
import timber.log.Timber

class PromoBannersManager(
    private val configProvider: RateEnvironment,
    private val assetsRepository: AssetRepository,
    private val promoPrefs: PromoPreferences,
    private val orderCache: SubscriptionOrderView,
    private val areaBannersProvider: BannerSource,
    private val userSessionState: UserSessionState,
) : PromoBannerConverter {

    /**
     * Built once at construction, with laterCount read from promoPrefs; reset later reloads it
     * from the same preference.
     */
    private val bannerState: BannerState = createBannerState()
    /**
     * Callers register listeners through getBannerListeners, which returns this mutable set, so
     * adding the same listener twice has no effect.
     */
    private val bannerListeners = mutableSetOf<PurchaseListener>()
    private var promoData: List<PromoData>? = null
    private var areaBanners: List<MobileAreaBanner>? = null
    private var promoOverride: String? = null

    private fun createBannerState(): BannerState = BannerState(
        laterCount = promoPrefs.isPromoBannerSeen(),
        isOrderHasBeenMade = false,
        isLoaded = false,
    ).also {
        Timber.d("current state: $it")
    }

    // region BannerState
    class BannerState(
        private var laterCount: Int,
        private var isLoaded: Boolean,
        private var isOrderHasBeenMade: Boolean,
    ) {

        fun getLaterCount(): Int {
            return laterCount
        }

        /**
         * True on a fresh state, false after setLoaded(true), and true again whenever an order has
         * been made.
         */
        fun shouldShowBanner(): Boolean = if (isOrderHasBeenMade) {
            true
        } else {
            !isLoaded
        }

        fun isOrderMade(): Boolean = isOrderHasBeenMade

        fun reset(prefs: PromoPreferences) {
            laterCount = prefs.isPromoBannerSeen()
            isOrderHasBeenMade = false
            isLoaded = false

            Timber.d("current state: $this")
        }

        fun setOrderMade(orderMade: Boolean) {
            isOrderHasBeenMade = orderMade
        }

        fun setLoaded(isLoaded: Boolean) {
            this.isLoaded = isLoaded
        }

        /**
         * Persists the new count right away, so a count of 2 becomes 3 both here and in the
         * preferences.
         */
        fun incrementLaterCount(prefs: PromoPreferences) {
            laterCount += 1

            prefs.setPromoBannerSeen(laterCount)
            Timber.d("later count updater to: $laterCount")
        }

        override fun toString(): String = "BannerState (laterCount: $laterCount, " +
            "isOrderHasBeenMade: $isOrderHasBeenMade"

        companion object
    }
    // endregion

    fun getBannerListeners() = bannerListeners

    fun getPromoData() = promoData

    fun getBannerState(): BannerState = bannerState

    fun getPromoOverride(): String? = promoOverride

    override fun toPromoData(banner: PromoBannerItem): PromoData {
        return try {
            // first throws NoSuchElementException when no banner type matches; the catch turns
            // that into PromoData.empty(), and a null promoData gives the same result.
            promoData?.first { it.bannerType == banner.banner.promoOrderType } ?: PromoData.empty()
        } catch (e: Throwable) {
            PromoData.empty()
        }
    }

    override fun onPromoAction(promoId: String) {
        bannerState.incrementLaterCount(promoPrefs)
        orderCache.hideProgress()
    }

    fun onOrderResult(status: Boolean) {
        Timber.tag("PURCHASE_FLOW").i("Order has been invoked. Status: $status")
        // Stored even when false, so a failed order clears an earlier made flag.
        bannerState.setOrderMade(status)

        if (status) {
            // Only on success: each emission of syncState runs on the main thread and hides
            // progress, clears orders and notifies listeners. Errors are only logged.
            assetsRepository.syncState.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ::handleOrderError) { notifyBannerListeners(status) }
        }
    }

    private fun handleOrderError(error: Throwable) {
        Timber.d(error)
    }

    private fun notifyBannerListeners(success: Boolean) {
        orderCache.hideProgress()
        orderCache.clearOrders()

        bannerListeners.forEach {
            it.onPurchaseResult(success)
        }
    }

    /**
     * Leaves promoOverride unchanged when neither case holds; only resetState sets it back to
     * null.
     */
    private fun updateTestPromo(areaBanners: List<MobileAreaBanner>) {
        if (bannerState.isOrderMade()) {
            promoOverride = "testPromo"
        } else if (areaBanners.isNotEmpty()) {
            promoOverride = "testPromo"
        }
    }

    /**
     * A null user yields false.
     */
    private fun isAdminBlocked() = userSessionState.getUser()?.isAdmin == true &&
        userSessionState.getUser()?.isUserBlocked == true

    /**
     * A missing background image URL becomes an empty string.
     */
    private fun toPromoDataList(banners: List<PromoBannerItem>) =
        banners.map { item ->
            PromoData(
                item.banner.bannerData.title.text,
                item.banner.bannerData.description.text,
                item.banner.bannerData.images.bgBannerImageUrl?.url.orEmpty(),
                item.banner.promoOrderType,
                item.banner.promoOrderId,
                item.banner.orderStatus,
            )
        }

    /**
     * Branch order matters. Kids profiles get nothing. Unauthorized users get nothing and a state
     * reset. Admin-blocked users always get one freshly fetched banner that bypasses the cache and
     * state. Otherwise the cached list is returned unless a fetch is due.
     */
    suspend fun getAreaBanners(): List<MobileAreaBanner> {
        return when {
            userSessionState.isKidsProfile() -> {
                Timber.i("... kid profile, no banners shown")
                emptyList()
            }

            !userSessionState.isAuthorized() -> {
                Timber.i("... unauthorized. resetting state")
                bannerState.reset(promoPrefs)
                emptyList()
            }

            isAdminBlocked() -> {
                listOf(areaBannersProvider.fetchAreaBanners().toMobileAreaBanner())
            }

            !bannerState.shouldShowBanner() -> {
                Timber.i("... banner already loaded, returning cached list")
                areaBanners.orEmpty()
            }

            else -> {
                Timber.i("... banner needed, fetching from provider")
                val areaBanners = areaBannersProvider.fetchBanners().map {
                    // Every converted banner must be a PromoBannerItem, otherwise this cast throws
                    // ClassCastException.
                    it.toMobileAreaBanner() as PromoBannerItem
                }
                // Marking the state loaded makes later calls return this cached list until
                // resetState or a made order triggers a fetch again.
                bannerState.setLoaded(true)
                this@PromoBannersManager.areaBanners = areaBanners
                promoData = toPromoDataList(areaBanners)
                updateTestPromo(areaBanners)

                areaBanners
            }
        }
    }

    /**
     * laterCount and the order flag are kept; only the loaded flag and override are cleared, so
     * the next getAreaBanners call fetches again.
     */
    fun resetState() {
        promoOverride = null
        bannerState.setLoaded(false)
    }

    /**
     * Wraps the given banners in a SUBSCRIPTION-type AvocadoBanner at the given position.
     */
    fun createBanner(position: Int, areaBanners: List<MobileAreaBanner>): AvocadoBanner {
        return AvocadoUIBanners("", position, AvocadoBanner.Type.SUBSCRIPTION, areaBanners)
    }
}

/*
 * Decides whether a catfish banner may appear on a home tile, builds its view with click and close
 * handlers, attaches it, and records analytics for each show and click. initCatfishBanner drives
 * the flow: it hides the previous banner when the type changes, stores the new one in
 * currentBanner, wires a binder through catfishViewFactory, then runs the eligibility gate before
 * showCatfishBanner tracks and attaches the view. Eligibility needs a logged-in, subscribed user,
 * a highlighted tile and a passed timer check, which combines a closed flag in PromoPreferences
 * with the locked-up periods from remote config. Closing a banner clears currentBanner, removes
 * its view and sets that closed flag, so the next show waits for the period to elapse.
 */
package com.ixdezo.android_avocado.feature.catfish

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixdezo.android.core.objects.PopcornTimePeriod
import com.ixdezo.android.core.objects.toCalendarField
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.CatfishTypeEventData
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.config.firebase.model.catfish.PromoCatfishBannerLockedUpPeriod
import app.ui.ext.removeFromParent
import app.banner.handlers.CatfishBannerHandler
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import welmetra.toCatfishBanner
import preferences.PromoPreferences
import app.config.remote.AppRemoteConfig
import app.resources2.ResourceProvider
import session.UserSessionState
import tiles.TileModel
import analytics.CatfishEventData
import analytics.Source
import tv.oneplusone.feature.banners.data.type.CatfishBannerType
import tv.oneplusone.feature.banners.remote_config.PromoCatfishBannerNameIdTransformer
import tv.oneplusone.feature.banners.remote_config.RemoteBannerConfig
import tv.oneplusone.ui.mobile.banner.model.MobileCatfishBanner
import ui.catfish.CatfishBannerViews

/**
 * The handler interface passes untyped state, and every override here casts it to ViewGroup, so
 * callers must pass the banner container.
 */
class DynamicCatfishBannerManager(
    private val userSessionState: UserSessionState,
    private val analyticsManager: AnalyticsManager,
    private val promoPreference: PromoPreferences,
    private val promoCatfishBannerNameIdTransformer: PromoCatfishBannerNameIdTransformer,
    private val remoteConfigCatfishBannerManager: RemoteBannerConfig,
    private val remoteConfig: AppRemoteConfig,
    private val resourcesProvider: ResourceProvider,
) : CatfishBannerHandler {
    /**
     * Banner last passed to initCatfishBanner; clearPreviousBanner and removeBannerView use it to
     * find the view to hide, and it is null after a close or reset.
     */
    private var currentBanner: MobileCatfishBanner? = null
    /**
     * Registry shared by every call, so hide and attach find the same binders that
     * setupCatfishBanner created.
     */
    private val catfishViewFactory = CatfishBinderRegistry()

    /**
     * Read from remote config on each access, so each availability check uses the current period
     * map.
     */
    private val promoLockedUpPeriod: PromoCatfishBannerLockedUpPeriod
        get() = remoteConfig.promoCatfishBannerLockedUpPeriod

    /**
     * Show events go through logDataRaw with no action label, while click handlers use
     * logDataEvent with one.
     */
    private fun trackEvent(source: Source, catfishTypeEventData: CatfishTypeEventData) {
        val event = CatfishEventData(
            source = source,
            catfishType = catfishTypeEventData,
        )

        analyticsManager.logDataRaw(event)
    }

    private fun clearPreviousBanner(banner: MobileCatfishBanner) {
        // A banner of the same type keeps its existing view; only a change of type hides the old
        // one.
        if (currentBanner?.type != banner.type) {
            CatfishBannerViews.hideCatfishView(currentBanner, catfishViewFactory)
        }
    }

    private fun attachBannerView(container: ViewGroup, banner: MobileCatfishBanner) {
        // The banner's view is hidden before it is attached, so repeated show calls attach it from
        // a detached state.
        CatfishBannerViews.hideCatfishView(banner, catfishViewFactory)
        CatfishBannerViews.attachCatfishView(container, banner, catfishViewFactory)
    }

    /**
     * The closed flag set here is what isTimerCheckPassed reads to require the locked-up period
     * before this banner can appear again; the remote banner manager is told about the close
     * through the converted model.
     */
    private suspend fun markCatfishBannerShown(banner: MobileCatfishBanner) {
        promoPreference.isCatfishClosed(true)
        val oldBanner = banner.toCatfishBanner()
        remoteConfigCatfishBannerManager.closeCatfishBanner(oldBanner)
    }

    /**
     * Each known subtype gets a binder with its own click handler and the shared close handler;
     * tile.data must be a ViewGroup or the cast throws, and any other subtype gets no binder and
     * returns null.
     */
    private fun setupCatfishBanner(tile: TileModel, banner: MobileCatfishBanner): ViewBinding? {
        // One close handler serves every subtype, so closing always clears state, removes the view
        // and records the close the same way.
        val onClose = { view: View ->
            handleCloseClick(banner, view)
        }
        return when (banner) {
            is MobileCatfishBanner.Promo.LightStart -> {
                catfishViewFactory.getOrCreateBinder(
                    parentContainer = tile.data as ViewGroup,
                    banner = banner,
                    onClick = { clickedBanner ->
                        onLightStartConnectClick(
                            tile,
                            banner,
                            clickedBanner,
                        )
                    },
                    onClose = onClose,
                )
            }

            is MobileCatfishBanner.Promo.SuperPower -> {
                catfishViewFactory.getOrCreateBinder(
                    parentContainer = tile.data as ViewGroup,
                    banner = banner,
                    onClick = { clickedBanner ->
                        onSuperPowerConnectClick(
                            tile,
                            banner,
                            clickedBanner,
                        )
                    },
                    onClose = onClose,
                )
            }

            is MobileCatfishBanner.Promo.SuperPowerPlus -> {
                catfishViewFactory.getOrCreateBinder(
                    parentContainer = tile.data as ViewGroup,
                    banner = banner,
                    onClick = { clickedBanner ->
                        onSuperPowerPlusDetailClick(
                            tile,
                            banner,
                            clickedBanner,
                        )
                    },
                    onClose = onClose,
                )
            }

            is MobileCatfishBanner.Promo.SuperPowerState2 -> {
                catfishViewFactory.getOrCreateBinder(
                    parentContainer = tile.data as ViewGroup,
                    banner = banner,
                    onClick = { clickedBanner ->
                        onSuperPowerState2ConnectClick(
                            tile,
                            banner,
                            clickedBanner,
                        )
                    },
                    onClose = onClose,
                )
            }

            is MobileCatfishBanner.Promo.Nasnaga -> {
                catfishViewFactory.getOrCreateBinder(
                    parentContainer = tile.data as ViewGroup,
                    banner = banner,
                    onClick = { clickedBanner ->
                        onNasnagaDetailClick(
                            tile,
                            banner,
                            clickedBanner,
                        )
                    },
                    onClose = onClose,
                )
            }

            is MobileCatfishBanner.Promo.KinoUltra -> {
                catfishViewFactory.getOrCreateBinder(
                    parentContainer = tile.data as ViewGroup,
                    banner = banner,
                    onClick = { clickedBanner ->
                        onKinoUltraDetailClick(
                            tile,
                            banner,
                            clickedBanner,
                        )
                    },
                    onClose = onClose,
                )
            }

            is MobileCatfishBanner.Blocked -> {
                catfishViewFactory.getOrCreateBinder(
                    parentContainer = tile.data as ViewGroup,
                    banner = banner,
                    onClick = { clickedBanner ->
                        onBlockedDetailClick(
                            tile,
                            banner,
                            clickedBanner,
                        )
                    },
                    onClose = onClose,
                )
            }

            else -> {
                null
            }
        }
    }

    /**
     * Order matters: currentBanner is cleared first so a later removeBannerView does not try to
     * hide this banner again, the view is removed next, and only then is the close persisted.
     */
    private fun handleCloseClick(banner: MobileCatfishBanner, view: View) {
        // The main dispatcher is used because removing the view touches the view hierarchy, and
        // the suspend persistence needs a coroutine.
        CoroutineScope(Dispatchers.Main).launch {
            clearCurrentBanner()
            view.removeFromParent()
            markCatfishBannerShown(banner)
        }
    }

    /**
     * Each click handler logs the banner type with an action label, then forwards a
     * HomeBannerEvent to the tile's click callback; connect handlers send Order and detail
     * handlers send Details.
     */
    private fun onLightStartConnectClick(
        tile: TileModel,
        banner: MobileCatfishBanner,
        clickedBanner: MobileCatfishBanner,
    ) {
        analyticsManager.logDataEvent(
            CatfishEventData(
                tile.source,
                CatfishTypeEventData.LIGHT_START,
                "connect",
            ),
        )
        // The cast holds because setupCatfishBanner wires this handler only for LightStart
        // banners; the inner banner model is what the Order event carries.
        tileClick(tile).invoke(HomeBannerEvent.Order((banner as MobileCatfishBanner.Promo.LightStart).banner))
    }

    private fun onSuperPowerConnectClick(
        tile: TileModel,
        banner: MobileCatfishBanner,
        clickedBanner: MobileCatfishBanner,
    ) {
        analyticsManager.logDataEvent(
            CatfishEventData(
                tile.source,
                CatfishTypeEventData.SUPER_POWER,
                "connect",
            ),
        )
        tileClick(tile).invoke(HomeBannerEvent.Order((banner as MobileCatfishBanner.Promo.SuperPower).banner))
    }

    /**
     * Detail handlers send Details instead of Order, so the tile's callback opens details rather
     * than starting an order.
     */
    private fun onSuperPowerPlusDetailClick(
        tile: TileModel,
        banner: MobileCatfishBanner,
        clickedBanner: MobileCatfishBanner,
    ) {
        analyticsManager.logDataEvent(
            CatfishEventData(
                tile.source,
                CatfishTypeEventData.SUPER_POWER_PLUS,
                "detail",
            ),
        )
        tileClick(tile).invoke(HomeBannerEvent.Details((banner as MobileCatfishBanner.Promo.SuperPowerPlus).banner))
    }

    private fun onSuperPowerState2ConnectClick(
        tile: TileModel,
        banner: MobileCatfishBanner,
        clickedBanner: MobileCatfishBanner,
    ) {
        analyticsManager.logDataEvent(
            CatfishEventData(
                tile.source,
                CatfishTypeEventData.SUPER_POWER_STATE_2,
                "connect",
            ),
        )
        tileClick(tile).invoke(HomeBannerEvent.Order((banner as MobileCatfishBanner.Promo.SuperPowerState2).banner))
    }

    private fun onNasnagaDetailClick(
        tile: TileModel,
        banner: MobileCatfishBanner,
        clickedBanner: MobileCatfishBanner,
    ) {
        analyticsManager.logDataEvent(
            CatfishEventData(
                tile.source,
                CatfishTypeEventData.NASNAGA,
                "detail",
            ),
        )
        tileClick(tile).invoke(HomeBannerEvent.Details((banner as MobileCatfishBanner.Promo.Nasnaga).banner))
    }

    private fun onKinoUltraDetailClick(
        tile: TileModel,
        banner: MobileCatfishBanner,
        clickedBanner: MobileCatfishBanner,
    ) {
        analyticsManager.logDataEvent(
            CatfishEventData(
                tile.source,
                CatfishTypeEventData.KINO_ULTRA,
                "detail",
            ),
        )
        tileClick(tile).invoke(HomeBannerEvent.Details((banner as MobileCatfishBanner.Promo.KinoUltra).banner))
    }

    private fun onBlockedDetailClick(
        tile: TileModel,
        banner: MobileCatfishBanner,
        clickedBanner: MobileCatfishBanner,
    ) {
        // The Blocked event uses the banner's title text as its action label instead of a fixed
        // word.
        analyticsManager.logDataEvent(
            CatfishEventData(
                tile.source,
                CatfishTypeEventData.BLOCKED,
                (banner as MobileCatfishBanner.Blocked).data.title.text,
            ),
        )
        // DetailsCatfish carries the whole Blocked banner rather than an inner model.
        tileClick(tile).invoke(HomeBannerEvent.DetailsCatfish(banner))
    }

    /**
     * The cast only checks at runtime that onClick is a one-argument function; its argument type
     * is not verified until the function is invoked with a HomeBannerEvent.
     */
    @Suppress("UNCHECKED_CAST")
    private fun tileClick(tile: TileModel) = tile.onClick as (HomeBannerEvent) -> Unit

    /**
     * The type comes from converting to the remote-config banner model, so type comparisons and
     * eligibility both use that model's classification.
     */
    private val MobileCatfishBanner.type: CatfishBannerType
        get() = toCatfishBanner().getCatfishType()

    private fun clearCurrentBanner() {
        currentBanner = null
    }

    /**
     * Every show method follows the same order: log the impression, then attach the view.
     */
    private fun showBlockedBanner(container: ViewGroup, banner: MobileCatfishBanner, source: Source) {
        trackEvent(source, CatfishTypeEventData.BLOCKED)
        attachBanner(container, banner)
    }

    private fun attachBanner(container: ViewGroup, banner: MobileCatfishBanner) {
        attachBannerView(container, banner)
    }

    private fun showKinoUltraBanner(container: ViewGroup, promoBanner: MobileCatfishBanner.Promo, source: Source) {
        trackEvent(source, CatfishTypeEventData.KINO_ULTRA)
        attachBanner(container, promoBanner)
    }

    private fun showLightStartBanner(container: ViewGroup, promoBanner: MobileCatfishBanner.Promo, source: Source) {
        trackEvent(source, CatfishTypeEventData.LIGHT_START)
        attachBanner(container, promoBanner)
    }

    private fun showNasnagaBanner(container: ViewGroup, promoBanner: MobileCatfishBanner.Promo, source: Source) {
        trackEvent(source, CatfishTypeEventData.NASNAGA)
        attachBanner(container, promoBanner)
    }

    private fun showSuperPowerBanner(container: ViewGroup, promoBanner: MobileCatfishBanner.Promo, source: Source) {
        trackEvent(source, CatfishTypeEventData.SUPER_POWER)
        attachBanner(container, promoBanner)
    }

    private fun showSuperPowerPlusBanner(container: ViewGroup, promoBanner: MobileCatfishBanner.Promo, source: Source) {
        trackEvent(source, CatfishTypeEventData.SUPER_POWER_PLUS)
        attachBanner(container, promoBanner)
    }

    private fun showSuperPowerState2Banner(container: ViewGroup, promoBanner: MobileCatfishBanner.Promo, source: Source) {
        trackEvent(source, CatfishTypeEventData.SUPER_POWER_STATE_2)
        attachBanner(container, promoBanner)
    }

    /**
     * Converts each eligible remote-config name into a banner type, so eligibility can be checked
     * by type.
     */
    private suspend fun getAvailableBannersId(): List<CatfishBannerType> {
        return getAvailableToShowBannerNames().map {
            promoCatfishBannerNameIdTransformer.fromRemoteConfigName(it)
        }
    }

    /**
     * A name is kept only when the remote banner manager reports it available for its configured
     * period; an empty period map yields an empty list, so no closed banner passes the timer
     * check.
     */
    private suspend fun getAvailableToShowBannerNames(): List<String> {
        val availableToShowBannerNames: MutableList<String> = mutableListOf()
        promoLockedUpPeriod.periodMap.forEach { entry: Map.Entry<String, PopcornTimePeriod> ->
            if (checkBannerPeriod(entry.key, entry.value)) {
                availableToShowBannerNames.add(entry.key)
            }
        }
        return availableToShowBannerNames
    }

    // A banner that was already shown may appear again only after its locked-up period has elapsed.
    private suspend fun isTimerCheckPassed(type: CatfishBannerType): Boolean {
        // Cases traced: not closed gives true whatever the timer says; closed with the timer
        // finished gives true and resets the flag; closed with the timer running gives false.
        val isBannerShown = promoPreference.isCatfishClosed()
        val isTimerFinished = isTimerFinished(type)
        // The flag is reset whenever the timer has finished, even if it was already false.
        if (isTimerFinished) {
            promoPreference.isCatfishClosed(false)
        }

        return if (isBannerShown) {
            isTimerFinished
        } else {
            !isBannerShown
        }
    }

    /**
     * Finished means the type is among those currently available under the remote-config periods;
     * it queries the remote banner manager on every call.
     */
    private suspend fun isTimerFinished(type: CatfishBannerType): Boolean {
        return getAvailableBannersId().contains(type)
    }

    private suspend fun shouldShowBanner(highlighted: Boolean, type: CatfishBannerType): Boolean {
        // All three conditions are required; if any fails the result is false and the timer check,
        // with its flag reset, is skipped.
        if (userSessionState.isLoggedIn() && userSessionState.isSubscribed() && highlighted) {
            return isTimerCheckPassed(type)
        }
        return false
    }

    /**
     * The period's unit becomes a Calendar field and its amount is narrowed with toInt, so for
     * example an amount of 3 is passed as 3 units of that field.
     */
    private suspend fun checkBannerPeriod(bannerName: String, period: PopcornTimePeriod): Boolean {
        return remoteConfigCatfishBannerManager.isCatfishBannerAvailable(
            bannerName,
            period.timeUnit.toCalendarField(),
            period.amount.toInt(),
        )
    }

    /**
     * A null banner returns at once. Highlighted is passed as true, so only the session state and
     * timer decide here; through initCatfishBanner the gate is therefore evaluated a second time.
     */
    suspend fun showCatfishBanner(container: ViewGroup, banner: MobileCatfishBanner?, source: Source) {
        val type = banner?.type ?: return
        if (shouldShowBanner(true, type)) {
            when (banner) {
                is MobileCatfishBanner.Promo.LightStart -> showLightStartBanner(container, banner, source)

                is MobileCatfishBanner.Promo.SuperPower -> showSuperPowerBanner(container, banner, source)

                is MobileCatfishBanner.Promo.SuperPowerPlus -> showSuperPowerPlusBanner(container, banner, source)

                is MobileCatfishBanner.Promo.SuperPowerState2 -> showSuperPowerState2Banner(container, banner, source)

                is MobileCatfishBanner.Promo.Nasnaga -> showNasnagaBanner(container, banner, source)

                is MobileCatfishBanner.Promo.KinoUltra -> showKinoUltraBanner(container, banner, source)

                is MobileCatfishBanner.Blocked -> showBlockedBanner(container, banner, source)

                else -> Unit
            }
        }
    }

    /**
     * Hides whatever banner is current in the given container before anything new is shown.
     */
    override suspend fun initialize(state: Any) {
        removeBannerView(state as ViewGroup)
    }

    override suspend fun show(state: Any, banner: MobileCatfishBanner?, source: Source) {
        showCatfishBanner(state as ViewGroup, banner, source)
    }

    /**
     * clearPreviousBanner must run before currentBanner is replaced, since it compares the new
     * banner with the old one.
     */
    override suspend fun initCatfishBanner(tile: TileModel, banner: MobileCatfishBanner) {
        clearPreviousBanner(banner)
        currentBanner = banner
        // The binder is created before the eligibility check, so a banner that will not be shown
        // still has its view prepared.
        setupCatfishBanner(tile, banner)
        val type = currentBanner?.type ?: return
        if (!shouldShowBanner(tile.highlighted, type)) return
        // The tile's own container and source are reused, so the impression is attributed to the
        // tile that requested it.
        showCatfishBanner(tile.data as ViewGroup, banner, tile.source)
    }

    override suspend fun dismiss(state: Any?, banner: MobileCatfishBanner?) {
        // State must be a non-null ViewGroup; a null here throws from the cast.
        closeCatfishBanner(state as ViewGroup, banner)
    }

    override suspend fun reset() {
        clearCurrentBanner()
    }

    suspend fun closeCatfishBanner(container: ViewGroup, banner: MobileCatfishBanner?) {
        // The view is removed before currentBanner is cleared, because removeBannerView finds the
        // view through currentBanner.
        removeBannerView(container)
        clearCurrentBanner()
    }

    suspend fun removeBannerView(container: ViewGroup) {
        // When no banner is current, nothing is hidden.
        currentBanner?.let { currentBanner ->
            CatfishBannerViews.hideCatfishView(currentBanner, catfishViewFactory)
        }
    }

    companion object
}

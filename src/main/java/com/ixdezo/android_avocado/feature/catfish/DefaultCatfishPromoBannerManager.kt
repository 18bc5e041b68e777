/*
 * Shows, tracks, hides and dismisses promotional catfish banners in a container binding holding
 * three layouts, choosing one by the banner's subtype. showPromoBanner stores the banner in
 * currentBanner and wires its buttons. trackPromoBanner, bindPromoBanner and hidePromoBanner then
 * dispatch on that stored banner, so they do nothing before it is set or after it is cleared. No
 * banner becomes visible unless isEligibleForBanner passes. That check needs a logged-in adult, a
 * maturity flag and a timer check, which combines a persisted closed flag with remote-config
 * locked-up periods that fetchPromoBanners caches.
 */
package com.ixdezo.android_avocado.feature.catfish

import com.ixdezo.android_avocado.databinding.LayoutCatfishContainerBinding

import com.ixdezo.android_avocado.feature.catfish.contract.CatfishPromoBannerManager
import com.ixdezo.android_avocado.feature.catfish.data.InitPromoCatfishBannerRequestData

import android.view.View

import com.ixdezo.android.domain.auth.AuthProvider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.objects.PopcornTimePeriod
import com.ixdezo.android.core.objects.toCalendarField
import com.ixdezo.android.data.feature.catfish.PromoCatfishBannerNameIdTransformer
import com.ixdezo.android.data.feature.remote_config.firebase.catfish.PromoCatfishBannerLockedUpPeriod
import com.ixdezo.android.data.feature.remote_config.firebase.catfish.PromoCatfishBannerLockedUpPeriodMapper
import com.ixdezo.android.domain.manager.CatfishBannerManager
import com.ixdezo.android.domain.model.banner.ClickSource
import com.ixdezo.android.domain.model.banner.catfish.CatfishBanner
import com.ixdezo.android.domain.model.banner.catfish.CatfishBannerType
import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android.domain.model.remote_config.TimePeriodRemoteConfigParam
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.CatfishTypeEventData
import com.ixdezo.android_avocado.config.remote.RemoteConfig

import analytics.Source
import analytics.CatfishEventData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.ixdezo.android.domain.preference.PromoPreference

import com.ixdezo.android.domain.repository.profile.UserInMemoryStorage

/**
 * Every show or hide path leaves at most one of the three layouts visible, because each visibility
 * helper sets the two non-matching layouts gone.
 */
class DefaultCatfishPromoBannerManager(
    private val authProvider: AuthProvider,
    private val userInMemoryStorage: UserInMemoryStorage,
    private val analyticsManager: AnalyticsManager,
    private val promoPreference: PromoPreference,
    private val lockedUpPeriodMapper: PromoCatfishBannerLockedUpPeriodMapper,
    private val promoCatfishBannerNameIdTransformer: PromoCatfishBannerNameIdTransformer,
    private val catfishBannerManager: CatfishBannerManager<CatfishBanner.Promo>,
) : CatfishPromoBannerManager {

    /**
     * Set by showPromoBanner and cleared by the close button, clearBanner and closeCatfishBanner;
     * every type dispatch reads it, so a null value makes track, bind and hide change nothing.
     */
    private var currentBanner: CatfishBanner.Promo? = null

    /**
     * Filled only by fetchPromoBanners; while it is null, each eligibility check re-reads and
     * re-parses remote config without storing the result.
     */
    private var lockedUpPeriod: PromoCatfishBannerLockedUpPeriod? = null

    /**
     * Calling this again replaces the cached periods, so a remote config change is only picked up
     * on the next fetch.
     */
    override suspend fun fetchPromoBanners() {
        lockedUpPeriod = readLockedUpPeriod()
    }

    /**
     * currentBanner is assigned before the dispatch because every init function checks eligibility
     * through currentBanner rather than its own argument. A Promo subtype not matched below is
     * still stored but gets no listeners and no view change.
     */
    override suspend fun showPromoBanner(data: InitPromoCatfishBannerRequestData, catfish: CatfishBanner.Promo) =
        with(data) {
            val binding = layout
            // The caller's shouldForceMakeVisible is the maturity flag passed to
            // isEligibleForBanner; false keeps the banner hidden, though its listeners are still
            // set.
            val isMature = shouldForceMakeVisible
            val eventSource = source
            val bannerType = catfish
            currentBanner = bannerType

            // A click listener cannot call suspend functions, so the close path launches on the
            // main dispatcher. The banner is cleared first, then the clicked layout root is
            // hidden, and then the closed flag is persisted and the banner passed to
            // catfishBannerManager.showBanner. After that, track, bind and hide skip it.
            val onCloseListener: (View) -> Unit = { CoroutineScope(Dispatchers.Main).launch { clearCurrentBanner(); it.setGone(); dismissBanner(bannerType) } }

            when (bannerType) {
                is CatfishBanner.LightStart -> {
                    // The click hands the banner to data.onClick cast to AvocadoPromoBanner; if
                    // the banner is another type, the cast throws when the button is clicked.
                    initLightStartCatfish(binding, isMature, eventSource, { onClick.invoke(bannerType.banner as AvocadoPromoBanner) }, onCloseListener)
                }

                is CatfishBanner.SuperPower -> {
                    initSuperPowerCatfish(binding, isMature, eventSource, { onClick.invoke(bannerType.banner as AvocadoPromoBanner) }, onCloseListener)
                }

                is CatfishBanner.SuperPowerPlus -> {
                    // Unlike the other types, this sets the banner's source to
                    // CATFISH before passing it on. Note that this init takes eventSource before
                    // isMature.
                    initSuperPowerPlusCatfish(binding, eventSource, isMature, { onClick.invoke((bannerType.banner as AvocadoPromoBanner).apply { this.source = ClickSource.CATFISH }) }, onCloseListener)
                }

                is CatfishBanner.SuperPowerState2 -> {
                    // State2 uses superPowerLayout, the same views as the SuperPower branch, so
                    // whichever init runs last owns those listeners.
                    initSuperPowerCatfishState2(binding, isMature, eventSource, { onClick.invoke(bannerType.banner as AvocadoPromoBanner) }, onCloseListener)
                }

                else -> Unit
            }
        }

    /**
     * Unlike bindPromoBanner, this shows through the show helpers, so each successful call also
     * logs a display event.
     */
    override suspend fun trackPromoBanner(
        layout: LayoutCatfishContainerBinding,
        catfish: CatfishBanner.Promo?,
        source: Source,
    ) {
        val binding = layout
        val bannerType = catfish
        val eventSource = source
        if (bannerType == null) return
        // Eligibility is checked with isMature fixed to true, so only the init path applies the
        // caller's maturity flag.
        if (!isEligibleForBanner(true, bannerType.banner.promoOrderId)) return

        // Dispatches on the stored currentBanner, not on the bannerType argument. The argument
        // only feeds the eligibility check, and nothing shows until showPromoBanner has set
        // currentBanner.
        when (currentBanner) {
            is CatfishBanner.LightStart -> showLightStartBanner(binding, eventSource)
            is CatfishBanner.SuperPower -> showSuperPowerBanner(binding, eventSource)
            is CatfishBanner.SuperPowerState2 -> showSuperPowerState2Banner(binding, eventSource)
            is CatfishBanner.SuperPowerPlus -> showSuperPowerPlusBanner(binding, eventSource)
            else -> Unit
        }
    }

    /**
     * Restores visibility for the stored banner after the same eligibility check as
     * trackPromoBanner, but logs no analytics event.
     */
    override suspend fun bindPromoBanner(layout: LayoutCatfishContainerBinding, catfish: CatfishBanner.Promo?) {
        if (catfish == null) return
        if (!isEligibleForBanner(true, catfish.banner.promoOrderId)) return

        when (currentBanner) {
            is CatfishBanner.LightStart -> updateLightStartVisibility(layout, true)
            is CatfishBanner.SuperPower -> updateSuperPowerVisibility(layout, true)
            is CatfishBanner.SuperPowerState2 -> updateSuperPowerState2Visibility(layout, true)
            is CatfishBanner.SuperPowerPlus -> updateSuperPowerPlusVisibility(layout, true)
            else -> Unit
        }
    }

    /**
     * Changes no views, so hidePromoBanner has to run first if the layout is still showing.
     */
    suspend fun clearBanner() {
        clearCurrentBanner()
    }

    /**
     * Passing false hides the matching layout and the helper also sets the other two gone, so all
     * three end up gone.
     */
    override suspend fun hidePromoBanner(layout: LayoutCatfishContainerBinding) {
        val binding = layout
        when (currentBanner) {
            is CatfishBanner.LightStart -> updateLightStartVisibility(binding, false)
            is CatfishBanner.SuperPower -> updateSuperPowerVisibility(binding, false)
            is CatfishBanner.SuperPowerState2 -> updateSuperPowerState2Visibility(binding,false)
            is CatfishBanner.SuperPowerPlus -> updateSuperPowerPlusVisibility(binding, false)
            else -> Unit
        }
    }

    /**
     * Views are hidden before the banner is cleared. In the reverse order hidePromoBanner would
     * find currentBanner null and hide nothing.
     */
    suspend fun closeCatfishBanner(binding: LayoutCatfishContainerBinding, bannerType: CatfishBanner.Promo) {
        hidePromoBanner(binding)
        clearCurrentBanner()
    }

    private fun clearCurrentBanner() {
        currentBanner = null
    }

    /**
     * The layout is shown and a display event logged only when the stored banner passes
     * eligibility with the caller's maturity flag; the listeners are set either way.
     */
    private suspend fun initLightStartCatfish(
        binding: LayoutCatfishContainerBinding,
        isMature: Boolean,
        eventSource: Source,
        onClick: (View) -> Unit,
        onClose: (View) -> Unit,
    ) {
        // A null banner or order id makes the chain null, and null == true is false, so nothing is
        // shown in that case.
        if (currentBanner?.banner?.promoOrderId?.let { isEligibleForBanner(isMature, it) } == true) {
            showLightStartBanner(binding, eventSource)
        }

        binding.lightStartLayout.apply {
            closeButton.setOnClickListener { onClose.invoke(binding.lightStartLayout.root) }
            // An empty listener makes the root clickable, so taps on the banner body are consumed
            // instead of reaching the views behind it.
            root.setOnClickListener { }
            applyText.setOnClickListener {
                // The click event, labelled connect, is logged before onClick runs.
                analyticsManager.logDataEvent(
                    CatfishEventData(
                        eventSource,
                        CatfishTypeEventData.LIGHT_START,
                        "connect"
                    )
                )
                onClick.invoke(it)
            }
        }
    }

    /**
     * Same flow as initLightStartCatfish, but on superPowerLayout, logging SUPER_POWER with the
     * connect label.
     */
    private suspend fun initSuperPowerCatfish(
        binding: LayoutCatfishContainerBinding,
        isMature: Boolean,
        eventSource: Source,
        onClick: (View) -> Unit,
        onClose: (View) -> Unit,
    ) {
        if (currentBanner?.banner?.promoOrderId?.let { isEligibleForBanner(isMature, it) } == true) {
            showSuperPowerBanner(binding, eventSource)
        }

        binding.superPowerLayout.apply {
            closeButton.setOnClickListener { onClose.invoke(binding.superPowerLayout.root) }
            root.setOnClickListener { }
            applyText.setOnClickListener {
                analyticsManager.logDataEvent(
                    CatfishEventData(
                        eventSource,
                        CatfishTypeEventData.SUPER_POWER,
                        "connect"
                    )
                )
                onClick.invoke(it)
            }
        }
    }

    /**
     * Shares superPowerLayout with the SuperPower type; only the analytics type and the return
     * label differ.
     */
    private suspend fun initSuperPowerCatfishState2(
        binding: LayoutCatfishContainerBinding,
        isMature: Boolean,
        eventSource: Source,
        onClick: (View) -> Unit,
        onClose: (View) -> Unit,
    ) {
        if (currentBanner?.banner?.promoOrderId?.let { isEligibleForBanner(isMature, it) } == true) {
            showSuperPowerState2Banner(binding, eventSource)
        }

        binding.superPowerLayout.apply {
            closeButton.setOnClickListener { onClose.invoke(binding.superPowerLayout.root) }
            root.setOnClickListener { }

            applyText.setOnClickListener {
                analyticsManager.logDataEvent(
                    CatfishEventData(
                        eventSource,
                        CatfishTypeEventData.SUPER_POWER_STATE_2,
                        "return"
                    )
                )
                onClick.invoke(it)
            }
        }
    }

    /**
     * The parameter order is eventSource then isMature, unlike the other init functions. The click
     * handler sits on applyButton rather than applyText and logs the detail label.
     */
    private suspend fun initSuperPowerPlusCatfish(
        binding: LayoutCatfishContainerBinding,
        eventSource: Source,
        isMature: Boolean,
        onClick: (View) -> Unit,
        onClose: (View) -> Unit,
    ) {
        if (currentBanner?.banner?.promoOrderId?.let { isEligibleForBanner(isMature, it) } == true) {
            showSuperPowerPlusBanner(binding, eventSource)
        }

        binding.superPowerPlusLayout.apply {
            closeButton.setOnClickListener { onClose.invoke(binding.superPowerPlusLayout.root) }
            root.setOnClickListener { }
            applyButton.setOnClickListener {
                analyticsManager.logDataEvent(
                    CatfishEventData(
                        eventSource,
                        CatfishTypeEventData.SUPER_POWER_PLUS,
                        "detail"
                    )
                )
                onClick.invoke(it)
            }
        }
    }

    /**
     * All four conditions must hold: login, an ADULT user in memory, isMature true, and the timer
     * check. A missing user gives a null type and so false. Because && short-circuits, the timer
     * check and its preference write run only for adult users with isMature true.
     */
    private suspend fun isEligibleForBanner(isMature: Boolean, promoOrderId: String): Boolean {
        if (!authProvider.isLoggedIn()) return false
        val profileType = userInMemoryStorage.getUser()?.userType

        return profileType == UserType.ADULT && isMature && isTimerCheckPassed(promoOrderId)
    }

    /**
     * Worked cases: an expired timer returns true and resets the closed flag to false, whatever it
     * was. An unexpired timer with the closed flag set returns false, and an unexpired timer
     * without it returns true. So a closed banner stays hidden only until its order id shows up
     * among the available ids.
     */
    private suspend fun isTimerCheckPassed(promoOrderId: String): Boolean {
        val shouldForceHide = promoPreference.isPromoClosed()
        val isTimerExpired = isTimerFinished(promoOrderId)

        return when {
            isTimerExpired -> {
                promoPreference.setClosed(false)
                true
            }

            shouldForceHide -> false
            else -> true
        }
    }

    /**
     * Finished here means the order id appears among the banner ids whose locked-up period
     * scheduleBanner reports as allowed.
     */
    private suspend fun isTimerFinished(promoOrderId: String): Boolean {
        return getAvailableBannersId().contains(promoOrderId)
    }

    /**
     * Names are the period map keys converted with toRemoteBannerName so they can be compared with
     * promoOrderId. When no name is allowed the list is empty, and every timer check counts as not
     * expired.
     */
    private suspend fun getAvailableBannersId(): List<String> {
        return mutableListOf<String>().apply {
            getAvailableToShowBannerNames().forEach {
                add(promoCatfishBannerNameIdTransformer.toRemoteBannerName(it))
            }
        }
    }

    /**
     * Each map entry triggers one scheduleBanner call per eligibility check. For example, an entry
     * with amount 3 passes its key, PROMO, the calendar field of its time unit and 3, and the key
     * is kept only if that call returns true.
     */
    private suspend fun getAvailableToShowBannerNames(): List<String> {
        return mutableListOf<String>().apply {
            getLockedUpPeriod().periodMap.forEach {
                if (checkBannerPeriod(it.key, it.value)) this.add(it.key)
            }
        }
    }

    /**
     * When fetchPromoBanners has not run, this falls back to a fresh read and does not cache it.
     */
    private fun getLockedUpPeriod(): PromoCatfishBannerLockedUpPeriod = lockedUpPeriod ?: readLockedUpPeriod()

    /**
     * A blank or unparsable remote value, or an empty map, falls back to the default periods.
     */
    private fun readLockedUpPeriod(): PromoCatfishBannerLockedUpPeriod {
        // The TypeToken keeps the generic key and value types, so Gson builds
        // TimePeriodRemoteConfigParam values; runCatching turns a parse exception into null.
        val periodMap = runCatching {
            Gson().fromJson<Map<String, TimePeriodRemoteConfigParam>>(
                RemoteConfig.getCatfishPromoPeriodMap(),
                object : TypeToken<Map<String, TimePeriodRemoteConfigParam>>() {}.type
            )
        }.getOrNull()
        if (periodMap.isNullOrEmpty()) return PromoCatfishBannerLockedUpPeriod.defaultInstance

        // The mapper converts the parsed params into the period map whose keys
        // getAvailableToShowBannerNames walks.
        return lockedUpPeriodMapper.mapPeriods(periodMap)
    }

    /**
     * Sets the closed flag that isTimerCheckPassed uses to hide the promo until its id is
     * available again, then hands the banner to catfishBannerManager.showBanner.
     */
    private suspend fun dismissBanner(bannerType: CatfishBanner.Promo) {
        promoPreference.setClosed(true)
        catfishBannerManager.showBanner(bannerType)
    }

    /**
     * Logs a display event without an action label through logDataRaw, whereas click events go
     * through logDataEvent with a label.
     */
    private fun sendCatfishEvent(eventSource: Source, type: CatfishTypeEventData) {
        analyticsManager.logDataRaw(CatfishEventData(eventSource, type))
    }

    /**
     * The boolean returned by scheduleBanner alone decides whether this banner name counts as
     * available.
     */
    private suspend fun checkBannerPeriod(
        promoCatfishBannerName: String,
        periodBanner: PopcornTimePeriod,
    ): Boolean {
        return catfishBannerManager.scheduleBanner(
            promoCatfishBannerName,
            CatfishBannerType.PROMO,
            periodBanner.timeUnit.toCalendarField(),
            periodBanner.amount.toInt()
        )
    }

    /**
     * Each show helper makes its layout visible and then logs a display event. They are reached
     * from the init functions, with the caller's maturity flag, and from trackPromoBanner.
     */
    private fun showLightStartBanner(binding: LayoutCatfishContainerBinding, eventSource: Source) {
        updateLightStartVisibility(binding, true)
        sendCatfishEvent(eventSource, CatfishTypeEventData.LIGHT_START)
    }

    private fun showSuperPowerBanner(binding: LayoutCatfishContainerBinding, eventSource: Source) {
        updateSuperPowerVisibility(binding, true)
        sendCatfishEvent(eventSource, CatfishTypeEventData.SUPER_POWER)
    }

    private fun showSuperPowerPlusBanner(binding: LayoutCatfishContainerBinding, eventSource: Source) {
        updateSuperPowerPlusVisibility(binding, true)
        sendCatfishEvent(eventSource, CatfishTypeEventData.SUPER_POWER_PLUS)
    }

    private fun showSuperPowerState2Banner(binding: LayoutCatfishContainerBinding, eventSource: Source) {
        updateSuperPowerState2Visibility(binding, true)
        sendCatfishEvent(eventSource, CatfishTypeEventData.SUPER_POWER_STATE_2)
    }

    /**
     * Only lightStartLayout follows isVisible; the other two layouts are always set gone.
     */
    private fun updateLightStartVisibility(binding: LayoutCatfishContainerBinding, isVisible: Boolean) {
        with(binding) {
            lightStartLayout.root.setVisibleOrGone(isVisible)
            superPowerLayout.root.setGone()
            superPowerPlusLayout.root.setGone()
        }
    }

    private fun updateSuperPowerVisibility(binding: LayoutCatfishContainerBinding, isVisible: Boolean) {
        with(binding) {
            superPowerLayout.root.setVisibleOrGone(isVisible)
            lightStartLayout.root.setGone()
            superPowerPlusLayout.root.setGone()
        }
    }

    private fun updateSuperPowerPlusVisibility(binding: LayoutCatfishContainerBinding, isVisible: Boolean) {
        with(binding) {
            superPowerPlusLayout.root.setVisibleOrGone(isVisible)
            superPowerLayout.root.setGone()
            lightStartLayout.root.setGone()
        }
    }

    /**
     * Touches the same views as updateSuperPowerVisibility, so State2 and SuperPower produce the
     * same layout state here.
     */
    private fun updateSuperPowerState2Visibility(binding: LayoutCatfishContainerBinding, isVisible: Boolean) {
        with(binding) {
            superPowerLayout.root.setVisibleOrGone(isVisible)
            superPowerPlusLayout.root.setGone()
            lightStartLayout.root.setGone()
        }
    }

    internal companion object
}

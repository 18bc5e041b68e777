package com.ixdezo.android_avocado.feature.catfish

import databinding.CatfishBannersBinding

import catfishmanager.CatfishPromoBannerManager
import catfishparams.CatfishBannerParams

import android.view.View
import android.widget.ImageView

import auth.AuthProvider

import com.ixdezo.android.core.objects.PopcornTimePeriod
import com.ixdezo.android.core.objects.toTimeUnit
import com.ixdezo.android.data.feature.catfish.PromoCatfishBannerNameIdTransformer
import com.ixdezo.android.domain.model.banner.ClickSource
import com.ixdezo.android.domain.model.banner.catfish.CatfishBanner
import com.ixdezo.android.domain.model.banner.catfish.CatfishBannerType
import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner
import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.CatfishTypeEventData
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.config.firebase.model.catfish.PromoCatfishBannerLockedUpPeriod

import catfishanalytics.AnalyticsSource
import analytics.CatfishEventData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import preferences.PromoPreference

import profile.ProfileRepository

import remotebanner.RemoteConfigCatfishBannerManager

import remoteconfig.RemoteConfig

import viewutils.gone
import viewutils.setVisible

class DefaultCatfishPromoBannerManager(
    private val authProvider: AuthProvider,
    private val profileRepository: ProfileRepository,
    private val analyticsManager: AnalyticsManager,
    private val promoPreference: PromoPreference,
    private val promoCatfishBannerNameIdTransformer: PromoCatfishBannerNameIdTransformer,
    private val remoteConfigCatfishBannerManager: RemoteConfigCatfishBannerManager,
    private val remoteConfig: RemoteConfig,
) : CatfishPromoBannerManager {

    private var currentBanner: CatfishBanner.Promo? = null

    override suspend fun initCatfishBanner(params: CatfishBannerParams, bannerType: CatfishBanner.Promo) =
        with(params) {
            currentBanner = bannerType

            // The banner is cleared first, so later show and hide calls dispatching on
            // currentBanner become no-ops. Only then is the view hidden and the dismissal
            // persisted. Launched on Main because the view is touched.
            val onCloseListener: (View) -> Unit = { CoroutineScope(Dispatchers.Main).launch { clearCurrentBanner(); it.gone(); dismissBanner(bannerType) } }

            when (bannerType) {
                is CatfishBanner.LightStart -> {
                    // The cast to AvocadoPromoBanner runs at click time and throws there if the
                    // banner has another type.
                    initLightStartCatfish(binding, isMature, eventSource, { onBannerEvent.invoke(HomeBannerEvent.Order(bannerType.banner as AvocadoPromoBanner)) }, onCloseListener)
                }

                is CatfishBanner.SuperPower -> {
                    initSuperPowerCatfish(binding, isMature, eventSource, { onBannerEvent.invoke(HomeBannerEvent.Order(bannerType.banner as AvocadoPromoBanner)) }, onCloseListener)
                }

                is CatfishBanner.SuperPowerPlus -> {
                    // Unlike the other types, this posts Details and sets the banner's source to
                    // CATFISH before passing it on. Note that this init takes eventSource before
                    // isMature.
                    initSuperPowerPlusCatfish(binding, eventSource, isMature, { onBannerEvent.invoke(HomeBannerEvent.Details((bannerType.banner as AvocadoPromoBanner).apply { this.source = ClickSource.CATFISH })) }, onCloseListener)
                }

                is CatfishBanner.SuperPowerState2 -> {
                    initSuperPowerCatfishState2(binding, isMature, eventSource, { onBannerEvent.invoke(HomeBannerEvent.Order(bannerType.banner as AvocadoPromoBanner)) }, onCloseListener)
                }

                else -> Unit
            }
        }

    override suspend fun showCatfishBanner(
        binding: CatfishBannersBinding,
        bannerType: CatfishBanner.Promo?,
        eventSource: AnalyticsSource,
    ) {
        if (bannerType == null) return
        if (bannerType.banner == null) return
        // Eligibility is checked with isMature fixed to true, so only the init path applies the
        // caller's maturity flag. A null promoOrderType returns without showing.
        if (!isEligibleForBanner(true, bannerType.banner?.promoOrderType ?: return)) return

        // Dispatches on the stored currentBanner, not on the bannerType argument. The argument
        // only feeds the eligibility check, and nothing shows until initCatfishBanner has set
        // currentBanner.
        when (currentBanner) {
            is CatfishBanner.LightStart -> showLightStartBanner(binding, eventSource)
            is CatfishBanner.SuperPower -> showSuperPowerBanner(binding, eventSource)
            is CatfishBanner.SuperPowerState2 -> showSuperPowerState2Banner(binding, eventSource)
            is CatfishBanner.SuperPowerPlus -> showSuperPowerPlusBanner(binding, eventSource)
            else -> Unit
        }
    }

    override suspend fun clearBanner() {
        clearCurrentBanner()
    }

    override suspend fun hideBannerViews(binding: CatfishBannersBinding) {
        // Does nothing when no banner is current.
        when (currentBanner) {
            is CatfishBanner.LightStart -> updateLightStartVisibility(binding, false)
            is CatfishBanner.SuperPower -> updateSuperPowerVisibility(binding, false)
            is CatfishBanner.SuperPowerState2 -> updateSuperPowerState2Visibility(binding,false)
            is CatfishBanner.SuperPowerPlus -> updateSuperPowerPlusVisibility(binding, false)
            else -> Unit
        }
    }

    /**
     * Views are hidden before the banner is cleared. In the reverse order hideBannerViews would
     * find currentBanner null and hide nothing.
     */
    override suspend fun closeCatfishBanner(binding: CatfishBannersBinding, bannerType: CatfishBanner.Promo) {
        hideBannerViews(binding)
        clearCurrentBanner()
    }

    private fun clearCurrentBanner() {
        currentBanner = null
    }

    private suspend fun initLightStartCatfish(
        binding: CatfishBannersBinding,
        isMature: Boolean,
        eventSource: AnalyticsSource,
        onClick: (View) -> Unit,
        onClose: (View) -> Unit,
    ) {
        // The banner shows immediately only when eligible, but listeners are wired either way, so
        // a later showCatfishBanner call finds working buttons.
        if (currentBanner?.banner?.promoOrderType?.let { isEligibleForBanner(isMature, it) } == true) {
            showLightStartBanner(binding, eventSource)
        }

        binding.lightStartBanner.apply {
            closeButton.setOnClickListener { onClose.invoke(binding.lightStartBanner.root) }
            // An empty listener makes the root clickable, so taps on the banner body are consumed
            // instead of reaching views underneath.
            root.setOnClickListener { }
            connectButton.setOnClickListener {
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

    private suspend fun initSuperPowerCatfish(
        binding: CatfishBannersBinding,
        isMature: Boolean,
        eventSource: AnalyticsSource,
        onClick: (View) -> Unit,
        onClose: (View) -> Unit,
    ) {
        if (currentBanner?.banner?.promoOrderType?.let { isEligibleForBanner(isMature, it) } == true) {
            showSuperPowerBanner(binding, eventSource)
        }

        binding.superPowerBanner.apply {
            closeButton.setOnClickListener { onClose.invoke(binding.superPowerBanner.root) }
            root.setOnClickListener { }
            connectButton.setOnClickListener {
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

    private suspend fun initSuperPowerCatfishState2(
        binding: CatfishBannersBinding,
        isMature: Boolean,
        eventSource: AnalyticsSource,
        onClick: (View) -> Unit,
        onClose: (View) -> Unit,
    ) {
        if (currentBanner?.banner?.promoOrderType?.let { isEligibleForBanner(isMature, it) } == true) {
            showSuperPowerState2Banner(binding, eventSource)
        }

        binding.superPowerState2Banner.apply {
            // bannerImageUrl is used as a string resource id and resolved to the URL through
            // getString. If the image view is not found, the image is skipped silently.
            currentBanner?.data?.bannerImageUrl?.let { imageRes ->
                val imageView = root.findViewById<ImageView>(R.id.iv_promo_banner_image)
                imageView?.let { view ->
                    view.loadFromUrl(binding.root.context.getString(imageRes)) { optionalCenterCrop() }
                }
            }

            closeButton.setOnClickListener { onClose.invoke(binding.superPowerState2Banner.root) }
            root.setOnClickListener { }

            returnButton.setOnClickListener {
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

    private suspend fun initSuperPowerPlusCatfish(
        binding: CatfishBannersBinding,
        eventSource: AnalyticsSource,
        isMature: Boolean,
        onClick: (View) -> Unit,
        onClose: (View) -> Unit,
    ) {
        if (currentBanner?.banner?.promoOrderType?.let { isEligibleForBanner(isMature, it) } == true) {
            showSuperPowerPlusBanner(binding, eventSource)
        }

        binding.superPowerPlusBanner.apply {
            closeButton.setOnClickListener { onClose.invoke(binding.superPowerPlusBanner.root) }
            root.setOnClickListener { }
            detailsButton.setOnClickListener {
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
     * Requires a logged-in user whose current profile is ADULT, plus isMature. A missing current
     * user yields false. The timer check runs last and, through short-circuiting, only for users
     * passing the earlier checks, so its flag reset happens only for them.
     */
    private suspend fun isEligibleForBanner(isMature: Boolean, promoOrderType: PromoOrderType): Boolean {
        if (!authProvider.isLoggedIn()) return false
        val profileType = profileRepository.getCurrentUser()?.userType

        return profileType == UserType.ADULT && isMature && isTimerCheckPassed(promoOrderType)
    }

    /**
     * Timer expiry wins over a manual close. When the locked-up period has passed, the closed flag
     * is reset as a side effect and the banner shows. Otherwise a closed flag hides it, and no
     * flag shows it.
     */
    private suspend fun isTimerCheckPassed(promoOrderType: PromoOrderType): Boolean {
        val shouldForceHide = promoPreference.isPromoCatfishClosed()
        val isTimerExpired = isTimerFinished(promoOrderType)

        return when {
            isTimerExpired -> {
                promoPreference.setPromoCatfishClosed(false)
                true
            }

            shouldForceHide -> false
            else -> true
        }
    }

    /**
     * A promo type counts as expired only if its name appears in the remote-config period map and
     * that period has passed. Types missing from the map never expire here.
     */
    private suspend fun isTimerFinished(promoOrderType: PromoOrderType): Boolean {
        return getAvailableBannersId().contains(promoOrderType)
    }

    private suspend fun getAvailableBannersId(): List<PromoOrderType> {
        return mutableListOf<PromoOrderType>().apply {
            getAvailableToShowBannerNames().forEach {
                add(promoCatfishBannerNameIdTransformer.nameToId(it))
            }
        }
    }

    /**
     * An empty period map from remote config yields no names, so no promo type ever passes the
     * timer.
     */
    private suspend fun getAvailableToShowBannerNames(): List<String> {
        return mutableListOf<String>().apply {
            getLockedUpPeriod().periodMap.forEach {
                if (checkBannerPeriod(it.key, it.value)) this.add(it.key)
            }
        }
    }

    private fun getLockedUpPeriod(): PromoCatfishBannerLockedUpPeriod = remoteConfig.getPromoCatfishBannerLockedUpPeriod()

    /**
     * The closed flag is set before the close is reported, so the next eligibility check hides the
     * banner until its locked-up period passes.
     */
    private suspend fun dismissBanner(bannerType: CatfishBanner.Promo) {
        promoPreference.setPromoCatfishClosed(true)
        remoteConfigCatfishBannerManager.onBannerClosed(bannerType)
    }

    private fun sendCatfishEvent(eventSource: AnalyticsSource, type: CatfishTypeEventData) {
        analyticsManager.logDataRaw(CatfishEventData(eventSource, type))
    }

    private suspend fun checkBannerPeriod(
        promoCatfishBannerName: String,
        periodBanner: PopcornTimePeriod,
    ): Boolean {
        // The period count is converted with toInt() before being passed with its unit.
        return remoteConfigCatfishBannerManager.isLockedUpPeriodPassed(
            promoCatfishBannerName,
            CatfishBannerType.PROMO,
            periodBanner.unit.toTimeUnit(),
            periodBanner.count.toInt()
        )
    }

    private fun showLightStartBanner(binding: CatfishBannersBinding, eventSource: AnalyticsSource) {
        updateLightStartVisibility(binding, true)
        sendCatfishEvent(eventSource, CatfishTypeEventData.LIGHT_START)
    }

    private fun showSuperPowerBanner(binding: CatfishBannersBinding, eventSource: AnalyticsSource) {
        updateSuperPowerVisibility(binding, true)
        sendCatfishEvent(eventSource, CatfishTypeEventData.SUPER_POWER)
    }

    private fun showSuperPowerPlusBanner(binding: CatfishBannersBinding, eventSource: AnalyticsSource) {
        updateSuperPowerPlusVisibility(binding, true)
        sendCatfishEvent(eventSource, CatfishTypeEventData.SUPER_POWER_PLUS)
    }

    private fun showSuperPowerState2Banner(binding: CatfishBannersBinding, eventSource: AnalyticsSource) {
        updateSuperPowerState2Visibility(binding, true)
        sendCatfishEvent(eventSource, CatfishTypeEventData.SUPER_POWER_STATE_2)
    }

    /**
     * Shows or hides the light-start view and always hides super-power and super-power-plus.
     */
    private fun updateLightStartVisibility(binding: CatfishBannersBinding, isVisible: Boolean) {
        with(binding) {
            lightStartBanner.root.setVisible(isVisible)
            superPowerBanner.root.gone()
            superPowerPlusBanner.root.gone()
        }
    }

    private fun updateSuperPowerVisibility(binding: CatfishBannersBinding, isVisible: Boolean) {
        with(binding) {
            superPowerBanner.root.setVisible(isVisible)
            lightStartBanner.root.gone()
            superPowerPlusBanner.root.gone()
        }
    }

    private fun updateSuperPowerPlusVisibility(binding: CatfishBannersBinding, isVisible: Boolean) {
        with(binding) {
            superPowerPlusBanner.root.setVisible(isVisible)
            superPowerBanner.root.gone()
            lightStartBanner.root.gone()
        }
    }

    /**
     * Shows or hides state 2 and always hides the other three banners.
     */
    private fun updateSuperPowerState2Visibility(binding: CatfishBannersBinding, isVisible: Boolean) {
        with(binding) {
            superPowerState2Banner.root.setVisible(isVisible)
            superPowerBanner.root.gone()
            superPowerPlusBanner.root.gone()
            lightStartBanner.root.gone()
        }
    }

    internal companion object
}

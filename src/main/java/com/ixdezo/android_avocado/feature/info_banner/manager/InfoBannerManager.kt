/*
 * Selects the remote-config info banners for one screen and maps them to UI models. A banner
 * passes only if it is enabled, targets the screen key, matches the user session, has parseable
 * colors, and is not hidden by its stored close count or cooldown. observeInfoBannersForScreen
 * re-runs these filters on every stats emission and never writes stats. getInfoBannersForScreen
 * reads stats one banner at a time and resets stored stats whose version differs from the config.
 * insertBannerIntoAreaIfNeed builds on getInfoBannersForScreen to splice positioned banners into a
 * content area.
 */
package com.ixdezo.android_avocado.feature.info_banner.manager

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color
import com.ixdezo.android.data.storage.data_store.info_banner.InfoBannerDataStore
import com.ixdezo.android.data.storage.data_store.info_banner.InfoBannerStats
import com.ixdezo.android.domain.model.banner.info_banner.MobileInfoBanner
import com.ixdezo.android_avocado.feature.info_banner.InfoBannerScreenParam
import com.ixdezo.config.firebase.model.catfish.TimePeriodRemoteConfigParam
import com.ixdezo.config.firebase.model.info_banner.InfoBannerRemoteConfig
import app.home.contentarea.ContentAreaUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import logging.Logger
import app.content.mapping.InfoBannerMapper
import app.content.mapping.MobileInfoBannerMapper
import app.config.remote.AppRemoteConfig
import session.UserSessionState
import java.util.concurrent.TimeUnit

class InfoBannerManager(
    private val infoBannerDataStore: InfoBannerDataStore,
    private val remoteConfig: AppRemoteConfig,
    private val mobileInfoBannerMapper: InfoBannerMapper,
    private val userSessionState: UserSessionState,
    private val infoBannerMapper: MobileInfoBannerMapper
) {

    @Suppress("MagicNumber")
    fun observeInfoBannersForScreen(screen: InfoBannerScreenParam): Flow<List<MobileInfoBanner>> {
        // The config is read once, when this flow is built, and wrapped in flowOf, so only new
        // stats emissions re-run the filters; later config changes are not seen.
        return combine(
            flowOf(remoteConfig.getInfoBannersConfig()),
            infoBannerDataStore.observeBannerStats()
        ) { config, statsMap ->
            val banners = config?.banners.orEmpty()
            val now = System.currentTimeMillis()

            // Stats saved for another banner version count as no stats here, so closes of an older
            // version never hide a new one, and nothing is reset in the store.
            banners
                .filter { it.behaviorConfig.isEnabled }
                .filter { it.screen == screen.key }
                .filter { isVisibleForSession(it, userSessionState) }
                .filterValidColors()
                .filterNot { config ->
                    isHidden(config, statsMap[config.id]?.takeIf { it.version == config.version }, now)
                }
                .map { mobileInfoBannerMapper.mapSingle(it) }
        }
    }

    @Suppress("MagicNumber")
    suspend fun insertBannerIntoAreaIfNeed(
        param: InfoBannerScreenParam,
        contentArea: ContentAreaUiModel
    ): ContentAreaUiModel {
        // Banners without a position are dropped, so the fallback to 0 below is never reached.
        val banners = getInfoBannersForScreen(param).filter { it.bannerData.position != null }
        if (banners.isEmpty()) return contentArea

        val updatedAreaElements = contentArea.areaElements.toMutableList()

        // Inserting higher positions first keeps each position relative to the original elements;
        // with [a,b,c], positions 2 and 0 give [Y,a,b,X,c]. sortedWith is stable, so of two
        // banners with equal positions the later one ends up first.
        banners.sortedWith(PositionComparator()).forEach { banner ->
            val insertPosition = banner.bannerData.position?.let {
                // Out-of-range positions are clamped: 10 on a three-element list appends at index
                // 3, and -1 inserts at 0.
                it.coerceIn(0, updatedAreaElements.size)
            } ?: 0
            updatedAreaElements.add(insertPosition, infoBannerMapper.mapSingle(banner))
        }

        return contentArea.copy(areaElements = updatedAreaElements)
    }

    suspend fun recordBannerShown(bannerId: String, time: Long) {
        infoBannerDataStore.updateBannerStats(bannerId, time)
    }

    @Suppress("MagicNumber")
    suspend fun getInfoBannersForScreen(param: InfoBannerScreenParam): List<MobileInfoBanner> {
        val banners = remoteConfig.getInfoBannersConfig()?.banners.orEmpty()
        if (banners.isEmpty()) {
            log("No banner configs found for screen=${param.key}")
            return emptyList()
        }

        return banners
            .filterEnabledForScreen(param)
            .filterVisibleForSession(userSessionState)
            .filterValidColors()
            .filter { shouldDisplayBanner(it) }
            .map { mobileInfoBannerMapper.mapSingle(it) }
    }

    /**
     * Not a pure check: getOrInitBannerStats may reset the stored stats for this banner.
     */
    private suspend fun shouldDisplayBanner(config: InfoBannerRemoteConfig): Boolean {
        val now = System.currentTimeMillis()
        val stats = getOrInitBannerStats(config)

        // also logs the raw isHidden result before it is negated.
        return !isHidden(config, stats, now).also {
            if (it) log("Banner id=${config.id}: hidden (stats=$stats, now=$now)")
        }
    }

    /**
     * The close limit wins over the cooldown. With maxCloseCount 3 and closeCount 3, the banner is
     * hidden for good. With a two-hour cooldown and lastCloseTime one hour ago, hiddenUntil is one
     * hour ahead, so the banner stays hidden. Null stats count as zero closes and a lastCloseTime
     * of 0.
     */
    private fun isHidden(
        config: InfoBannerRemoteConfig,
        stats: InfoBannerStats?,
        now: Long
    ): Boolean {
        val periodMillis = config.behaviorConfig.showCooldown?.let(::periodToMillis)
        val hiddenUntil = (stats?.lastCloseTime ?: 0L) + (periodMillis ?: 0L)
        val maxCount = config.behaviorConfig.maxCloseCount?.toInt()

        return when {
            maxCount != null && (stats?.closeCount ?: 0) >= maxCount -> true
            // Checks showCooldown rather than periodMillis, because periodToMillis falls back to a
            // value instead of returning null.
            config.behaviorConfig.showCooldown != null && hiddenUntil > now -> true
            else -> false
        }
    }

    private fun List<InfoBannerRemoteConfig>.filterEnabledForScreen(
        param: InfoBannerScreenParam
    ) = filter {
        if (!it.behaviorConfig.isEnabled) {
            log("Skipping banner id=${it.id}: disabled")
            return@filter false
        }
        if (it.screen != param.key) {
            log("Skipping banner id=${it.id}: screen mismatch (expected=${param.key}, actual=${it.screen})")
            return@filter false
        }
        true
    }

    @Suppress("ComplexCondition", "ReturnCount")
    private fun List<InfoBannerRemoteConfig>.filterValidColors(): List<InfoBannerRemoteConfig> = filter {
        val uiConfig = it.uiConfig

        val textColor = parseColor("textColor", uiConfig.textColor)
        val gradientStartColor = parseColor("gradientStartColor", uiConfig.background.gradientStartColor)
        val gradientEndColor = parseColor("gradientEndColor", uiConfig.background.gradientEndColor)
        val closeButtonTint = if (it.behaviorConfig.isClosable) {
            uiConfig.closeButtonTint?.let { tint -> parseColor("closeButtonTint", tint) }
        } else {
            null
        }

        if (
            listOf(textColor, gradientStartColor, gradientEndColor).any { it == null } ||
            !isColorConfigValid(it, uiConfig, closeButtonTint)
        ) {
            log("Skipping banner id=${it.id}: invalid color configuration")
            return@filter false
        }
        true
    }

    private fun List<InfoBannerRemoteConfig>.filterVisibleForSession(
        userSessionState: UserSessionState
    ) = filter {
        val visible = isVisibleForSession(it, userSessionState)
        if (!visible) {
            log("Skipping banner id=${it.id}: not visible for current user session")
        }
        visible
    }

    /**
     * A missing record or a version mismatch triggers a reset and a re-read. EMPTY covers a store
     * that still returns null after the reset.
     */
    private suspend fun getOrInitBannerStats(
        config: InfoBannerRemoteConfig
    ): InfoBannerStats {
        var stats = infoBannerDataStore.getBannerStats(config.id)
        if (stats == null || stats.version != config.version) {
            infoBannerDataStore.resetBannerStats(config.id, config.version)
            stats = infoBannerDataStore.getBannerStats(config.id)
        }
        return stats ?: InfoBannerStats.EMPTY
    }

    private fun isColorConfigValid(
        config: InfoBannerRemoteConfig,
        uiConfig: InfoBannerRemoteConfig.UIConfig,
        closeTint: Color?
    ): Boolean = !config.behaviorConfig.isClosable || uiConfig.closeButtonTint != null && closeTint != null

    private fun isVisibleForSession(
        bannerRemoteConfig: InfoBannerRemoteConfig,
        userSessionState: UserSessionState
    ): Boolean = with(bannerRemoteConfig.businessConfig ?: return true) {
        // Only isAuth == true adds a requirement; false and null do not require a signed-out user.
        if (isAuth == true && !userSessionState.isAuthorized()) return false

        return (profileType?.let {
            (InfoBannerRemoteConfig.ProfileType.ADULT in it && userSessionState.isAdultProfile()) ||
                (InfoBannerRemoteConfig.ProfileType.CHILD in it && userSessionState.isChildProfile()) ||
                (InfoBannerRemoteConfig.ProfileType.ADMIN in it && userSessionState.isAdminProfile())
        } ?: true) &&
            (userType?.let {
                (InfoBannerRemoteConfig.UserType.FTTB in it && userSessionState.isFttbUser()) ||
                    (InfoBannerRemoteConfig.UserType.OTP in it && userSessionState.isOtpUser())
            } ?: true)
    }

    private fun log(message: String) {
        Logger.tag("INFO_BANNER_MANAGER").log(message)
    }

    private fun parseColor(
        name: String,
        value: String
    ): Color? = runCatching {
        // AndroidColor.parseColor throws on formats it does not accept, and runCatching turns that
        // into a null result.
        Color(AndroidColor.parseColor(value))
    }.onFailure {
        log("Invalid color format for '$name': $value")
    }.getOrNull()

    private fun periodToMillis(period: TimePeriodRemoteConfigParam): Long = runCatching {
        // The unit name is upper-cased so that "minutes" maps to TimeUnit.MINUTES. An unknown name
        // makes valueOf throw, and the period falls back to 24 hours.
        TimeUnit.valueOf(period.timeUnit.uppercase()).toMillis(period.amount)
    }.getOrElse {
        TimeUnit.HOURS.toMillis(24L)
    }

    // Sorts banners by descending position.
    private class PositionComparator : Comparator<MobileInfoBanner> {
        /**
         * Arguments are swapped to get descending order. Because compareValues ranks null lowest,
         * a null position would sort last.
         */
        override fun compare(
            o1: MobileInfoBanner,
            o2: MobileInfoBanner
        ): Int {
            return compareValues(
                o2.bannerData.position,
                o1.bannerData.position
            )
        }
    }
}

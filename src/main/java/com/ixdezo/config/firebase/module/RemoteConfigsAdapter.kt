/*
 * Implements AppRemoteConfig by forwarding each call to RemoteConfigsHolder. The holder answers
 * either from values it cached after config updates or by reading the remote config module live.
 * Only getValue skips the holder and goes to RemoteConfigModule. fetchConfig does not fetch
 * anything itself: it registers the holder as a listener, so update callbacks fill the holder's
 * cache only after it has run. Each result is whatever the holder method named in the body
 * returns, whatever the interface method is called.
 */
package com.ixdezo.config.firebase.module

import app.config.remote.AppRemoteConfig
import app.paging.config.RemotePagingConfig
import com.ixdezo.config.firebase.model.MotivateToDownloadRemoteConfig
import com.ixdezo.config.firebase.model.advertising.AdBannerPlacingConfig
import com.ixdezo.config.firebase.model.catfish.PromoCatfishBannerLockedUpPeriod
import com.ixdezo.config.firebase.model.giveaways.InAppGiveawaysConfig
import com.ixdezo.config.firebase.model.info_banner.InfoBannersConfig
import com.ixdezo.config.firebase.model.lite_mode.LiteModeConfig
import com.ixdezo.config.firebase.model.metroplitka.AbMetroplitkaRemoteConfig
import tv.oneplusone.player.analytics.config.PlayerAnalyticsConfig
import com.ixdezo.config.firebase.model.rate_us.RateUsPopupConfig
import com.ixdezo.config.firebase.model.shorts.FeatureShortsConfig
import spotlight.AndroidSpotlight
import com.ixdezo.config.firebase.model.update.UpdatePriority
import kotlinx.coroutines.flow.Flow

internal open class RemoteConfigsAdapter(
    private val holder: RemoteConfigsHolder,
    private val remoteConfig: RemoteConfigModule,
) : AppRemoteConfig {
    /**
     * Readiness is the HTTP caching flag, read live from the module on every call.
     */
    override fun isConfigReady(): Boolean = holder.isCachingEnabled()

    override fun getInfoBannersConfig(): InfoBannersConfig? = holder.getInfoBannersConfig()

    override fun getAppVersion(): String? = holder.getDeviceConfigString()

    override fun getUpdatePriority(versionCode: Int): UpdatePriority? = holder.getUpdatePriority(versionCode)

    /**
     * Answers from the holder's feature-voting flag: the value cached by an update if there is
     * one, otherwise a live read.
     */
    override fun isAdsEnabled(): Boolean = holder.isFeatureVotingEnabled()

    /**
     * Must be called before update callbacks can refresh the holder's cached values.
     */
    override fun fetchConfig() {
        holder.registerListener()
    }

    override fun getMotivateToDownloadRemoteConfig(): MotivateToDownloadRemoteConfig? =
        holder.getMotivateToDownloadConfig()

    /**
     * Answers from the holder's cached or live-read zoryana flag.
     */
    override fun isLiteModeEnabled(): Boolean = holder.isFeatureZoryanaEnabled()

    /**
     * Answers from the holder's media player banner flag, which is read live on each call.
     */
    override fun isGiveawayEnabled(): Boolean = holder.isLiteModeEnabled()

    override fun getRegion(): String? = holder.getVersionConfig()

    override fun getAdBannerPlacingConfig(): AdBannerPlacingConfig? = holder.getAdBannerPlacingConfig()

    /**
     * Emits the current HTTP caching flag first, then later pushed changes, never the same value
     * twice in a row.
     */
    override fun observeConfig(): Flow<Boolean> = holder.observeHttpCachingEnabled()

    override fun getAbMetroplitkaRemoteConfig(): AbMetroplitkaRemoteConfig? = holder.getAbMetroplitkaConfig()

    /**
     * An unknown key gives false, because the holder defaults missing compose entries to off.
     */
    override fun isFlagEnabled(featureKey: String): Boolean = holder.isFeatureEnabled(featureKey)

    override fun getFeatureShortsConfig(): FeatureShortsConfig = holder.getFeatureShortsConfig()

    override fun getInAppGiveawaysConfig(): InAppGiveawaysConfig? = holder.getInAppGiveawaysConfig()

    /**
     * An unknown key gives true, because the holder defaults missing plugin entries to enabled.
     */
    override fun isFeatureEnabled(featureKey: String): Boolean = holder.isPluginEnabled(featureKey)

    /**
     * This is the only method here that goes to the underlying remote config: it waits for its
     * fetch and activation, and whatever that gives is passed straight back.
     */
    override suspend fun getValue(): Any? = remoteConfig.getRemoteConfig().getValue()

    override fun getLiteModeConfig(): LiteModeConfig = holder.getLiteModeConfig()

    override fun getSubscriptionState(): AndroidSpotlight? = holder.getAppMonitorConfig()

    override fun getDeviceState(): RemotePagingConfig? = holder.getPaginationDeviceConfig()

    override fun getPlayerAnalyticsConfig(): PlayerAnalyticsConfig = holder.getPlayerAnalyticsConfig()

    override fun getRateUsPopupConfig(): RateUsPopupConfig = holder.getRateUsPopupConfig()

    override fun getPromoCatfishBannerLockedUpPeriod(): PromoCatfishBannerLockedUpPeriod? =
        holder.getPromoCatfishLockedUpPeriod()
}

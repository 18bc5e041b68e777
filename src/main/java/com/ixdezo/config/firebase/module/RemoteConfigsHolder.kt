/*
 * Keeps remote config values in memory and refreshes them when the remote config reports updated
 * keys. registerListener subscribes this holder to both the remote config and the module.
 * onSuccess then maps each updated key to its read and stores the result, while onFailure only
 * logs. Most getters return the cached field and fall back to a live read while it is still null;
 * only some of them store that read. The HTTP caching flag lives in a state flow so that observers
 * see pushed changes.
 */
package com.ixdezo.config.firebase.module

import app.config.remote.ConfigFetchCallback
import app.feature.toggle.FeatureToggle
import app.paging.config.RemotePagingConfig
import config.AppDateTimeConfig
import com.ixdezo.config.firebase.model.MotivateToDownloadRemoteConfig
import com.ixdezo.config.firebase.model.advertising.AdBannerPlacingConfig
import com.ixdezo.config.firebase.model.catfish.PromoCatfishBannerLockedUpPeriod
import com.ixdezo.config.firebase.model.giveaways.InAppGiveawaysConfig
import com.ixdezo.config.firebase.model.info_banner.InfoBannersConfig
import com.ixdezo.config.firebase.model.lite_mode.LiteModeConfig
import com.ixdezo.config.firebase.model.metroplitka.AbMetroplitkaRemoteConfig
import tv.oneplusone.player.analytics.config.PlayerAnalyticsConfig
import tv.oneplusone.player.core.model.config.live.RemotePlayerEngineConfig
import com.ixdezo.config.firebase.model.player.plugin.PlayerPluginFeatureToggleConfig
import com.ixdezo.config.firebase.model.rate_us.RateUsPopupConfig
import com.ixdezo.config.firebase.model.securitymode.SecurityModeConfig
import com.ixdezo.config.firebase.model.shorts.FeatureShortsConfig
import com.ixdezo.config.firebase.model.tracing.AppTraceConfig
import com.ixdezo.config.firebase.model.update.UpdatePriority
import com.ixdezo.config.firebase.model.update.tv.AppUpdaterConfig
import com.ixdezo.config.firebase.model.url.UrlResolveRulesConfig
import com.ixdezo.config.firebase.model.vast.AdConfigGlobal
import spotlight.AndroidSpotlight
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * The same instance is passed to both listener registrations in registerListener, so every update
 * from either source goes through onSuccess.
 */
class RemoteConfigsHolder(
    private val remoteConfig: RemoteConfigModule,
) : ConfigFetchCallback {
    private var paginationDeviceConfig: RemotePagingConfig? = null
    /**
     * Starts as null, so the flow itself yields nothing until an HTTP_CACHING_ENABLED_CONFIG
     * update arrives; observeHttpCachingEnabled supplies the first value through onStart.
     */
    private val httpCachingFlow = MutableStateFlow<Boolean?>(null)
    private var securityModeConfig: SecurityModeConfig? = null
    private var inAppGiveawaysConfig: InAppGiveawaysConfig? = null
    private var playerAnalyticsConfig: PlayerAnalyticsConfig? = null
    private var appUpdaterConfig: AppUpdaterConfig? = null
    private var appTraceConfig: AppTraceConfig? = null
    private var adConfigGlobal: AdConfigGlobal? = null
    private var urlResolveRules: UrlResolveRulesConfig? = null
    private var playerEngineConfig: RemotePlayerEngineConfig? = null
    private var adList: List<*>? = null
    private var promoCatfishLockedUpPeriod: PromoCatfishBannerLockedUpPeriod? = null
    /**
     * For these nullable flags and configs, null means no update for the key has arrived yet, and
     * getters treat null as the signal to read live.
     */
    private var featureVotingEnabled: Boolean? = null
    private var featureVastEnabled: Boolean? = null
    private var featureLoginByQrcodeEnabled: Boolean? = null
    private var featureZoryanaEnabled: Boolean? = null
    private var autoPlayNextMovieConfig: String? = null
    private var availablePromoCheckservice: Boolean? = null
    private var expirationTimeInMinutes: Long? = null
    private var metroplitkaExperiment: AbMetroplitkaRemoteConfig? = null
    private var adBannerPlacing: AdBannerPlacingConfig? = null
    private var featureShortsConfig: FeatureShortsConfig? = null
    private var decreaseSpeedExperiment: Boolean? = null
    private var appDateTimeConfig: AppDateTimeConfig? = null
    private var rateUsPopupConfig: RateUsPopupConfig? = null
    /**
     * Filled either by an EXPERIMENT_COMPOSE_CONFIG update or on the first isFeatureEnabled call;
     * once set, only a later update replaces it.
     */
    private var experimentComposeConfig: Map<String, FeatureToggle>? = null
    /**
     * Filled either by a PLAYER_PLUGIN_CONFIG update or on the first isPluginEnabled call, then
     * reused.
     */
    private var playerPluginConfig: Map<String, PlayerPluginFeatureToggleConfig>? = null
    /**
     * Filled by a LITE_MODE_CONFIG update or on the first getLiteModeConfig call, then reused.
     */
    private var liteModeConfig: LiteModeConfig? = null
    private var infoBannersConfig: InfoBannersConfig? = null
    private var splashBannerRequestEnabled: Boolean? = null

    /**
     * Each read helper calls the module live. onSuccess and the getters' null fallbacks share
     * these helpers, so a cached value and a fallback come from the same module method.
     */
    private fun readAdConfigGlobal(): AdConfigGlobal? = remoteConfig.getVastConfig()
    private fun readInAppGiveawaysConfig(): InAppGiveawaysConfig? = remoteConfig.getInAppGiveawaysConfig()
    private fun readInfoBannersConfig(): InfoBannersConfig? = remoteConfig.getInfoBannersConfig()
    private fun readLoginByQrcodeEnabled(): Boolean = remoteConfig.isFeatureLoginByQrcodeEnabled()
    private fun readMetroplitkaConfig(): AbMetroplitkaRemoteConfig? = remoteConfig.getMetroplitkaConfig()
    private fun readPlayerAnalyticsConfig(): PlayerAnalyticsConfig? = remoteConfig.getPlayerAnalyticsConfig()
    private fun readPlayerEngineConfig(): RemotePlayerEngineConfig? = remoteConfig.getRemotePlayerEngineConfig()
    private fun readPromoCatfishLockedUpPeriod(): PromoCatfishBannerLockedUpPeriod? =
        remoteConfig.getPromoCatfishBannerLockedUpPeriod()
    private fun readPromoCheckservice(): Boolean = remoteConfig.isAvailablePromoCheckserviceEnabled()
    private fun readSplashBannerRequestEnabled(): Boolean = remoteConfig.isSplashBannerRequestEnabled()
    private fun readUrlResolveRules(): UrlResolveRulesConfig? = remoteConfig.getUrlResolveRulesConfig()
    private fun readAdList(): List<*>? = remoteConfig.getEnabledVastConfigs()
    private fun readFeatureVastEnabled(): Boolean = remoteConfig.isFeatureVastEnabled()
    private fun readFeatureVotingEnabled(): Boolean = remoteConfig.isFeatureVotingEnabled()
    private fun readFeatureZoryanaEnabled(): Boolean = remoteConfig.isFeatureZoryanaEnabled()
    private fun readAppDateTimeConfig(): AppDateTimeConfig? = remoteConfig.getAppDateTimeConfig()
    private fun readAppTracingConfig(): AppTraceConfig? = remoteConfig.getAppTracingConfig()
    private fun readAppUpdaterConfig(): AppUpdaterConfig? = remoteConfig.getAppUpdaterConfig()
    private fun readAutoPlayNextMovieConfig(): String = remoteConfig.getAutoPlayNextMovieConfig()
    private fun readExpirationTimeInMinutes(): Long = remoteConfig.getExpirationTimeInMillis()
    private fun readExperimentComposeConfig(): Map<String, FeatureToggle> = remoteConfig.getExperimentComposeConfig()
    private fun readDecreaseSpeedExperiment(): Boolean = remoteConfig.isDecreaseSpeedExperimentEnabled()

    /**
     * Always a live read, so it reflects the module even before any update has pushed a value into
     * httpCachingFlow.
     */
    fun isHttpCachingEnabled(): Boolean = remoteConfig.isHttpCachingEnabled()

    /**
     * The first call reads live and keeps the result, so later calls reuse it until a
     * LITE_MODE_CONFIG update replaces it.
     */
    fun getLiteModeConfig(): LiteModeConfig = liteModeConfig ?: remoteConfig.getLiteModeConfig().also {
        liteModeConfig = it
    }

    fun isLiteModeEnabled(): Boolean = remoteConfig.isFeatureMediaPlayerBannerEnabled()

    fun getVersionConfig(): String = remoteConfig.getOnesignalTrigerStateMoreOpen()

    fun getMotivateToDownloadConfig(): MotivateToDownloadRemoteConfig = remoteConfig.getMotivateToDownloadConfig()

    fun getPlayerPluginConfigs(): Map<String, PlayerPluginFeatureToggleConfig> = remoteConfig.getPlayerPluginConfig()

    /**
     * The fallback live read is not stored, so every call reads the module again until a
     * RATE_US_POPUP_CONFIG update fills the field.
     */
    fun getRateUsPopupConfig(): RateUsPopupConfig = rateUsPopupConfig ?: remoteConfig.getRateUsPopupConfig()

    fun getFeatureShortsConfig(): FeatureShortsConfig =
        featureShortsConfig ?: remoteConfig.getFeatureShortsConfig()

    /**
     * Never cached; every call asks the module for the given versionCode.
     */
    fun getUpdatePriority(versionCode: Int): UpdatePriority? = remoteConfig.getAppUpdatePriority(versionCode)

    /**
     * Only logs, so cached fields keep their last values and getters behave as before the failed
     * fetch.
     */
    override fun onFailure(e: Exception) {
        Timber.e("onError(),  $e")
    }

    /**
     * Each element is compared with the key constants by equality, so only a String equal to one
     * of them matches. Elements that match none are logged and ignored.
     */
    override fun onSuccess(updatedKeys: Set<*>) {
        updatedKeys.forEach { key ->
            Timber.d("Config by key: $key updated")
            when (key) {
                FEATURE_VOTING_ENABLED -> featureVotingEnabled = readFeatureVotingEnabled()
                ANDROID_IN_APP_GIVEAWAYS_CONFIG -> inAppGiveawaysConfig = readInAppGiveawaysConfig()
                METROPLITKA_EXPERIMENT -> metroplitkaExperiment = readMetroplitkaConfig()
                AUTO_PLAY_NEXT_MOVIE_CONFIG -> autoPlayNextMovieConfig = readAutoPlayNextMovieConfig()
                APP_UPDATER_CONFIG -> appUpdaterConfig = readAppUpdaterConfig()
                AVAILABLE_PROMO_CHECKSERVICE_ENABLED -> availablePromoCheckservice = readPromoCheckservice()
                FEATURE_SHORTS_CONFIG -> featureShortsConfig = remoteConfig.getFeatureShortsConfig()
                CONFIG_INFO_BANNERS -> infoBannersConfig = readInfoBannersConfig()
                EXPERIMENT_COMPOSE_CONFIG -> experimentComposeConfig = readExperimentComposeConfig()
                SECURITY_MODE_CONFIG -> securityModeConfig = remoteConfig.getSecurityModeConfig()
                LITE_MODE_CONFIG -> liteModeConfig = remoteConfig.getLiteModeConfig()
                APP_TRACING_CONFIG -> appTraceConfig = readAppTracingConfig()
                SPLASH_BANNER_REQUEST_ENABLED -> splashBannerRequestEnabled = readSplashBannerRequestEnabled()
                PLAYER_ANALYTICS_CONFIG -> playerAnalyticsConfig = readPlayerAnalyticsConfig()
                PROMO_CATFISH_LOCKED_UP_PERIOD_MAP -> promoCatfishLockedUpPeriod = readPromoCatfishLockedUpPeriod()
                // Stores a live read from the module, which getAdBannerPlacingConfig then returns
                // in place of reading again.
                AD_BANNER_PLACING -> adBannerPlacing = getAdBannerPlacing()
                RATE_US_POPUP_CONFIG -> rateUsPopupConfig = remoteConfig.getRateUsPopupConfig()
                PLAYER_ENGINE_CONFIG -> playerEngineConfig = readPlayerEngineConfig()
                // Pushes the live flag into the flow. Observers receive it only if it differs from
                // the last value they got, because of distinctUntilChanged.
                HTTP_CACHING_ENABLED_CONFIG -> httpCachingFlow.value = isHttpCachingEnabled()
                EXPIRATION_TIME_IN_MINUTES -> expirationTimeInMinutes = readExpirationTimeInMinutes()
                PAGINATION_DEVICE_CONFIG -> paginationDeviceConfig = getPaginationDeviceConfig()
                // One key refreshes both the global ad settings and the list of enabled VAST
                // configs, so the two always come from the same update.
                VAST_CONFIG -> {
                    adConfigGlobal = readAdConfigGlobal()
                    adList = readAdList()
                }

                APP_DATE_TIME_CONFIG -> appDateTimeConfig = readAppDateTimeConfig()
                PLAYER_PLUGIN_CONFIG -> playerPluginConfig = getPlayerPluginConfigs()
                FEATURE_VAST_ENABLED -> featureVastEnabled = readFeatureVastEnabled()
                DECREASE_SPEED_EXPERIMENT -> decreaseSpeedExperiment = readDecreaseSpeedExperiment()
                FEATURE_ZORYANA_ENABLE -> featureZoryanaEnabled = readFeatureZoryanaEnabled()
                FEATURE_LOGIN_BY_QRCODE_ENABLED -> featureLoginByQrcodeEnabled = readLoginByQrcodeEnabled()
                PLAYABLE_URL_RULES -> urlResolveRules = readUrlResolveRules()
            }
        }
    }

    /**
     * Example: before any AD_BANNER_PLACING update the field is null, so each call reads the
     * module; after an update, the stored value is returned.
     */
    fun getAdBannerPlacingConfig(): AdBannerPlacingConfig = adBannerPlacing ?: getAdBannerPlacing()

    fun isCachingEnabled(): Boolean = isHttpCachingEnabled()

    fun getInAppGiveawaysConfig(): InAppGiveawaysConfig? = inAppGiveawaysConfig ?: readInAppGiveawaysConfig()

    fun getInfoBannersConfig(): InfoBannersConfig? = infoBannersConfig ?: readInfoBannersConfig()

    fun getAbMetroplitkaConfig(): AbMetroplitkaRemoteConfig? = metroplitkaExperiment ?: readMetroplitkaConfig()

    /**
     * Falls back in three steps: the cached value, then a live read, then a default-built
     * PlayerAnalyticsConfig, so callers never get null.
     */
    fun getPlayerAnalyticsConfig(): PlayerAnalyticsConfig =
        playerAnalyticsConfig ?: readPlayerAnalyticsConfig() ?: PlayerAnalyticsConfig()

    fun getPromoCatfishLockedUpPeriod(): PromoCatfishBannerLockedUpPeriod? =
        promoCatfishLockedUpPeriod ?: readPromoCatfishLockedUpPeriod()

    fun getPaginationDeviceConfig(): RemotePagingConfig? = remoteConfig.getPaginationDeviceConfig()

    fun getAppMonitorConfig(): AndroidSpotlight? = remoteConfig.getAndroidSpotlight()

    /**
     * Uses the cached flag once an update has stored it; until then it reads live on each call
     * without storing the result.
     */
    fun isFeatureVotingEnabled(): Boolean = featureVotingEnabled ?: readFeatureVotingEnabled()

    fun isFeatureZoryanaEnabled(): Boolean = featureZoryanaEnabled ?: readFeatureZoryanaEnabled()

    /**
     * Registers this instance twice, once on the underlying remote config and once on the module,
     * and both use the same callbacks.
     */
    fun registerListener() {
        remoteConfig.getRemoteConfig().addUpdateListener(this)
        remoteConfig.addListener(this)
    }

    /**
     * The whole map is loaded once and kept, and a key missing from it gives false.
     */
    fun isFeatureEnabled(featureKey: String): Boolean {
        val configs = experimentComposeConfig ?: readExperimentComposeConfig().also {
            experimentComposeConfig = it
        }
        return configs[featureKey]?.isComposeEnabled ?: false
    }

    /**
     * Unlike isFeatureEnabled, a missing key gives true, so a plugin stays enabled unless its
     * config entry says otherwise.
     */
    fun isPluginEnabled(featureKey: String): Boolean {
        val configs = playerPluginConfig ?: getPlayerPluginConfigs().also {
            playerPluginConfig = it
        }
        return configs[featureKey]?.isPluginEnabled ?: true
    }

    // Emits the current value on collection, then every value pushed on config updates.
    fun observeHttpCachingEnabled(): Flow<Boolean> {
        // onStart emits a live read before the state flow's current value. filterNotNull drops the
        // initial null, and distinctUntilChanged drops a repeat when both agree. Example: live
        // true with the flow at null emits true once; a later update to false then emits false.
        return httpCachingFlow
            .onStart { emit(isCachingEnabled()) }
            .filterNotNull()
            .distinctUntilChanged()
    }

    /**
     * Live read on every call; onSuccess uses it to fill the adBannerPlacing cache.
     */
    fun getAdBannerPlacing(): AdBannerPlacingConfig = remoteConfig.getAdBannerPlacingConfig()

    fun getDeviceConfigString(): String? = remoteConfig.getOnesignalTrigerStateFirstOpen()

    /**
     * These strings are matched against updatedKeys in onSuccess, so a key must equal one of them
     * exactly to refresh its field.
     */
    companion object {
        private const val AD_BANNER_PLACING: String = "ad_banner_placing"
        private const val ANDROID_IN_APP_GIVEAWAYS_CONFIG: String = "android_in_app_giveaways_config"
        private const val APP_TRACING_CONFIG: String = "app_tracing_config"
        private const val APP_DATE_TIME_CONFIG: String = "app_date_time_config"
        private const val APP_UPDATER_CONFIG: String = "app_updater_config"
        private const val AUTO_PLAY_NEXT_MOVIE_CONFIG: String = "auto_play_next_movie_config"
        private const val AVAILABLE_PROMO_CHECKSERVICE_ENABLED: String = "available_promo_checkservice_enabled"
        private const val CONFIG_INFO_BANNERS: String = "config_info_banners"
        private const val DECREASE_SPEED_EXPERIMENT: String = "decrease_speed_experiment"
        private const val EXPIRATION_TIME_IN_MINUTES: String = "expiration_time_in_minutes_config"
        private const val EXPERIMENT_COMPOSE_CONFIG: String = "experiment_compose_config"
        private const val FEATURE_LOGIN_BY_QRCODE_ENABLED: String = "feature_login_by_qrcode_enabled"
        private const val FEATURE_VOTING_ENABLED: String = "feature_voting_enabled"
        private const val FEATURE_VAST_ENABLED: String = "feature_vast_enabled"
        private const val FEATURE_ZORYANA_ENABLE: String = "feature_zoryana_enable"
        private const val FEATURE_SHORTS_CONFIG = "feature_shorts_config"
        private const val HTTP_CACHING_ENABLED_CONFIG: String = "http_caching_enabled_config"
        private const val LITE_MODE_CONFIG: String = "lite_mode_config"
        private const val METROPLITKA_EXPERIMENT: String = "metroplitka_experiment"
        private const val PAGINATION_DEVICE_CONFIG: String = "pagination_device_config"
        private const val PLAYER_ANALYTICS_CONFIG: String = "player_analytics_config"
        private const val PLAYABLE_URL_RULES: String = "playable_url_rules"
        private const val PLAYER_ENGINE_CONFIG: String = "player_engine_config"
        private const val PLAYER_PLUGIN_CONFIG = "player_plugin_config"
        private const val PROMO_CATFISH_LOCKED_UP_PERIOD_MAP: String = "promo_catfish_locked_up_period_map"
        private const val RATE_US_POPUP_CONFIG: String = "rate_us_popup_config"
        private const val SECURITY_MODE_CONFIG: String = "security_mode_config"
        private const val SPLASH_BANNER_REQUEST_ENABLED: String = "splash_banner_request_enable"
        private const val VAST_CONFIG: String = "vast_config"
    }
}

/*
 * RemoteConfigModule turns raw values from a RemoteConfigSource (booleans, longs and strings that
 * often hold JSON) into typed app settings. Every getter reads the source on each call, either
 * through getConfigByKeyAndType or straight from getRemoteConfig, and nothing is cached between
 * calls. JSON values are decoded with a fresh Gson per call, mostly through
 * parseJsonToRemoteConfig, which yields null on blank or unparsable input. Callers then return
 * that null or substitute a fixed default. A few getters add their own rules: field validation for
 * the metroplitka experiment, a numeric mapping for update priority, and the injected mapper for
 * the promo catfish period.
 */
package com.ixdezo.config.firebase.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.ixdezo.config.firebase.model.MotivateToDownloadRemoteConfig
import com.ixdezo.config.firebase.model.advertising.AdBannerPlacingConfig
import com.ixdezo.config.firebase.model.catfish.PromoCatfishBannerLockedUpPeriod
import com.ixdezo.config.firebase.model.catfish.TimePeriodRemoteConfigParam
import com.ixdezo.config.firebase.model.giveaways.InAppGiveawaysConfig
import com.ixdezo.config.firebase.model.info_banner.InfoBannersConfig
import com.ixdezo.config.firebase.model.lite_mode.AutoPlayTrailerType
import com.ixdezo.config.firebase.model.lite_mode.LiteModeConfig
import com.ixdezo.config.firebase.model.metroplitka.AbMetroplitkaConfigAnalyticName
import com.ixdezo.config.firebase.model.metroplitka.AbMetroplitkaRemoteConfig
import com.ixdezo.config.firebase.model.metroplitka.AbMetroplitkaRemoteConfigName
import com.ixdezo.config.firebase.model.player.plugin.PlayerPluginFeatureToggleConfig
import com.ixdezo.config.firebase.model.rate_us.RateUsPopupConfig
import com.ixdezo.config.firebase.model.securitymode.SecurityModeConfig
import com.ixdezo.config.firebase.model.shorts.FeatureShortsConfig
import com.ixdezo.config.firebase.model.tracing.AppTraceConfig
import com.ixdezo.config.firebase.model.update.UpdatePriority
import com.ixdezo.config.firebase.model.update.Versions
import com.ixdezo.config.firebase.model.update.tv.AppUpdaterConfig
import com.ixdezo.config.firebase.model.url.UrlResolveRulesConfig
import com.ixdezo.config.firebase.model.vast.AdConfigGlobal
import com.ixdezo.config.firebase.model.vast.VastConfig
import config.AppDateTimeConfig
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import com.ixdezo.config.firebase.mapper.PromoCatfishLockedUpPeriodMapper
import com.ixdezo.android.data.util.logger.Logger
import tv.oneplusone.player.analytics.config.PlayerAnalyticsConfig
import tv.oneplusone.player.core.model.config.live.RemotePlayerEngineConfig
import app.paging.config.RemotePagingConfig
import app.config.remote.ConfigFetchCallback
import app.config.remote.RemoteConfigSource
import spotlight.AndroidSpotlight
import app.feature.toggle.FeatureToggle

/**
 * Holds no state beyond its two constructor dependencies. The mapper is used only by
 * getPromoCatfishBannerLockedUpPeriod, and every other method reads through remoteConfigProvider.
 */
@Suppress("TooManyFunctions")
class RemoteConfigModule(
    private val promoCatfishBannerLockedUpPeriodMapper: PromoCatfishLockedUpPeriodMapper,
    private val remoteConfigProvider: RemoteConfigSource
) {

    /**
     * Remote config keys read by the getters below. A constant's name does not always match its
     * key text, so search by constant, not by key, when tracing a getter.
     */
    companion object {
        private const val AB_METROPLITKA_EXPERIMENT_CONFIG_PARAM = "metroplitka_experiment"

        private const val FEATURE_VAST_ENABLED_PARAM = "feature_vast_enabled"
        private const val FEATURE_VOTING_ENABLED_PARAM = "feature_voting_enabled"
        private const val FEATURE_SPLASH_BANNER_REQUEST_ENABLE_PARAM = "splash_banner_request_enable"
        private const val FEATURE_MEDIA_PLAYER_BANNER_ENABLE_PARAM = "feature_media_player_banner_enable"

        private const val FEATURE_LOGIN_BY_QRCODE_ENABLED = "feature_login_by_qrcode_enabled"

        private const val FEATURE_ZORYANA_ENABLE = "feature_zoryana_enable"

        private const val APP_DATE_TIME_CONFIG_PARAM = "app_date_time_config"

        private const val APP_TRACING_CONFIG_PARAM = "app_tracing_config"

        private const val APP_UPDATER_CONFIG_PARAM = "app_updater_config"

        private const val LITE_MODE_CONFIG_PARAM = "lite_mode_config"

        private const val SPOTLIGHT_CONFIG_ANDROID = "android_spotlight"

        private const val VAST_CONFIG = "vast_config"

        private const val EXPIRATION_TIME_IN_MINUTES = "expiration_time_in_minutes_config"

        private const val AUTO_PLAY_NEXT_MOVIE_CONFIG = "auto_play_next_movie_config"

        private const val DOWNLOAD_CONTENT_GROUP_ID_PARAM = "download_content_group_id"
        private const val DOWNLOAD_POP_UP_ENABLED_PARAM = "download_pop_up_enabled"
        private const val DOWNLOAD_POP_UP_DISPLAY_COUNT_PARAM = "download_pop_up_display_count"

        private const val AVAILABLE_PROMO_CHECKSERVICE_ENABLED_PARAM = "available_promo_checkservice_enabled"

        private const val EXPERIMENT_COMPOSE_CONFIG_PARAM = "experiment_compose_config"

        /**
         * Both keys hold string values. Their getters substitute "1" and "2" when the stored value
         * is empty.
         */
        private const val ONESIGNAL_TRIGER_STATE_FIRST_OPEN = "onesignal_triger_state_first_open"
        private const val ONESIGNAL_TRIGER_STATE_MORE_OPEN = "onesignal_triger_state_more_open"

        private const val HTTP_CACHING_ENABLED_CONFIG_PARAM = "http_caching_enabled_config"

        private const val RATE_US_POPUP_CONFIG_PARAM = "rate_us_popup_config"

        private const val FEATURE_CONFIG_KIBANA_LOGGING_PARAM = "feature_config_kibana_logging"

        /**
         * This constant holds the key "decrease_speed_experiment" and is read only by
         * isDecreaseSpeedExperimentEnabled.
         */
        private const val QASE_APPEARANCE_PERIOD_PARAM = "decrease_speed_experiment"

        private const val MAX_COUNT_FOR_SHOW_POPUP_PARAM = "max_downloads_count_to_show_popup"

        // ADVERTISING
        private const val AD_BANNER_PLACING_PARAM = "ad_banner_placing"

        private const val PROMO_CATFISH_LOCKED_UP_PERIOD_MAP_PARAM = "promo_catfish_locked_up_period_map"

        private const val ANDROID_IN_APP_GIVEAWAYS_CONFIG = "android_in_app_giveaways_config"

        private const val PLAYER_ANALYTICS_CONFIG = "player_analytics_config"

        /**
         * Holds a JSON object decoded as Versions by getAppUpdatePriority.
         */
        private const val VERSION_CODE_DEVICE_PARAM = "app_update_info"
        private const val PAGINATION_DEVICE_CONFIG_PARAM = "pagination_device_config"

        private const val URL_RESOLVE_RULES_CONFIG = "playable_url_rules"

        private const val PLAYER_ENIGE_CONFIG = "player_engine_config"
        private const val PLAYER_PLUGIN_CONFIG = "player_plugin_config"

        private const val FEATURE_SHORTS_CONFIG = "feature_shorts_config"

        private const val CONFIG_INFO_BANNERS = "config_info_banners"

        private const val SECURITY_MODE_CONFIG = "security_mode_config"
    }

    /**
     * Fallback returned by getMetroplitkaConfig whenever the remote JSON fails to parse or
     * validate: experiment inactive, service BIG, analytic name A.
     */
    private fun getDefaultMetroplitkaConfig() = AbMetroplitkaRemoteConfig(
        isExperimentActive = false,
        serviceName = AbMetroplitkaRemoteConfigName.BIG,
        nameForAnalytic = AbMetroplitkaConfigAnalyticName.A
    )

    /**
     * These TypeToken subclasses carry generic types such as Map<String, FeatureToggle>, which a
     * plain Class cannot express because of erasure. Each parse creates one only to read its type.
     */
    class ComposeConfigTypeToken : TypeToken<Map<String, FeatureToggle>>()

    class PromoCatfishLockedUpPeriodTypeToken : TypeToken<Map<String, TimePeriodRemoteConfigParam>>()

    class PlayerPluginConfigTypeToken : TypeToken<Map<String, PlayerPluginFeatureToggleConfig>>()

    class AndroidSpotlightTypeToken : TypeToken<AndroidSpotlight>()

    class LiteModeConfigTypeToken : TypeToken<LiteModeConfig>()

    class InAppGiveawaysConfigTypeToken : TypeToken<InAppGiveawaysConfig>()

    /**
     * Only JsonParseException is caught. Gson's JsonSyntaxException extends it, so malformed JSON,
     * an empty value (Gson returns null, and parseMetroplitkaConfig then throws) and a missing
     * field all end in the default config.
     */
    fun getMetroplitkaConfig(): AbMetroplitkaRemoteConfig {
        val remoteJsonConfig = getConfigByKeyAndType(AB_METROPLITKA_EXPERIMENT_CONFIG_PARAM, String::class)

        return try {
            parseMetroplitkaConfig(remoteJsonConfig)
        } catch (e: JsonParseException) {
            getDefaultMetroplitkaConfig()
        }
    }

    /**
     * An empty remote value becomes "1". Any non-empty text is returned as is.
     */
    fun getOnesignalTrigerStateFirstOpen(): String =
        getConfigByKeyAndType(ONESIGNAL_TRIGER_STATE_FIRST_OPEN, String::class).ifEmpty { "1" }

    fun getOnesignalTrigerStateMoreOpen(): String =
        getConfigByKeyAndType(ONESIGNAL_TRIGER_STATE_MORE_OPEN, String::class).ifEmpty { "2" }

    /**
     * A blank or unparsable value falls back to an instance built with both constructor flags
     * false.
     */
    fun getAdBannerPlacingConfig(): AdBannerPlacingConfig {
        val remoteJsonConfig = getConfigByKeyAndType(AD_BANNER_PLACING_PARAM, String::class)
        return parseJsonToRemoteConfig<AdBannerPlacingConfig>(
            remoteJsonConfig = remoteJsonConfig,
            typeName = AdBannerPlacingConfig::class.java.name,
            key = AD_BANNER_PLACING_PARAM
        ) ?: AdBannerPlacingConfig(false, false)
    }

    /**
     * The two counts are stored as strings. An empty value becomes "0" before toInt, so "" gives 0
     * and "5" gives 5; any other text goes to toInt unchanged.
     */
    fun getMotivateToDownloadConfig(): MotivateToDownloadRemoteConfig = MotivateToDownloadRemoteConfig(
        downloadCgId = getConfigByKeyAndType(DOWNLOAD_CONTENT_GROUP_ID_PARAM, String::class),
        maxDisplayCount = (
            getConfigByKeyAndType(DOWNLOAD_POP_UP_DISPLAY_COUNT_PARAM, String::class)
                .ifEmpty { "0" }
            ).toInt(),
        isEnabled = getConfigByKeyAndType(DOWNLOAD_POP_UP_ENABLED_PARAM, Boolean::class),
        downloadedAssetsThresholdCount = (
            getConfigByKeyAndType(MAX_COUNT_FOR_SHOW_POPUP_PARAM, String::class)
                .ifEmpty { "0" }
            ).toInt()
    )

    /**
     * Returns null when the value is blank or does not parse, so callers must handle a missing
     * analytics config.
     */
    fun getPlayerAnalyticsConfig(): PlayerAnalyticsConfig? {
        val remoteJsonConfig = getConfigByKeyAndType(PLAYER_ANALYTICS_CONFIG, String::class)
        return parseJsonToRemoteConfig(
            remoteJsonConfig = remoteJsonConfig,
            typeName = PlayerAnalyticsConfig::class.java.name,
            key = PLAYER_ANALYTICS_CONFIG
        )
    }

    fun getRemotePlayerEngineConfig(): RemotePlayerEngineConfig? {
        val remoteJsonConfig = getConfigByKeyAndType(PLAYER_ENIGE_CONFIG, String::class)
        return parseJsonToRemoteConfig(
            remoteJsonConfig = remoteJsonConfig,
            typeName = RemotePlayerEngineConfig::class.java.name,
            key = PLAYER_ENIGE_CONFIG
        )
    }

    /**
     * A blank value returns an empty map without invoking Gson. The JSON literal null makes Gson
     * return null, which orEmpty turns into an empty map. Any exception is logged and also gives
     * an empty map.
     */
    fun getPlayerPluginConfig(): Map<String, PlayerPluginFeatureToggleConfig> {
        val remoteJsonConfig = getConfigByKeyAndType(PLAYER_PLUGIN_CONFIG, String::class)
        if (remoteJsonConfig.isBlank()) {
            return emptyMap()
        }

        return try {
            val type = PlayerPluginConfigTypeToken().type
            Gson().fromJson<Map<String, PlayerPluginFeatureToggleConfig>>(remoteJsonConfig, type).orEmpty()
        } catch (exception: Exception) {
            Logger.error("Failed to parse player plugin feature config: $exception")
            emptyMap()
        }
    }

    /**
     * Both a failed parse (null) and an empty JSON object give
     * PromoCatfishBannerLockedUpPeriod.default. Only a non-empty map reaches the mapper.
     */
    fun getPromoCatfishBannerLockedUpPeriod(): PromoCatfishBannerLockedUpPeriod {
        val promoCatfishLockedUpPeriodMap = parsePromoCatfishLockedUpPeriodMap()
        if (promoCatfishLockedUpPeriodMap.isNullOrEmpty()) return PromoCatfishBannerLockedUpPeriod.default

        return promoCatfishBannerLockedUpPeriodMapper.toModel(promoCatfishLockedUpPeriodMap)
    }

    /**
     * Reads the string straight from the provider. For a blank value Gson returns null, and the
     * cast of null to a non-null Map throws inside runCatching, so this returns null instead of an
     * empty map.
     */
    private fun parsePromoCatfishLockedUpPeriodMap(): Map<String, TimePeriodRemoteConfigParam>? {
        val jsonConfig = getRemoteConfig().getString(PROMO_CATFISH_LOCKED_UP_PERIOD_MAP_PARAM)
        return runCatching {
            Gson().fromJson(jsonConfig, PromoCatfishLockedUpPeriodTypeToken().type)
                as Map<String, TimePeriodRemoteConfigParam>
        }.getOrNull()
    }

    fun isAvailablePromoCheckserviceEnabled(): Boolean =
        getConfigByKeyAndType(AVAILABLE_PROMO_CHECKSERVICE_ENABLED_PARAM, Boolean::class) as Boolean

    /**
     * Any parse result of null, whether from blank or malformed JSON, is replaced by
     * RateUsPopupConfig.getDefault(), so callers always get a config.
     */
    fun getRateUsPopupConfig(): RateUsPopupConfig {
        val config = parseRateUsPopupConfig()
        return if (config != null) {
            config
        } else {
            RateUsPopupConfig.getDefault()
        }
    }

    /**
     * A blank value makes Gson return null rather than throw, so getOrNull yields null both for
     * blank input and for parse errors.
     */
    private fun parseRateUsPopupConfig(): RateUsPopupConfig? {
        val jsonConfig = getRemoteConfig().getString(RATE_US_POPUP_CONFIG_PARAM)
        return runCatching {
            Gson().fromJson(jsonConfig, RateUsPopupConfig::class.java)
        }.getOrNull()
    }

    fun getSecurityModeConfig(): SecurityModeConfig? {
        val remoteJsonConfig = getConfigByKeyAndType(SECURITY_MODE_CONFIG, String::class)
        return parseJsonToRemoteConfig(
            remoteJsonConfig = remoteJsonConfig,
            typeName = SecurityModeConfig::class.java.name,
            key = SECURITY_MODE_CONFIG
        )
    }

    /**
     * Falls back to a fixed instance whose values are passed by position. Check them against the
     * FeatureShortsConfig constructor order when changing either.
     */
    fun getFeatureShortsConfig(): FeatureShortsConfig {
        val remoteJsonConfig = getConfigByKeyAndType(FEATURE_SHORTS_CONFIG, String::class)
        return parseJsonToRemoteConfig<FeatureShortsConfig>(
            remoteJsonConfig = remoteJsonConfig,
            typeName = FeatureShortsConfig::class.java.name,
            key = FEATURE_SHORTS_CONFIG
        ) ?: FeatureShortsConfig(false, "", null, 30, "", "", 3000L)
    }

    fun isSplashBannerRequestEnabled(): Boolean =
        getConfigByKeyAndType(FEATURE_SPLASH_BANNER_REQUEST_ENABLE_PARAM, Boolean::class)

    /**
     * The safe cast as? turns Gson's null result for blank input into null without throwing.
     * Malformed JSON is caught by runCatching.
     */
    fun getAndroidSpotlight(): AndroidSpotlight? {
        val jsonConfig = getConfigByKeyAndType(SPOTLIGHT_CONFIG_ANDROID, String::class)
        return runCatching {
            Gson().fromJson(jsonConfig, AndroidSpotlightTypeToken().type) as? AndroidSpotlight
        }.getOrNull()
    }

    /**
     * Picks the first Versions entry whose versionCode equals the argument and maps its priority.
     * With no config, no matching entry or a null priority, the value reaching toUpdatePriority is
     * null, which gives MediumPriority.
     */
    fun getAppUpdatePriority(versionCode: Int): UpdatePriority {
        val remoteJsonConfig = getConfigByKeyAndType(VERSION_CODE_DEVICE_PARAM, String::class)
        val versions = parseJsonToRemoteConfig<Versions>(
            remoteJsonConfig = remoteJsonConfig,
            typeName = Versions::class.java.name,
            key = VERSION_CODE_DEVICE_PARAM
        )

        return versions?.versions?.find { versionCode == it.versionCode }?.priority.toUpdatePriority()
    }

    /**
     * Decodes an AutoPlayTrailerType from the element's string form through fromName. A
     * non-primitive element makes asString throw, and getLiteModeConfig catches that and returns
     * its default.
     */
    private fun parseAutoPlayTrailerType(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AutoPlayTrailerType = AutoPlayTrailerType.fromName(json.asString)

    /**
     * Bypasses getConfigByKeyAndType and reads the string directly. Parse errors and blank input
     * both produce null.
     */
    fun getPaginationDeviceConfig(): RemotePagingConfig? {
        val jsonGson = getRemoteConfig().getString(PAGINATION_DEVICE_CONFIG_PARAM)
        return runCatching { Gson().fromJson(jsonGson, RemotePagingConfig::class.java) }.getOrNull()
    }

    fun getUrlResolveRulesConfig(): UrlResolveRulesConfig? {
        val remoteJsonConfig = getConfigByKeyAndType(URL_RESOLVE_RULES_CONFIG, String::class)
        return parseJsonToRemoteConfig(
            remoteJsonConfig = remoteJsonConfig,
            typeName = UrlResolveRulesConfig::class.java.name,
            key = URL_RESOLVE_RULES_CONFIG
        )
    }

    /**
     * Returns null when the VAST config is absent or unparsable. Otherwise it keeps only entries
     * with enabled set, which may leave an empty list.
     */
    fun getEnabledVastConfigs(): List<VastConfig>? = getVastConfig()
        ?.configs
        ?.filter { it.enabled }

    fun isFeatureVastEnabled() = getConfigByKeyAndType(FEATURE_VAST_ENABLED_PARAM, Boolean::class)

    fun isFeatureVotingEnabled() = getConfigByKeyAndType(FEATURE_VOTING_ENABLED_PARAM, Boolean::class)

    fun isFeatureZoryanaEnabled() = getConfigByKeyAndType(FEATURE_ZORYANA_ENABLE, Boolean::class)

    /**
     * Dispatches on the requested class to the matching typed read on the provider. The unchecked
     * cast holds because each branch's getter returns exactly the requested type. Any class other
     * than these four throws, so for example Int::class fails at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getConfigByKeyAndType(key: String, classOfT: KClass<T>): T {
        val remoteConfig = getRemoteConfig()
        return when (classOfT) {
            Boolean::class -> remoteConfig.getBoolean(key) as T
            Long::class -> remoteConfig.getLong(key) as T
            String::class -> remoteConfig.getString(key) as T
            Double::class -> remoteConfig.getDouble(key) as T
            else -> throw RuntimeException("Cannot fetch type value with type ${classOfT.qualifiedName} by key: $key")
        }
    }

    /**
     * Returns the provider itself. Getters that call getString on it skip the type dispatch of
     * getConfigByKeyAndType.
     */
    fun getRemoteConfig() = remoteConfigProvider

    /**
     * Delegates straight to the provider; this class keeps no listener list of its own.
     */
    fun addListener(listener: ConfigFetchCallback) {
        remoteConfigProvider.addListener(listener)
    }

    fun getAppTracingConfig(): AppTraceConfig? {
        val remoteJsonConfig = getConfigByKeyAndType(APP_TRACING_CONFIG_PARAM, String::class)
        return parseJsonToRemoteConfig(
            remoteJsonConfig = remoteJsonConfig,
            typeName = AppTraceConfig::class.java.name,
            key = APP_TRACING_CONFIG_PARAM
        )
    }

    fun getAppUpdaterConfig(): AppUpdaterConfig? {
        val remoteJsonConfig = getConfigByKeyAndType(APP_UPDATER_CONFIG_PARAM, String::class)
        return parseJsonToRemoteConfig(
            remoteJsonConfig = remoteJsonConfig,
            typeName = AppUpdaterConfig::class.java.name,
            key = APP_UPDATER_CONFIG_PARAM
        )
    }

    /**
     * A blank value, a JSON null and any parse exception all yield a default LiteModeConfig(), so
     * callers never get null.
     */
    fun getLiteModeConfig(): LiteModeConfig {
        val remoteJsonConfig = getConfigByKeyAndType(LITE_MODE_CONFIG_PARAM, String::class)
        if (remoteJsonConfig.isBlank()) {
            return LiteModeConfig()
        }

        return try {
            // The custom adapter sends every AutoPlayTrailerType value in the JSON through
            // parseAutoPlayTrailerType, rather than through Gson's built-in enum handling.
            val adapter = GsonBuilder()
                .registerTypeAdapter(
                    AutoPlayTrailerType::class.java,
                    JsonDeserializer<AutoPlayTrailerType> { json, typeOfT, context ->
                        parseAutoPlayTrailerType(json, typeOfT, context)
                    }
                )
                .create()
            val type = LiteModeConfigTypeToken().type
            adapter.fromJson<LiteModeConfig>(remoteJsonConfig, type) ?: LiteModeConfig()
        } catch (e: Exception) {
            Logger.error("Failed to parse lite mode config: $e")
            LiteModeConfig()
        }
    }

    fun getAppDateTimeConfig(): AppDateTimeConfig? {
        val remoteJsonConfig = getConfigByKeyAndType(APP_DATE_TIME_CONFIG_PARAM, String::class)
        return parseJsonToRemoteConfig(
            remoteJsonConfig = remoteJsonConfig,
            typeName = AppDateTimeConfig::class.java.name,
            key = APP_DATE_TIME_CONFIG_PARAM
        )
    }

    fun getAutoPlayNextMovieConfig(): String {
        return getConfigByKeyAndType(AUTO_PLAY_NEXT_MOVIE_CONFIG, String::class)
    }

    /**
     * Converts the stored minutes to milliseconds, for example 15 becomes 900000. TimeUnit
     * saturates at Long.MAX_VALUE instead of overflowing.
     */
    fun getExpirationTimeInMillis(): Long {
        val minutes = getConfigByKeyAndType(EXPIRATION_TIME_IN_MINUTES, Long::class) as Long
        return TimeUnit.MINUTES.toMillis(minutes)
    }

    // Returns null for a blank value or when the JSON cannot be parsed into T.
    private inline fun <reified T> parseJsonToRemoteConfig(remoteJsonConfig: String, typeName: String, key: String): T? = when {
        remoteJsonConfig.isBlank() -> {
            Logger.debug("RemotePlayerEngineConfig: isEmpty")
            null
        }

        else -> {
            // T::class.java carries no generic arguments, so this helper suits only non-generic
            // classes. Map-shaped configs use TypeTokens elsewhere. Only failures are logged, with
            // the type name and key but not the exception.
            runCatching { Gson().fromJson(remoteJsonConfig, T::class.java) }
                .onFailure {
                    Logger.error("Cannot fetch type value with type $typeName by key: $key")
                }
                .getOrNull()
        }
    }

    fun getVastConfig(): AdConfigGlobal? {
        val remoteJsonConfig = getConfigByKeyAndType(VAST_CONFIG, String::class)
        return parseJsonToRemoteConfig(
            remoteJsonConfig = remoteJsonConfig,
            typeName = AdConfigGlobal::class.java.name,
            key = VAST_CONFIG
        )
    }

    fun getInAppGiveawaysConfig(): InAppGiveawaysConfig? {
        val jsonConfig = getConfigByKeyAndType(ANDROID_IN_APP_GIVEAWAYS_CONFIG, String::class)
        return runCatching {
            Gson().fromJson(jsonConfig, InAppGiveawaysConfigTypeToken().type) as? InAppGiveawaysConfig
        }.getOrNull()
    }

    fun isFeatureLoginByQrcodeEnabled(): Boolean =
        getConfigByKeyAndType(FEATURE_LOGIN_BY_QRCODE_ENABLED, Boolean::class)

    fun isFeatureMediaPlayerBannerEnabled(): Boolean =
        getConfigByKeyAndType(FEATURE_MEDIA_PLAYER_BANNER_ENABLE_PARAM, Boolean::class)

    fun getExperimentComposeConfig(): Map<String, FeatureToggle> {
        val remoteJsonConfig = getConfigByKeyAndType(EXPERIMENT_COMPOSE_CONFIG_PARAM, String::class)
        if (remoteJsonConfig.isBlank()) {
            return emptyMap()
        }

        return try {
            val type = ComposeConfigTypeToken().type
            Gson().fromJson<Map<String, FeatureToggle>>(remoteJsonConfig, type).orEmpty()
        } catch (e: Exception) {
            Logger.error("Failed to parse Compose feature config: $e")
            emptyMap()
        }
    }

    fun isHttpCachingEnabled(): Boolean =
        getConfigByKeyAndType(HTTP_CACHING_ENABLED_CONFIG_PARAM, Boolean::class)

    fun isFeatureConfigKibanaLoggingEnabled(): Boolean =
        getConfigByKeyAndType(FEATURE_CONFIG_KIBANA_LOGGING_PARAM, Boolean::class)

    fun isDecreaseSpeedExperimentEnabled(): Boolean =
        getConfigByKeyAndType(QASE_APPEARANCE_PERIOD_PARAM, Boolean::class)

    fun getInfoBannersConfig(): InfoBannersConfig? {
        val remoteJsonConfig = getConfigByKeyAndType(CONFIG_INFO_BANNERS, String::class)
        return parseJsonToRemoteConfig(
            remoteJsonConfig = remoteJsonConfig,
            typeName = InfoBannersConfig::class.java.name,
            key = CONFIG_INFO_BANNERS
        )
    }

    /**
     * Gson sets fields by reflection, so a field absent from the JSON stays null whatever its
     * declared Kotlin type, and these checks catch that. For example, {"isExperimentActive": true}
     * has no serviceName, so it throws JsonParseException and the caller returns the default.
     */
    private fun parseMetroplitkaConfig(metroplitkaJsonConfig: String): AbMetroplitkaRemoteConfig {
        val remoteConfig = Gson().fromJson(metroplitkaJsonConfig, AbMetroplitkaRemoteConfig::class.java)

        return if (remoteConfig?.isExperimentActive != null &&
            remoteConfig.serviceName != null &&
            remoteConfig.nameForAnalytic != null
        ) {
            remoteConfig
        } else {
            throw JsonParseException(
                "Some field is invalid: isExperimentActive = ${remoteConfig?.isExperimentActive}, " +
                    "serviceName = ${remoteConfig?.serviceName}, " +
                    "nameForAnalytic = ${remoteConfig?.nameForAnalytic}"
            )
        }
    }

    /**
     * Maps the raw remote priority: null gives Medium, any value up to 1 gives None, 2 or 3 gives
     * Medium, and 4 or more gives High. So 0 maps to None, 3 to Medium and 5 to High.
     */
    private fun Int?.toUpdatePriority(): UpdatePriority = when (this) {
        null -> UpdatePriority.MediumPriority
        in Int.MIN_VALUE..1 -> UpdatePriority.NonePriority
        in 2..3 -> UpdatePriority.MediumPriority
        else -> UpdatePriority.HighPriority
    }
}

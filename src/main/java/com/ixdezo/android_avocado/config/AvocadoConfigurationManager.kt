/*
 * Builds and holds the app's active environment configuration, and keeps the chosen environment,
 * the test-purchase settings and a generated app id in the default shared preferences.
 * initWithDefaultEnv or applyConfig must run before getCurrentConfig, which throws while no config
 * is set. Every config comes from buildAvocadoConfig, which reads stored server overrides,
 * test-purchase settings and the app id on each call, then picks development or production service
 * URLs by environment. Rate-us and in-app update calls go to their own helpers over separate
 * stores, and the server-info manager and elastic TLS setup are created lazily on request.
 */
package com.ixdezo.android_avocado.config

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import com.ixdezo.android.core.extensions.getDefaultPreferences
import com.ixdezo.android.core.extensions.getPreferences
import com.ixdezo.android.data.network.auth.AvocadoHeaderInterceptor
import com.ixdezo.android.data.storage.RatePrefs
import com.ixdezo.android.wildfire.serverinfo.ServerInfo
import com.ixdezo.android.wildfire.serverinfo.ServerInfoManager
import com.ixdezo.android.wildfire.serverinfo.ServerParams
import com.ixdezo.android_avocado.feature.rate.RateManager
import com.ixdezo.android_avocado.feature.rate.flow.RateFlow
import com.ixdezo.android_avocado.helpers.spliterator.StringSpliterator
import com.ixdezo.android_avocado.update.InAppUpdateSetting
import java.util.UUID

class AvocadoConfigurationManager(
    private val context: Context,
    private val serverParams: ServerParams
) : ConfigurationChangeListener {

    /**
     * Null until initWithDefaultEnv or applyConfig sets it; getCurrentConfig throws while it is
     * null.
     */
    private var currentConfig: AvocadoConfig? = null
    val preferences: SharedPreferences = context.getDefaultPreferences()
    /**
     * Rate-us state lives in its own preferences file, apart from the default preferences used for
     * everything else here.
     */
    private val ratePrefs: RatePrefs = RatePrefs(context.getPreferences(RATE_US_PREFS))
    /**
     * Stays null on API levels above 23, since initElasticConfig only builds it up to that level.
     */
    private var elasticConfig: AvocadoElasticConfig? = null
    private var serverInfoManager: ServerInfoManager? = null
    private val settingsProvider = RateManager.SettingsProvider()
    private val inAppUpdateSetting = InAppUpdateSetting(preferences)

    fun initWithDefaultEnv(defaultEnv: ServerEnv): AvocadoConfigurationManager {
        val currentEnvName = preferences.getString(CURRENT_ENV, "").orEmpty()
        // An empty or unknown stored name makes valueOf throw, so the default is used: a stored
        // "PROD" gives PROD, nothing stored gives defaultEnv. The result is not written back; only
        // applyConfig stores the environment.
        val env = runCatching { ServerEnv.valueOf(currentEnvName) }.getOrDefault(defaultEnv)
        currentConfig = configForEnv(env)
        return this
    }

    /**
     * Retries initElasticConfig on each call while the config is null, so above API 23 every call
     * repeats the level check and returns null.
     */
    fun getElasticConfig(): AvocadoElasticConfig? {
        if (elasticConfig == null) {
            initElasticConfig()
        }
        return elasticConfig
    }

    private fun configForEnv(serverEnv: ServerEnv): AvocadoConfig {
        return when (serverEnv) {
            ServerEnv.DEV -> buildDevConfig(serverEnv)
            ServerEnv.PRE_PROD -> buildStaticConfig(serverEnv)
            ServerEnv.PROD -> buildProdConfig(serverEnv)
        }
    }

    /**
     * Development and pre-production differ from production only in leaving elastic logging off;
     * the URLs are chosen later by selectUrl.
     */
    private fun buildDevConfig(env: ServerEnv) =
        buildAvocadoConfig(
            serverEnv = env,
            isElasticNeeded = false
        )

    private fun buildProdConfig(serverEnv: ServerEnv): AvocadoConfig =
        buildAvocadoConfig(serverEnv = serverEnv, isElasticNeeded = true)

    private fun buildStaticConfig(env: ServerEnv): AvocadoConfig =
        buildAvocadoConfig(
            serverEnv = env,
            isElasticNeeded = false
        )

    /**
     * Reads preferences on every call, so a server override or test-purchase change stored since
     * the last build shows up in the next config.
     */
    private fun buildAvocadoConfig(serverEnv: ServerEnv, isElasticNeeded: Boolean): AvocadoConfig {
        val testPurchaseConfig = buildTestPurchaseConfig()
        // The stored topics/tags server (a setting, as the payment server's) stands before the environment's.
        val topickrServer = preferences.getString(TOPICKR_SERVER, null)
        // A stored log server replaces the fixed elastic URL in any environment. The topics and
        // tags paths are appended to the stored base with no separator, so only a base ending in a
        // slash gives base/topickr/topics/subscriber. Feedback URLs, and topics URLs without an
        // override, follow selectUrl.
        return AvocadoConfig(
            appId = getOrCreateAppId(),
            appVersion = "1.16.1 (187)",
            deviceNickName = Build.MODEL,
            deviceUserAgent = buildUserAgent(),
            deviceType = "mobile",
            deviceManufacturer = Build.MANUFACTURER,
            deviceLocale = AvocadoHeaderInterceptor.locale,
            serverEnv = serverEnv,
            elasticUrl = preferences.getString(LOG_SERVER, null) ?: "https://android.es.devices.service.example:7082",
            feedbackUrl = selectUrl(
                serverEnv,
                "https://feedback.dev.service.example/app-feedback/feedbacks",
                "https://feedback.production.service.example/app-feedback/feedbacks"
            ),
            topickrUrl = topickrServer?.let { it + "topickr/topics/subscriber" } ?: selectUrl(
                serverEnv,
                "https://topickr.dev.service.example/topickr/topics/subscriber",
                "https://topickr.production.service.example/topickr/topics/subscriber"
            ),
            oneSignalTagsUrl = topickrServer?.let { it + "topickr/tags/subscriber" } ?: selectUrl(
                serverEnv,
                "https://topickr.dev.service.example/topickr/tags/subscriber",
                "https://topickr.production.service.example/topickr/tags/subscriber"
            ),
            timeOutSeconds = 30L,
            isElasticLogNeeded = isElasticNeeded,
            isRateAppNeeded = ratePrefs.isRated(),
            testPurchaseConfig = testPurchaseConfig,
            feedbackBaseUrl = selectUrl(
                serverEnv,
                "https://feedback.dev.service.example/",
                "https://feedback.production.service.example/"
            )
        )
    }

    private fun buildTestPurchaseConfig(): TestPurchaseConfig {
        val isTestPurchaseEnabled = preferences.getBoolean(TEST_PURCHASE, false)
        // Without the empty check, splitting an empty string would yield one empty channel; a
        // stored "5,7" gives two channel numbers.
        val channelList = preferences.getString(TEST_PURCHASE_CHANNELS, "")
            .orEmpty()
            .let { channels ->
                if (channels.isEmpty()) emptyList() else channels.split(",")
                    .map { TestChannelNumber(it) }
            }
        return TestPurchaseConfig(isTestPurchaseEnabled, channelList, false)
    }

    /**
     * Generates the id once and stores it, so every later config on this install reuses the same
     * value; apply writes to disk asynchronously, but the in-memory preferences see the new value
     * at once.
     */
    private fun getOrCreateAppId(): String {
        var currentAppId = preferences.getString(APP_ID, "").orEmpty()
        if (currentAppId.isEmpty()) {
            currentAppId = UUID.randomUUID().toString()
            preferences.edit().putString(APP_ID, currentAppId).apply()
        }
        return currentAppId
    }

    /**
     * Gives text shaped like "android-13; Maker Model (product / hardware)", filled from the Build
     * fields.
     */
    private fun buildUserAgent(): String =
        "$ANDROID_PLATFORM-${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL} (${Build.PRODUCT} / ${Build.HARDWARE})"

    fun getRatePrefs(): RatePrefs {
        return ratePrefs
    }

    /**
     * Created on first call with the shared preferences and server params, then cached for later
     * calls.
     */
    fun getServerInfoManager(): ServerInfoManager = serverInfoManager
        ?: ServerInfoManager(preferences, serverParams).also { serverInfoManager = it }

    fun initElasticConfig(): AvocadoConfigurationManager {
        // Only API 23 and below get the combined trust setup, which also replaces the process-wide
        // default TLS socket factory.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            elasticConfig = AvocadoElasticConfig(context).initSSLConnectionFused()
        }
        return this
    }

    override fun applyConfig(newConfig: AvocadoConfig) {
        // The server switch happens before the new config and its settings are stored.
        getServerInfoManager().changeServer(
            newConfig.serverEnv.toServerInfoEnvironment(),
            true
        )
        currentConfig = newConfig
        // commit = true writes synchronously, so the environment and test-purchase settings are on
        // disk before this returns and are read back by initWithDefaultEnv and
        // buildTestPurchaseConfig on the next start.
        preferences.edit(commit = true) {
            putString(CURRENT_ENV, newConfig.serverEnv.name)
            putBoolean(TEST_PURCHASE, newConfig.testPurchaseConfig.isEnabled())
            putString(
                TEST_PURCHASE_CHANNELS,
                StringSpliterator.joinNames(newConfig.testPurchaseConfig.getChannelNumberList())
            )
        }
    }

    /**
     * Throws IllegalStateException until initWithDefaultEnv or applyConfig has run.
     */
    override fun getCurrentConfig(): AvocadoConfig {
        return currentConfig ?: throwConfigNull()
    }

    override fun getPlatform(): String {
        return ANDROID_PLATFORM
    }

    override fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    override fun getRateUsConfig(): RateUsConfig {
        return settingsProvider.getConfig(ratePrefs, this)
    }

    override fun saveRateEntries(entries: HashMap<String, Any>) {
        settingsProvider.saveEntries(ratePrefs, entries)
    }

    /**
     * A null type clears the stored rate flow; any other type is applied through the settings
     * provider, which also receives this manager.
     */
    override fun updateRateFlow(type: RateFlow.Type?) {
        type?.let {
            settingsProvider.applyFlow(ratePrefs, type, this)
        } ?: settingsProvider.clearFlow(ratePrefs)
    }

    /**
     * Builds a fresh config but leaves the current config and the stored environment untouched.
     */
    override fun getConfigForEnv(env: ServerEnv): AvocadoConfig {
        return configForEnv(env)
    }

    private fun throwConfigNull(): Nothing {
        throw IllegalStateException("Current environment config is null!")
    }

    private fun ServerEnv.toServerInfoEnvironment(): ServerInfo.Environment = when (this) {
        ServerEnv.DEV -> ServerInfo.Environment.DEV
        ServerEnv.PRE_PROD -> ServerInfo.Environment.PRE_PROD
        ServerEnv.PROD -> ServerInfo.Environment.PROD
    }

    /**
     * Pre-production shares the production URLs; only DEV gets the development ones.
     */
    private fun selectUrl(serverEnv: ServerEnv, devUrl: String, prodUrl: String): String {
        return when (serverEnv) {
            ServerEnv.DEV -> devUrl
            ServerEnv.PRE_PROD, ServerEnv.PROD -> prodUrl
        }
    }

    companion object {
        private const val ANDROID_PLATFORM = "android"
        private const val APP_ID = "appId"
        private const val TEST_PURCHASE = "test_purchase_key"
        private const val TEST_PURCHASE_CHANNELS = "test_purchase_channels_key"
        private const val RATE_US_PREFS = "rate_us_prefs"
    }

    override fun getInAppUpdateConfig(): InAppUpdateConfig {
        return inAppUpdateSetting.loadConfig()
    }

    override fun setInAppUpdateConfig(inAppUpdateConfig: InAppUpdateConfig?) {
        // A null config clears the stored in-app update state instead of saving anything.
        if (inAppUpdateConfig == null) {
            inAppUpdateSetting.clearState()
        } else {
            inAppUpdateSetting.saveConfig(inAppUpdateConfig)
        }
    }

}
/**
 * Kept private at file level, so only this file reads or writes the stored environment name.
 */
private const val CURRENT_ENV = "current_env_key"

/** The default-preferences key of the topics/tags server's base URL, which replaces the environment's. */
const val TOPICKR_SERVER = "topickr_server"
/** The default-preferences key of the log (elastic) server's base URL, which replaces the fixed one. */
const val LOG_SERVER = "log_server"

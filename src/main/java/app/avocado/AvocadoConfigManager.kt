/*
 * Builds and holds the app's per-environment configuration and serves it through RateController.
 * restoreConfig or setRateApi must run before getRateApi, which throws while no config is held.
 * Each config is assembled in createConfig from build constants, device fields and default
 * preferences: the persistent app id, test-purchase settings and an optional stored feedback
 * server. setRateApi switches the lazily created ServerInfoManager, keeps the config and persists
 * the environment and test-purchase settings, which restoreConfig and getTestPurchaseConfig read
 * back later. Rate-flow state lives in a separate "rate_us_prefs" store through RateHelper, and
 * in-app-update settings in the default preferences.
 */
package app.avocado

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.lordeLio.server_info.ServerInfo
import com.lordeLio.server_info.ServerInfoManager
import com.lordeLio.server_info.ServerParams
import com.ixdezo.android_avocado.config.ServerEnv
import com.ixdezo.android_avocado.feature.rate.RateManager
import com.ixdezo.android_avocado.feature.rate.flow.RateFlow
import com.ixdezo.android_avocado.helpers.spliterator.StringSpliterator
import com.ixdezo.android_avocado.update.InAppUpdatePreferences
import com.ixdezo.android.data.network.auth.AvocadoHeaderInterceptor
import com.ixdezo.android.core.extensions.getDefaultPreferences
import com.ixdezo.android.core.extensions.getPreferences
import prefs.storage.ConditionalPrefs
import tv.oneplusone.giveaways.presentation.di.GiveawaysEnvironment
import java.util.UUID

@Suppress("BooleanLiteralArgument")
class AvocadoConfigManager(
    private val context: Context,
    private val serverParams: ServerParams
) : RateController {
    /**
     * Null until restoreConfig or setRateApi runs.
     */
    private var currentConfig: AvocadoConfig? = null
    /**
     * Stays null on systems newer than the level checked in initUpdateConfig.
     */
    private var updateConfig: SslConfigurator? = null
    private var serverInfoManager: ServerInfoManager? = null

    private val prefs: SharedPreferences = context.getDefaultPreferences()
    /**
     * Rate-flow state is kept apart from the default preferences, so clearing it leaves
     * environment and app-id keys untouched.
     */
    private val rateUsConditionalPrefs = ConditionalPrefs(
        context.getPreferences("rate_us_prefs")
    )
    private val rateHelper = RateManager.RateHelper()
    private val inAppUpdateConfig = InAppUpdatePreferences(prefs)

    /**
     * Shaped as "android-<release>; <manufacturer> <model> (<product> / <hardware>)".
     */
    private fun getUserAgent() =
        "android-${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL} (${Build.PRODUCT} / ${Build.HARDWARE})"

    /**
     * Builds a fresh config for the given environment each call; it neither stores nor activates
     * it.
     */
    private fun getRateApi(serverEnv: ServerEnv) = when (serverEnv) {
        ServerEnv.DEV -> createDevConfig()
        ServerEnv.PRE_PROD -> createPreProdConfig()
        ServerEnv.PROD -> createProdConfig()
    }

    private fun createDevConfig(): AvocadoConfig {
        return createConfig(serverEnv = ServerEnv.DEV, isElasticLogNeeded = false)
    }

    private fun createPreProdConfig(): AvocadoConfig {
        return createConfig(serverEnv = ServerEnv.PRE_PROD, isElasticLogNeeded = false)
    }

    /**
     * Elastic logging is turned on only for production.
     */
    private fun createProdConfig(): AvocadoConfig {
        return createConfig(
            serverEnv = ServerEnv.PROD,
            isElasticLogNeeded = true
        )
    }

    private fun createConfig(
        serverEnv: ServerEnv,
        isElasticLogNeeded: Boolean
    ): AvocadoConfig {
        // Test-purchase settings are read from preferences on every build, so a rebuilt config
        // reflects the last values setRateApi persisted.
        val testPurchaseConfig = getTestPurchaseConfig()
        return AvocadoConfig(
            appId = getAppId(),
            appVersion = "1.21.2 (223)",
            deviceNickName = Build.MODEL,
            deviceUserAgent = getUserAgent(),
            deviceType = "mobile",
            deviceManufacturer = Build.MANUFACTURER,
            deviceLocale = AvocadoHeaderInterceptor.locale,
            serverEnv = serverEnv,
            elasticUrl = "https://android.es.devices.example:7082",
            // The stored feedback server (a setting, as the payment and voting servers') stands before the environment's.
            feedbackUrl = prefs.getString(FEEDBACK_SERVER, null)?.let { it + "operator-feedback/feedbacks" } ?: when (serverEnv) {
                // Pre-production shares the production URLs here, as in the two branches below.
                ServerEnv.DEV ->
                    "https://feedback.dev.platform.example/operator-feedback/feedbacks"

                else ->
                    "https://feedback.production.platform.example/operator-feedback/feedbacks"
            },
            topickrUrl = when (serverEnv) {
                ServerEnv.DEV ->
                    "https://topickr.dev.platform.example/topickr/topics/subscriber"

                else ->
                    "https://topickr.production.platform.example/topickr/topics/subscriber"
            },
            oneSignalTagsUrl = when (serverEnv) {
                ServerEnv.DEV ->
                    "https://topickr.dev.platform.example/topickr/tags/subscriber"

                else ->
                    "https://topickr.production.platform.example/topickr/tags/subscriber"
            },
            timeOutSeconds = 30,
            isElasticLogNeeded = isElasticLogNeeded,
            isRateAppNeeded = true,
            testPurchaseConfig = testPurchaseConfig,
            feedbackBaseUrl = prefs.getString(FEEDBACK_SERVER, null) ?: when (serverEnv) {
                // The stored server is used as is here, so it must end in "/", since feedbackUrl
                // above appends its path directly to it.
                ServerEnv.DEV -> "https://feedback.dev.platform.example/"
                else -> "https://feedback.production.platform.example/"
            },
            giveawaysEnv = when (serverEnv) {
                // Both non-production environments use the giveaways pre-production environment.
                ServerEnv.DEV -> GiveawaysEnvironment.PREPROD
                ServerEnv.PRE_PROD -> GiveawaysEnvironment.PREPROD
                ServerEnv.PROD -> GiveawaysEnvironment.PROD
            }
        )
    }

    private fun getTestPurchaseConfig(): TestPurchaseConfig {
        val isTestPurchaseEnabled = prefs.getBoolean(TEST_PURCHASE_KEY, false)
        // An empty string yields an empty list; "12,40" yields two channel numbers, "12" and "40",
        // with no trimming of spaces.
        val channels = prefs.getString(TEST_PURCHASE_CHANNELS_KEY, "").orEmpty()

        val channelNumbers: List<TestChannelNumber> = if (channels.isEmpty()) {
            emptyList()
        } else {
            channels.split(",").map { TestChannelNumber(it) }
        }

        // isPurchasedOnce always starts false; it is neither stored nor read back.
        return TestPurchaseConfig(
            isEnabled = isTestPurchaseEnabled,
            channelNumberList = channelNumbers,
            isPurchasedOnce = false
        )
    }

    /**
     * Generated once and persisted, so every later config carries the same id until the
     * preferences are cleared; apply writes in the background.
     */
    private fun getAppId(): String {
        val appId = prefs.getString("appId", "").orEmpty()

        return if (appId.isEmpty()) {
            val generateAppId = UUID.randomUUID().toString()
            prefs.edit().putString("appId", generateAppId).apply()
            generateAppId
        } else {
            appId
        }
    }

    override fun getStoreUrl(): String {
        return Build.VERSION.RELEASE
    }

    override fun getStoreName(): String {
        return "android"
    }

    /**
     * Activates a config: points the server info manager at the matching environment, keeps the
     * config in memory, then persists the environment name and test-purchase settings.
     */
    override fun setRateApi(newConfig: AvocadoConfig) {
        getServerInfoManager().changeServer(
            getServerInfoEnv(newConfig.serverEnv),
            true
        )
        currentConfig = newConfig
        // commit writes synchronously, so restoreConfig and the next getTestPurchaseConfig read
        // these values even right after the call.
        prefs
            .edit()
            .putString(CURRENT_ENV_KEY, newConfig.serverEnv.name)
            .putBoolean(
                TEST_PURCHASE_KEY,
                newConfig.testPurchaseConfig.isEnabled
            )
            .putString(
                TEST_PURCHASE_CHANNELS_KEY,
                StringSpliterator.joinNames(newConfig.testPurchaseConfig.channelNumberList)
            )
            .commit()
    }

    /**
     * Derives the rate state from the rate store, passing this manager for the config data it
     * needs.
     */
    override fun getRateFlowState(): RateUsConfig {
        return rateHelper.createRateInfo(rateUsConditionalPrefs, this)
    }

    /**
     * A null argument erases the stored in-app-update settings; otherwise they are overwritten.
     */
    override fun setRateCallback(inAppUpdateConfig: InAppUpdateConfig?) {
        if (inAppUpdateConfig == null) {
            this.inAppUpdateConfig.clearConfig()
            return
        }
        this.inAppUpdateConfig.saveConfig(inAppUpdateConfig)
    }

    /**
     * Fails with IllegalStateException when called before restoreConfig or setRateApi.
     */
    override fun getRateApi() = currentConfig ?: throw IllegalStateException(
        "Current environment config is null!"
    )

    /**
     * A null type clears the whole rate store; otherwise the flow restarts with the given type.
     */
    override fun setFlowType(inAppUpdateFlowType: RateFlow.Type?) {
        if (inAppUpdateFlowType == null) {
            rateHelper.clearPrefs(rateUsConditionalPrefs)
            return
        }
        rateHelper.resetFlow(rateUsConditionalPrefs, inAppUpdateFlowType, this)
    }

    override fun setExtras(entries: HashMap<String, Any?>) {
        rateHelper.putEntries(rateUsConditionalPrefs, entries)
    }

    /**
     * Lets callers preview an environment's config without switching to it; pass the result to
     * setRateApi to activate it.
     */
    override fun createRateApi(env: ServerEnv): AvocadoConfig {
        return getRateApi(env)
    }

    override fun getRateCallback(): InAppUpdateConfig? {
        return inAppUpdateConfig.loadConfig()
    }

    /** Restores the stored environment, falling back to [defaultEnv] when none valid is stored. */
    fun restoreConfig(defaultEnv: ServerEnv): AvocadoConfigManager {
        val storedEnv = prefs.getString(CURRENT_ENV_KEY, "")
        // A missing key gives "", which valueOf rejects, and a null value fails on "!!";
        // runCatching turns either failure into defaultEnv.
        val env = runCatching { ServerEnv.valueOf(storedEnv!!) }
            .getOrDefault(defaultEnv)

        // Unlike setRateApi, this neither changes the server info manager nor writes preferences.
        currentConfig = getRateApi(env)
        return this
    }

    fun getUpdateConfig(): SslConfigurator? {
        // On newer systems initUpdateConfig leaves the field null, so this returns null and
        // repeats the check on every call.
        if (updateConfig == null) {
            initUpdateConfig()
        }
        return updateConfig
    }

    fun getRateStorage(): ConditionalPrefs = rateUsConditionalPrefs

    /**
     * Created on first use and cached, sharing the default preferences with this manager.
     */
    fun getServerInfoManager(): ServerInfoManager =
        serverInfoManager ?: ServerInfoManager(
            prefs,
            serverParams
        ).also {
            serverInfoManager = it
        }

    fun getPreferences() = prefs

    fun initUpdateConfig(): AvocadoConfigManager {
        // The SSL configurator is installed only on systems at or below that level.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            updateConfig = SslConfigurator(context).install()
        }
        return this
    }

    /**
     * Maps one-to-one onto the server info library's environments.
     */
    private fun getServerInfoEnv(serverEnv: ServerEnv) = when (serverEnv) {
        ServerEnv.DEV -> ServerInfo.Environment.DEV
        ServerEnv.PRE_PROD -> ServerInfo.Environment.PRE_PROD
        ServerEnv.PROD -> ServerInfo.Environment.PROD
    }

    companion object {
        /**
         * Keys in the default preferences; the channel list is stored as one comma-joined string.
         */
        const val TEST_PURCHASE_KEY = "test_purchase_key"
        const val TEST_PURCHASE_CHANNELS_KEY = "test_purchase_channels_key"
        const val CURRENT_ENV_KEY = "current_env_key"
    }
}

/** The default-preferences key of the rate-app feedback server's base URL, which replaces the environment's. */
const val FEEDBACK_SERVER = "feedback_server"

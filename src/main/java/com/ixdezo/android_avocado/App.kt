/*
 * Sets up the application process: attachBaseContext first swaps in a context whose configuration
 * carries the locale saved in language preferences, then onCreate starts push messaging, logging,
 * remote config, crash keys and a set of injected startup callbacks and monitors. Dependencies
 * arrive as injected lateinit fields, so every step that uses them runs inside onCreate after
 * super.onCreate(). The calls in onCreate run in a fixed order, and each initialiser runs once per
 * process.
 */
package com.ixdezo.android_avocado

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import app.avocado.RateEnvironment
import app.avocado.RemoteConfigLogger
import app.callbacks.ActionCallback
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.ixdezo.android_avocado.feature.rate.RateView
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager
import com.ixdezo.android_avocado.service.message.handler.NotificationClickHandler
import com.ixdezo.android_avocado.util.NetworkMonitor
import com.ixdezo.config.firebase.logging.FirebaseConfigLogger
import com.ixdezo.tv.util.connection.NetworkConnectionMonitor
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android.data.util.logger.factory.LoggerFactory
import logging.Logger2
import com.ixdezo.android_avocado.decorator.DynamicLanguageProvider
import app.config.remote.AppRemoteConfig
import com.ixdezo.android.domain.repository.search.SearchRepository
import com.ixdezo.android.data.feature.search.SearchRepositoryImpl
import prefs.storage.LanguagePrefsProvider
import com.ixdezo.android_avocado.service.topic.TagHandler
import com.ixdezo.android_avocado.service.topic.TopicHandler
import com.ixdezo.android.core.logger.ReleaseTree
import io.reactivex.plugins.RxJavaPlugins
import java.util.Locale
import javax.inject.Inject
import net.danlew.android.joda.JodaTimeAndroid
import timber.log.Timber

open class App : Hilt_App() {

    companion object {
        private const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

        // Debug-only behaviour is switched off
        fun isDebug(): Boolean {
            return false
        }
    }

    @Inject
    lateinit var searchRepository: SearchRepository

    @Inject
    lateinit var rateActionListener: RateView

    @Inject
    lateinit var tagHandler: TagHandler

    @Inject
    lateinit var topicHandler: TopicHandler

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var connectionManager: NetworkConnectionMonitor

    @Inject
    lateinit var configProvider: RateEnvironment

    @Inject
    lateinit var loggerFactory: LoggerFactory

    /**
     * Four fields share the ActionCallback type, and each one is triggered only by a single
     * execute() call from onCreate.
     */
    @Inject
    lateinit var playerInitializer: ActionCallback

    @Inject
    lateinit var flipperInitializer: ActionCallback

    @Inject
    lateinit var downloadInitializer: ActionCallback

    @Inject
    lateinit var tikTokAppEventInitializer: ActionCallback

    @Inject
    lateinit var remoteConfig: AppRemoteConfig

    @Inject
    lateinit var oneSignalMessageHandler: NotificationClickHandler

    @Inject
    lateinit var oneSignalTaldeZoManager: OneSignalTriggerManager

    @Inject
    lateinit var firebaseConfigLogger: FirebaseConfigLogger

    @Inject
    lateinit var mobRemoteConfigLogger: RemoteConfigLogger

    /**
     * This runs before onCreate, so wrapWithLocale reads preferences directly instead of through
     * injected fields. Passing the wrapped context to super makes it the base context for this
     * application's resources.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(wrapWithLocale(base))
    }

    override fun onCreate() {
        super.onCreate()
        initOneSignal()
        initTikTok()
        JodaTimeAndroid.init(this)
        initTimber()
        initLogger()
        // The remote config fetch starts here, while the update logging in logRemoteConfig is
        // attached only at the end of onCreate.
        fetchRemoteConfig()
        startServices()
        initFlipper()
        initPlayer()
        setCrashlyticsKeys()
        initDownloads()
        logRemoteConfig()
    }

    private fun setCrashlyticsKeys() {
        Firebase.crashlytics.setCustomKeys {
            // Attaches the app id from the rate API config to Crashlytics reports under the key
            // deviceID.
            key("deviceID", configProvider.getRateApi().appId)
        }
    }

    private fun initDownloads() = downloadInitializer.execute()

    private fun logRemoteConfig() = firebaseConfigLogger.initFirebaseRemoteConfigUpdateLogging(mobRemoteConfigLogger)

    private fun fetchRemoteConfig() {
        remoteConfig.fetchConfig()
    }

    private fun initFlipper() {
        // VERSION_CODES.O is API 26, so this strict comparison runs the callback only on API 27
        // and above; an API 26 device skips it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            flipperInitializer.execute()
        }
    }

    private fun initLogger() {
        // Logger is shared across the app, so it gets its factory once, at startup.
        Logger.run {
            setFactory(loggerFactory)
        }
        Logger2.initialize(loggerFactory)
    }

    private fun initOneSignal() {
        // initWithContext comes before any other OneSignal call. The debug branch below never runs
        // because isDebug() returns false.
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID)
        if (isDebug()) {
            OneSignal.Debug.logLevel = LogLevel.VERBOSE
            OneSignal.InAppMessages.addTrigger(
                "test_trigger_filed_android",
                "WR3og25eaq3bd"
            )
        }
        // Notification clicks go to the injected handler, and in-app message lifecycle events go
        // to the trigger manager's listener.
        OneSignal.Notifications.addClickListener(oneSignalMessageHandler)
        OneSignal.InAppMessages.addLifecycleListener(oneSignalTaldeZoManager.inAppListener)
    }

    private fun initPlayer() {
        playerInitializer.execute()
    }

    private fun initTikTok() {
        tikTokAppEventInitializer.execute()
    }

    private fun initTimber() {
        // isDebug() always returns false, so ReleaseTree is the tree that gets planted.
        val tree: Timber.Tree =
            if (isDebug()) {
                Timber.DebugTree()
            } else {
                ReleaseTree()
            }
        Timber.plant(tree)
    }

    private fun startServices() {
        // Errors passed to this handler are ignored
        val errorHandler: (Throwable) -> Unit = {}
        // Without a handler, RxJava sends errors it cannot deliver to the thread's
        // uncaught-exception handler; this empty lambda replaces that path for the whole process.
        RxJavaPlugins.setErrorHandler(errorHandler)
        (searchRepository as? SearchRepositoryImpl)?.checkOutdatedHistory()
        rateActionListener.onStart()
        tagHandler.prepare()
        topicHandler.prepare()
        networkMonitor.startMonitoring()
        connectionManager.registerCallbacks()
        // Forces the light theme for the app regardless of the system dark mode setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * When preferences are missing or hold no locale, the returned context keeps base's own
     * configuration. Otherwise the stored locale becomes both the process default Locale and the
     * locale of the new configuration context.
     */
    private fun wrapWithLocale(base: Context): Context {
        val sp = LanguagePrefsProvider(base).preferences

        val localePrefs = sp?.let { DynamicLanguageProvider(it) }

        val defaultLocale = localePrefs?.locale
        val configuration: Configuration = base.resources.configuration

        if (defaultLocale != null) {
            Locale.setDefault(defaultLocale)
        }

        val locale = defaultLocale

        if (locale != null) {
            configuration.setLocale(locale)
        }

        return base.createConfigurationContext(configuration)
    }
}

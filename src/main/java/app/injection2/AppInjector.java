/*
 * Static setters that each write one dependency into one field of App, with no checks or side
 * effects. Method names often differ from the field they write. Four methods take ActionCallback,
 * and each writes a different field, so choose a method by the field it writes and not by its
 * parameter type.
 */
package app.injection2;

import app.logging.LoggerFactory;

import app.callbacks.ActionCallback;

import app.avocado.RateEnvironment;

import app.avocado.RemoteConfigLogger;

import app.config.remote.AppRemoteConfig;

import app.search.SearchRepository;

import tagging.TagSyncManager;

import com.ixdezo.android_avocado.App;
import com.ixdezo.android_avocado.feature.rate.RateView;
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager;
import com.ixdezo.android_avocado.service.message.handler.NotificationClickHandler;
import com.ixdezo.android_avocado.util.NetworkMonitor;
import com.ixdezo.config.firebase.logging.FirebaseConfigLogger;
import com.ixdezo.tv.util.connection.NetworkConnectionMonitor;

public abstract class AppInjector {

    /**
     * Writes the RateEnvironment to App.configProvider.
     */
    public static void injectFeatureComponent(App instance, RateEnvironment provider) {
        instance.configProvider = provider;
    }

    /**
     * Writes App.connectionManager.
     */
    public static void injectConnectionMonitor(App instance, NetworkConnectionMonitor monitor) {
        instance.connectionManager = monitor;
    }

    /**
     * Writes App.downloadInitializer, one of the four ActionCallback fields.
     */
    public static void injectMessageHandler(App instance, ActionCallback callback) {
        instance.downloadInitializer = callback;
    }

    /**
     * Writes App.firebaseConfigLogger.
     */
    public static void injectConfigLogger(App instance, FirebaseConfigLogger logger) {
        instance.firebaseConfigLogger = logger;
    }

    /**
     * Writes App.flipperInitializer, a second ActionCallback field.
     */
    public static void injectLocalStore(App instance, ActionCallback flipperInitializer) {
        instance.flipperInitializer = flipperInitializer;
    }

    /**
     * Writes the LoggerFactory to App.loggerFactory.
     */
    public static void injectNavigator(App instance, LoggerFactory loggerFactory) {
        instance.loggerFactory = loggerFactory;
    }

    /**
     * Writes App.mobRemoteConfigLogger.
     */
    public static void injectRouter(App instance, RemoteConfigLogger mobRemoteConfigLogger) {
        instance.mobRemoteConfigLogger = mobRemoteConfigLogger;
    }

    /**
     * Writes App.networkMonitor.
     */
    public static void injectNetworkMonitor(App instance, NetworkMonitor monitor) {
        instance.networkMonitor = monitor;
    }

    public static void injectOneSignal(App instance, OneSignalTriggerManager manager) {
        instance.oneSignalTaldeZoManager = manager;
    }

    /**
     * Writes App.oneSignalMessageHandler.
     */
    public static void injectMessageService(App app, NotificationClickHandler handler) {
        app.oneSignalMessageHandler = handler;
    }

    /**
     * Writes App.playerInitializer, although the parameter is named storageInitializer.
     */
    public static void injectStorage(App instance, ActionCallback storageInitializer) {
        instance.playerInitializer = storageInitializer;
    }

    /**
     * Writes App.rateActionListener.
     */
    public static void injectRateManager(App instance, RateView listener) {
        instance.rateActionListener = listener;
    }

    /**
     * Writes App.remoteConfig.
     */
    public static void injectSettings(App instance, AppRemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    /**
     * Writes App.searchRepository.
     */
    public static void injectDependencies(App instance, SearchRepository repository) {
        instance.searchRepository = repository;
    }

    /**
     * Writes the TagSyncManager to App.tagHandler.
     */
    public static void injectLifecycle(App instance, TagSyncManager handler) {
        instance.tagHandler = handler;
    }

    /**
     * The fourth ActionCallback setter, which fills a field separate from the other three.
     */
    public static void injectCache(App instance, ActionCallback initializer) {
        instance.tikTokAppEventInitializer = initializer;
    }

}

package com.ixdezo.android_avocado;

import app.avocado.RateEnvironment;
import app.avocado.RemoteConfigLogger;
import app.callbacks.ActionCallback;
import app.config.remote.AppRemoteConfig;

import com.ixdezo.android.data.util.logger.factory.LoggerFactory;
import com.ixdezo.android.domain.repository.search.SearchRepository;
import com.ixdezo.android_avocado.feature.rate.RateView;
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager;
import com.ixdezo.android_avocado.service.message.handler.NotificationClickHandler;
import com.ixdezo.android_avocado.service.topic.TagHandler;
import com.ixdezo.android_avocado.util.NetworkMonitor;
import com.ixdezo.config.firebase.logging.FirebaseConfigLogger;
import com.ixdezo.tv.util.connection.NetworkConnectionMonitor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Static setters, one per injected App field. Each assigns the field directly, so those fields
 * cannot be private.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  public static void injectConfigProvider(App instance, RateEnvironment configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectConnectionManager(App instance, NetworkConnectionMonitor connectionManager) {
    instance.connectionManager = connectionManager;
  }

  // The four initializers share the ActionCallback type, and each has its own setter.
  public static void injectPlayerInitializer(App instance, ActionCallback playerInitializer) {
    instance.playerInitializer = playerInitializer;
  }

  public static void injectFlipperInitializer(App instance, ActionCallback flipperInitializer) {
    instance.flipperInitializer = flipperInitializer;
  }

  public static void injectDownloadInitializer(App instance, ActionCallback downloadInitializer) {
    instance.downloadInitializer = downloadInitializer;
  }

  public static void injectTikTokAppEventInitializer(App instance,
      ActionCallback tikTokAppEventInitializer) {
    instance.tikTokAppEventInitializer = tikTokAppEventInitializer;
  }

  public static void injectLoggerFactory(App instance, LoggerFactory loggerFactory) {
    instance.loggerFactory = loggerFactory;
  }

  public static void injectNetworkMonitor(App instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectRateActionListener(App instance, RateView rateActionListener) {
    instance.rateActionListener = rateActionListener;
  }

  public static void injectSearchRepository(App instance, SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  public static void injectTagHandler(App instance, TagHandler tagHandler) {
    instance.tagHandler = tagHandler;
  }

  public static void injectRemoteConfig(App instance, AppRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectOneSignalMessageHandler(App instance,
      NotificationClickHandler oneSignalMessageHandler) {
    instance.oneSignalMessageHandler = oneSignalMessageHandler;
  }

  public static void injectOneSignalTaldeZoManager(App instance,
      OneSignalTriggerManager oneSignalTaldeZoManager) {
    instance.oneSignalTaldeZoManager = oneSignalTaldeZoManager;
  }

  public static void injectFirebaseConfigLogger(App instance,
      FirebaseConfigLogger firebaseConfigLogger) {
    instance.firebaseConfigLogger = firebaseConfigLogger;
  }

  public static void injectMobRemoteConfigLogger(App instance,
      RemoteConfigLogger mobRemoteConfigLogger) {
    instance.mobRemoteConfigLogger = mobRemoteConfigLogger;
  }
}

/*
 * Fills the dependency fields of an App instance for Dagger. The constructor keeps seventeen
 * providers, and injectMembers asks each one for a value in a fixed order and hands it to a static
 * setter that assigns the matching App field directly. The setters are public and static, so code
 * holding an App can also set one field without the providers. Because they write App fields by
 * name, those fields must stay visible to this package, and renaming one means changing its setter
 * too.
 */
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
import com.ixdezo.android_avocado.service.topic.TopicHandler;
import com.ixdezo.android_avocado.util.NetworkMonitor;
import com.ixdezo.config.firebase.logging.FirebaseConfigLogger;
import com.ixdezo.tv.util.connection.NetworkConnectionMonitor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  // Each field holds a provider, not a value; nothing is fetched until injectMembers runs.
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<RateView> rateActionListenerProvider;

  private final Provider<TagHandler> tagHandlerProvider;

  private final Provider<TopicHandler> topicHandlerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<NetworkConnectionMonitor> connectionManagerProvider;

  // Named configProviderProvider but typed RateEnvironment; it feeds App.configProvider through
  // injectConfigProvider.
  private final Provider<RateEnvironment> configProviderProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<ActionCallback> playerInitializerProvider;

  private final Provider<ActionCallback> flipperInitializerProvider;

  private final Provider<ActionCallback> downloadInitializerProvider;

  private final Provider<ActionCallback> tikTokAppEventInitializerProvider;

  private final Provider<AppRemoteConfig> remoteConfigProvider;

  private final Provider<NotificationClickHandler> oneSignalMessageHandlerProvider;

  private final Provider<OneSignalTriggerManager> oneSignalTaldeZoManagerProvider;

  private final Provider<FirebaseConfigLogger> firebaseConfigLoggerProvider;

  private final Provider<RemoteConfigLogger> mobRemoteConfigLoggerProvider;

  // Parameters are matched by position only, and four of them are Provider<ActionCallback>, so
  // swapping those arguments still compiles but puts each initializer into the wrong App field.
  public App_MembersInjector(Provider<SearchRepository> searchRepositoryProvider,
      Provider<RateView> rateActionListenerProvider,
      Provider<TagHandler> tagHandlerProvider,
      Provider<TopicHandler> topicHandlerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<NetworkConnectionMonitor> connectionManagerProvider,
      Provider<RateEnvironment> configProviderProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<ActionCallback> playerInitializerProvider,
      Provider<ActionCallback> flipperInitializerProvider,
      Provider<ActionCallback> downloadInitializerProvider,
      Provider<ActionCallback> tikTokAppEventInitializerProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<NotificationClickHandler> oneSignalMessageHandlerProvider,
      Provider<OneSignalTriggerManager> oneSignalTaldeZoManagerProvider,
      Provider<FirebaseConfigLogger> firebaseConfigLoggerProvider,
      Provider<RemoteConfigLogger> mobRemoteConfigLoggerProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.rateActionListenerProvider = rateActionListenerProvider;
    this.tagHandlerProvider = tagHandlerProvider;
    this.topicHandlerProvider = topicHandlerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.configProviderProvider = configProviderProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.playerInitializerProvider = playerInitializerProvider;
    this.flipperInitializerProvider = flipperInitializerProvider;
    this.downloadInitializerProvider = downloadInitializerProvider;
    this.tikTokAppEventInitializerProvider = tikTokAppEventInitializerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.oneSignalMessageHandlerProvider = oneSignalMessageHandlerProvider;
    this.oneSignalTaldeZoManagerProvider = oneSignalTaldeZoManagerProvider;
    this.firebaseConfigLoggerProvider = firebaseConfigLoggerProvider;
    this.mobRemoteConfigLoggerProvider = mobRemoteConfigLoggerProvider;
  }

  // Each provider's get runs once per call, in this order, so any work a provider does while
  // building its value happens in this sequence; whether get returns a shared or a new object
  // depends on the bindings behind that provider.
  @Override
  public void injectMembers(App instance) {
    injectSearchRepository(instance, searchRepositoryProvider.get());
    injectRateActionListener(instance, rateActionListenerProvider.get());
    injectTagHandler(instance, tagHandlerProvider.get());
    injectTopicHandler(instance, topicHandlerProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectConfigProvider(instance, configProviderProvider.get());
    injectLoggerFactory(instance, loggerFactoryProvider.get());
    injectPlayerInitializer(instance, playerInitializerProvider.get());
    injectFlipperInitializer(instance, flipperInitializerProvider.get());
    injectDownloadInitializer(instance, downloadInitializerProvider.get());
    injectTikTokAppEventInitializer(instance, tikTokAppEventInitializerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectOneSignalMessageHandler(instance, oneSignalMessageHandlerProvider.get());
    injectOneSignalTaldeZoManager(instance, oneSignalTaldeZoManagerProvider.get());
    injectFirebaseConfigLogger(instance, firebaseConfigLoggerProvider.get());
    // After this last call every listed App field is set; adding a dependency takes a provider
    // field, a constructor parameter, a call here and a setter.
    injectMobRemoteConfigLogger(instance, mobRemoteConfigLoggerProvider.get());
  }

  // Assigns the RateEnvironment to App.configProvider; the field and type names differ, so trace
  // it by the field name.
  public static void injectConfigProvider(App instance, RateEnvironment configProvider) {
    instance.configProvider = configProvider;
  }

  // The NetworkConnectionMonitor goes to App.connectionManager, a separate field from the
  // NetworkMonitor that injectNetworkMonitor sets.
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

  // Stores the logger factory with no null check; whatever the provider returns is kept as is.
  public static void injectLoggerFactory(App instance, LoggerFactory loggerFactory) {
    instance.loggerFactory = loggerFactory;
  }

  public static void injectNetworkMonitor(App instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  // Stores a RateView in App.rateActionListener, so App sees it under that field name.
  public static void injectRateActionListener(App instance, RateView rateActionListener) {
    instance.rateActionListener = rateActionListener;
  }

  // Like every setter here, this only stores the reference and calls nothing on it, so running the
  // setters triggers no work inside App.
  public static void injectSearchRepository(App instance, SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  public static void injectTagHandler(App instance, TagHandler tagHandler) {
    instance.tagHandler = tagHandler;
  }

  public static void injectTopicHandler(App instance, TopicHandler topicHandler) {
    instance.topicHandler = topicHandler;
  }

  // App.remoteConfig is a separate field from the two config loggers set by the last two setters.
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

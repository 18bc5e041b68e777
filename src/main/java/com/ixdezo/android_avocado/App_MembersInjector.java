package com.ixdezo.android_avocado;

import com.ixdezo.android.data.util.logger.factory.LoggerFactory;
import com.ixdezo.android.domain.repository.search.SearchRepository;
import com.ixdezo.android_avocado.config.ConfigProvider;
import com.ixdezo.android_avocado.di_new.Initializer;
import com.ixdezo.android_avocado.feature.rate.RateActionListener;
import com.ixdezo.android_avocado.service.topic.TagHandler;
import com.ixdezo.android_avocado.util.NetworkMonitor;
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
  public static void injectConfigProvider(App instance, ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectConnectionManager(App instance, NetworkConnectionMonitor connectionManager) {
    instance.connectionManager = connectionManager;
  }

  // initializer, initializer2 and initializer3 share the Initializer type, and each has its own
  // setter.
  public static void injectInitializer(App instance, Initializer initializer) {
    instance.initializer = initializer;
  }

  public static void injectInitializer2(App instance, Initializer initializer2) {
    instance.initializer2 = initializer2;
  }

  public static void injectLoggerFactory(App instance, LoggerFactory loggerFactory) {
    instance.loggerFactory = loggerFactory;
  }

  public static void injectNetworkMonitor(App instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectInitializer3(App instance, Initializer initializer3) {
    instance.initializer3 = initializer3;
  }

  public static void injectRateActionListener(App instance, RateActionListener rateActionListener) {
    instance.rateActionListener = rateActionListener;
  }

  public static void injectSearchRepository(App instance, SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  public static void injectTagHandler(App instance, TagHandler tagHandler) {
    instance.tagHandler = tagHandler;
  }
}

/*
 * Builds DevViewModel instances from four providers: a configuration change listener, a scheduler
 * provider, a promo banners manager and a topic preference. The constructor and create only store
 * the providers, and get resolves each one when it is called. It then passes the values to
 * newInstance, which calls the DevViewModel constructor in the same argument order. Nothing is
 * cached, so every get call builds a new view model.
 */
package com.ixdezo.android_avocado.feature.menu.dev;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.domain.preference.TopicPreference;
import com.ixdezo.android_avocado.config.ConfigurationChangeListener;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevViewModel_Factory implements Factory<DevViewModel> {
  // Providers are held instead of values, so each dependency is resolved on every get rather than
  // when the factory is built.
  private Provider<ConfigurationChangeListener> configListenerProvider;

  private Provider<CoreSchedulerProvider> schedulerProvider;

  private Provider<PromoBannersManager> promoBannersManagerProvider;

  private Provider<TopicPreference> topicPreferenceProvider;

  public DevViewModel_Factory(Provider<ConfigurationChangeListener> configListenerProvider,
      Provider<CoreSchedulerProvider> schedulerProvider,
      Provider<PromoBannersManager> promoBannersManagerProvider,
      Provider<TopicPreference> topicPreferenceProvider) {
    this.configListenerProvider = configListenerProvider;
    this.schedulerProvider = schedulerProvider;
    this.promoBannersManagerProvider = promoBannersManagerProvider;
    this.topicPreferenceProvider = topicPreferenceProvider;
  }

  public static DevViewModel_Factory create(
      Provider<ConfigurationChangeListener> configListenerProvider,
      Provider<CoreSchedulerProvider> schedulerProvider,
      Provider<PromoBannersManager> promoBannersManagerProvider,
      Provider<TopicPreference> topicPreferenceProvider) {
    return new DevViewModel_Factory(configListenerProvider, schedulerProvider, promoBannersManagerProvider, topicPreferenceProvider);
  }

  @Override
  public DevViewModel get() {
    // Argument order must match the DevViewModel constructor: listener, scheduler, banners
    // manager, then topic preference.
    return newInstance(configListenerProvider.get(), schedulerProvider.get(), promoBannersManagerProvider.get(), topicPreferenceProvider.get());
  }

  // Static, so a caller that already holds the four values can build the view model without
  // providers.
  public static DevViewModel newInstance(ConfigurationChangeListener configListener,
      CoreSchedulerProvider schedulerProvider, PromoBannersManager promoBannersManager,
      TopicPreference topicPreference) {
    return new DevViewModel(configListener, schedulerProvider, promoBannersManager, topicPreference);
  }
}

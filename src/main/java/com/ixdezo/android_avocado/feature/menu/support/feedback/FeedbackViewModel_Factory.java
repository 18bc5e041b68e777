/*
 * Dagger factory that builds a FeedbackViewModel from four providers: ConfigProvider,
 * SupportRepository, UserPreference and NetworkChecker. get() takes one value from each provider
 * and passes them to newInstance, so each call makes a new view model. create() wraps the four
 * providers without reading them.
 */
package com.ixdezo.android_avocado.feature.menu.support.feedback;

import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.domain.preference.UserPreference;
import com.ixdezo.android.domain.repository.menu.support.SupportRepository;
import com.ixdezo.android_avocado.config.ConfigProvider;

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
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  // Stored at construction and read on every get(). No method here reassigns these four fields.
  private Provider<ConfigProvider> configProvider;

  private Provider<SupportRepository> supportRepositoryProvider;

  private Provider<UserPreference> userPreferenceProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  public FeedbackViewModel_Factory(Provider<ConfigProvider> configProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    this.configProvider = configProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  public static FeedbackViewModel_Factory create(Provider<ConfigProvider> configProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    return new FeedbackViewModel_Factory(configProvider, supportRepositoryProvider, userPreferenceProvider, networkCheckerProvider);
  }

  @Override
  public FeedbackViewModel get() {
    // Providers are read in constructor order: config, repository, preference, network checker. If
    // a provider throws, no view model is built.
    return newInstance(configProvider.get(), supportRepositoryProvider.get(), userPreferenceProvider.get(), networkCheckerProvider.get());
  }

  // Arguments go by position to the FeedbackViewModel constructor, so the order here must match
  // its parameter order.
  public static FeedbackViewModel newInstance(ConfigProvider configProvider,
      SupportRepository supportRepository, UserPreference userPreference,
      NetworkChecker networkChecker) {
    return new FeedbackViewModel(configProvider, supportRepository, userPreference, networkChecker);
  }
}

/*
 * Builds the splash ViewModel from eleven dependencies. The constructor only stores the providers.
 * Each get call asks every provider for a value, in constructor-parameter order, and passes the
 * values to newInstance, which calls the ViewModel constructor in that same order. Because
 * providers are asked on every get, whether two ViewModels share an instance depends on each
 * provider's own scoping.
 */
package com.ixdezo.android_avocado.feature.splash;

import app.config.remote.AppRemoteConfig;

import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsSessionManager;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.feature_toggle.FeatureToggleManager;
import com.ixdezo.android_avocado.feature.voting.AccountIdHolder;
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AccountIdHolder> accountIdHolderProvider;

  private final Provider<KeepActiveSessionUseCase> keepSessionUseCaseProvider;

  private final Provider<OneSignalTriggerManager> oneSignalTaldeZoManagerProvider;

  private final Provider<AnalyticsSessionManager> analyticsSessionManagerProvider;

  private final Provider<CacheShortsUseCase> cacheShortsUseCaseProvider;

  private final Provider<AppRemoteConfig> remoteConfigProvider;

  private final Provider<FeatureToggleManager> featureToggleManagerProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  public SplashViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AccountIdHolder> accountIdHolderProvider,
      Provider<KeepActiveSessionUseCase> keepSessionUseCaseProvider,
      Provider<OneSignalTriggerManager> oneSignalTaldeZoManagerProvider,
      Provider<AnalyticsSessionManager> analyticsSessionManagerProvider,
      Provider<CacheShortsUseCase> cacheShortsUseCaseProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.accountIdHolderProvider = accountIdHolderProvider;
    this.keepSessionUseCaseProvider = keepSessionUseCaseProvider;
    this.oneSignalTaldeZoManagerProvider = oneSignalTaldeZoManagerProvider;
    this.analyticsSessionManagerProvider = analyticsSessionManagerProvider;
    this.cacheShortsUseCaseProvider = cacheShortsUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.appScopeProvider = appScopeProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every parameter type in this list is distinct, so putting the arguments in the wrong order
    // fails to compile instead of passing the wrong object.
    return newInstance(authRepositoryProvider.get(), profileRepositoryProvider.get(), accountIdHolderProvider.get(), keepSessionUseCaseProvider.get(), oneSignalTaldeZoManagerProvider.get(), analyticsSessionManagerProvider.get(), cacheShortsUseCaseProvider.get(), remoteConfigProvider.get(), featureToggleManagerProvider.get(), appScopeProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  /**
   * Builds the ViewModel straight from values that are already available, without going through
   * any provider.
   */
  public static SplashViewModel newInstance(AuthRepository authRepository,
      ProfileRepository profileRepository, AccountIdHolder accountIdHolder,
      KeepActiveSessionUseCase keepSessionUseCase, OneSignalTriggerManager oneSignalTaldeZoManager,
      AnalyticsSessionManager analyticsSessionManager, CacheShortsUseCase cacheShortsUseCase,
      AppRemoteConfig remoteConfig, FeatureToggleManager featureToggleManager,
      CoroutineScope appScope, BaseViewModelArgs baseViewModelArgsHolder) {
    return new SplashViewModel(authRepository, profileRepository, accountIdHolder, keepSessionUseCase, oneSignalTaldeZoManager, analyticsSessionManager, cacheShortsUseCase, remoteConfig, featureToggleManager, appScope, baseViewModelArgsHolder);
  }
}

package com.ixdezo.android_avocado.feature.splash;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsSessionManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.feature.voting.AccountIdHolder;
import com.ixdezo.android_avocado.onesignal.OneSignalTaldeZoManager;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private Provider<PromoBannersManager> promoBannersManagerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<AccountIdHolder> accountIdHolderProvider;

  private Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider;

  private Provider<OneSignalTaldeZoManager> oneSignalTaldeZoManagerProvider;

  private Provider<AnalyticsSessionManager> analyticsSessionManagerProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProviderProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

  private Provider<ProfileStyleProvider> profileStyleProviderProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  @Override
  public SplashViewModel get() {
    // Argument order must match the SplashViewModel constructor exactly; a new constructor
    // parameter needs a new provider field and a new argument here.
    return newInstance(promoBannersManagerProvider.get(), authRepositoryProvider.get(), profileRepositoryProvider.get(), accountIdHolderProvider.get(), keepActiveSessionUseCaseProvider.get(), oneSignalTaldeZoManagerProvider.get(), analyticsSessionManagerProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static, so callers can build the ViewModel from their own instances without going through
   * providers.
   */
  public static SplashViewModel newInstance(PromoBannersManager promoBannersManager,
      AuthRepository authRepository, ProfileRepository profileRepository,
      AccountIdHolder accountIdHolder, KeepActiveSessionUseCase keepActiveSessionUseCase,
      OneSignalTaldeZoManager oneSignalTaldeZoManager,
      AnalyticsSessionManager analyticsSessionManager, NetworkChecker networkChecker,
      NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider,
      CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider,
      CompositeDisposable compositeDisposable) {
    return new SplashViewModel(promoBannersManager, authRepository, profileRepository, accountIdHolder, keepActiveSessionUseCase, oneSignalTaldeZoManager, analyticsSessionManager, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}

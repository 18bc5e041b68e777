package com.ixdezo.android_avocado.feature.pinProtection;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds AskPinCodeViewModel from eight providers. Unlike the payment factory, there is no member
 * injection afterwards, so the constructor receives every dependency.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AskPinCodeViewModel_Factory implements Factory<AskPinCodeViewModel> {
  private Provider<ValidatePinCodeUseCase> validatePinCodeUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProviderProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

  private Provider<ProfileStyleProvider> profileStyleProviderProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  @Override
  public AskPinCodeViewModel get() {
    // Each provider is asked once per get(), in the constructor's parameter order.
    return newInstance(validatePinCodeUseCaseProvider.get(), analyticsManagerProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static path for building the view model from ready values. Given the same arguments, it gives
   * the same result as get().
   */
  public static AskPinCodeViewModel newInstance(
      ValidatePinCodeUseCase validatePinCodeUseCase, AnalyticsManager analyticsManager,
      NetworkChecker networkChecker, NetworkMonitor networkMonitor,
      ResourcesProvider resourcesProvider, CoreSchedulerProvider coreSchedulerProvider,
      ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
    return new AskPinCodeViewModel(validatePinCodeUseCase, analyticsManager, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}

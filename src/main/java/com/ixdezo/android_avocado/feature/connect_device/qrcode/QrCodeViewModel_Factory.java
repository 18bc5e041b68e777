package com.ixdezo.android_avocado.feature.connect_device.qrcode;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.connect_device.usecase.VerifyCodeUseCase;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds QrCodeViewModel from eight providers. Every get() pulls a fresh value from each provider,
 * so the scope of each binding decides whether instances are shared between view models.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrCodeViewModel_Factory implements Factory<QrCodeViewModel> {
  private Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProviderProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

  private Provider<ProfileStyleProvider> profileStyleProviderProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  @Override
  public QrCodeViewModel get() {
    // The arguments are positional and must follow the parameter order of newInstance and of the
    // QrCodeViewModel constructor.
    return newInstance(verifyCodeUseCaseProvider.get(), analyticsManagerProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), compositeDisposableProvider.get());
  }

  // Static so that callers that already hold every dependency can build the view model without
  // providers.
  public static QrCodeViewModel newInstance(VerifyCodeUseCase verifyCodeUseCase,
      AnalyticsManager analyticsManager, NetworkChecker networkChecker,
      NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider,
      CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider,
      CompositeDisposable compositeDisposable) {
    return new QrCodeViewModel(verifyCodeUseCase, analyticsManager, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}

package com.ixdezo.android_avocado.feature.connect_device.newdevice;

import androidx.lifecycle.SavedStateHandle;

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
 * Builds a new ConnectNewDeviceViewModel on every get(), with nothing cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectNewDeviceViewModel_Factory implements Factory<ConnectNewDeviceViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProviderProvider;

  private Provider<CoreSchedulerProvider> schedulerProviderProvider;

  private Provider<ProfileStyleProvider> styleProviderProvider;

  private Provider<CompositeDisposable> disposableProvider;

  @Override
  public ConnectNewDeviceViewModel get() {
    // All nine dependencies are fetched at call time, including the SavedStateHandle for this
    // ViewModel.
    return newInstance(handleProvider.get(), verifyCodeUseCaseProvider.get(), analyticsManagerProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), schedulerProviderProvider.get(), styleProviderProvider.get(), disposableProvider.get());
  }

  /**
   * The parameter order must match the ViewModel constructor. Changing one without the other
   * breaks construction.
   */
  public static ConnectNewDeviceViewModel newInstance(SavedStateHandle handle,
      VerifyCodeUseCase verifyCodeUseCase, AnalyticsManager analyticsManager,
      NetworkChecker networkChecker, NetworkMonitor networkMonitor,
      ResourcesProvider resourcesProvider, CoreSchedulerProvider schedulerProvider,
      ProfileStyleProvider styleProvider, CompositeDisposable disposable) {
    return new ConnectNewDeviceViewModel(handle, verifyCodeUseCase, analyticsManager, networkChecker, networkMonitor, resourcesProvider, schedulerProvider, styleProvider, disposable);
  }
}

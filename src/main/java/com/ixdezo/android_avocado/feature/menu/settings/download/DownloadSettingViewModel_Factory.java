package com.ixdezo.android_avocado.feature.menu.settings.download;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.downloads.DownloadController;
import com.ixdezo.android_avocado.downloads.DownloadRepository;
import com.ixdezo.android_avocado.downloads.preference.DownloadPreference;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider;
import com.ixdezo.android_avocado.downloads.storage.StorageCalculator;
import com.ixdezo.android_avocado.feature.menu.settings.download.usecase.AvailableDownloadStorageUseCase;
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
public final class DownloadSettingViewModel_Factory implements Factory<DownloadSettingViewModel> {
  private Provider<DownloadController> controllerProvider;

  private Provider<DownloadPreference> preferenceProvider;

  private Provider<DownloadRepository> repositoryProvider;

  private Provider<AvailableDownloadStorageUseCase> storageUseCaseProvider;

  private Provider<StorageCalculator> calculatorProvider;

  private Provider<AnalyticsManager> analyticsProvider;

  private Provider<DownloadStorageProvider> storageProviderProvider;

  private Provider<NetworkChecker> checkerProvider;

  private Provider<NetworkMonitor> monitorProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<CoreSchedulerProvider> schedulerProvider;

  private Provider<ProfileStyleProvider> styleProvider;

  /**
   * Whether instances share one disposable container depends on this provider's scope, not on this
   * factory.
   */
  private Provider<CompositeDisposable> disposableProvider;

  @Override
  public DownloadSettingViewModel get() {
    // Asks every provider anew on each call, so each get() yields a new view model.
    return newInstance(this.controllerProvider.get(), this.preferenceProvider.get(), this.repositoryProvider.get(), this.storageUseCaseProvider.get(), this.calculatorProvider.get(), this.analyticsProvider.get(), this.storageProviderProvider.get(), this.checkerProvider.get(), this.monitorProvider.get(), this.resourcesProvider.get(), this.schedulerProvider.get(), this.styleProvider.get(), this.disposableProvider.get());
  }

  /**
   * Builds the view model from values already in hand, without going through providers.
   */
  public static DownloadSettingViewModel newInstance(DownloadController controller,
      DownloadPreference preference, DownloadRepository repository,
      AvailableDownloadStorageUseCase storageUseCase, StorageCalculator calculator,
      AnalyticsManager analyticsManager, DownloadStorageProvider storageProvider,
      NetworkChecker checker, NetworkMonitor monitor, ResourcesProvider resourcesProvider,
      CoreSchedulerProvider schedulerProvider, ProfileStyleProvider styleProvider,
      CompositeDisposable disposable) {
    return new DownloadSettingViewModel(controller, preference, repository, storageUseCase, calculator, analyticsManager, storageProvider, checker, monitor, resourcesProvider, schedulerProvider, styleProvider, disposable);
  }
}

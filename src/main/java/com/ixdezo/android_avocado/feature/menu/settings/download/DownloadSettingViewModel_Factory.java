/*
 * Builds DownloadSettingViewModel instances. The factory holds eight providers, and each get()
 * call pulls a fresh value from every provider. It then passes those values to newInstance, which
 * calls the view model constructor. The provider order in the constructor and create() differs
 * from the argument order of newInstance, so adding or reordering a dependency means changing both
 * orders.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.downloads.storage.StorageCalculator;
import com.ixdezo.android_avocado.feature.menu.settings.download.usecase.AvailableDownloadStorageUseCase;
import com.ixdezo.android_avocado.downloads.preference.DownloadPreference;
import com.ixdezo.android_avocado.downloads.DownloadController;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.downloads.DownloadRepository;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadSettingViewModel_Factory implements Factory<DownloadSettingViewModel> {
  /**
   * Each provider is read only in get(), never at construction, so dependencies are resolved each
   * time a view model is built.
   */
  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<DownloadRepository> repositoryProvider;

  private Provider<AnalyticsManager> analyticsProvider;

  private Provider<DownloadStorageProvider> storageProviderProvider;

  private Provider<DownloadController> downloadControllerProvider;

  private Provider<DownloadPreference> downloadPreferenceProvider;

  private Provider<AvailableDownloadStorageUseCase> availableDownloadStorageUseCaseProvider;

  private Provider<StorageCalculator> storageCalculatorProvider;

  /**
   * Parameter order here matches create() but not newInstance(); get() does the reordering.
   */
  public DownloadSettingViewModel_Factory(Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider,
      Provider<DownloadRepository> repositoryProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<DownloadStorageProvider> storageProviderProvider,
      Provider<DownloadController> downloadControllerProvider,
      Provider<DownloadPreference> downloadPreferenceProvider,
      Provider<AvailableDownloadStorageUseCase> availableDownloadStorageUseCaseProvider,
      Provider<StorageCalculator> storageCalculatorProvider) {
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.storageProviderProvider = storageProviderProvider;
    this.downloadControllerProvider = downloadControllerProvider;
    this.downloadPreferenceProvider = downloadPreferenceProvider;
    this.availableDownloadStorageUseCaseProvider = availableDownloadStorageUseCaseProvider;
    this.storageCalculatorProvider = storageCalculatorProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static DownloadSettingViewModel_Factory create(
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider,
      Provider<DownloadRepository> repositoryProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<DownloadStorageProvider> storageProviderProvider,
      Provider<DownloadController> downloadControllerProvider,
      Provider<DownloadPreference> downloadPreferenceProvider,
      Provider<AvailableDownloadStorageUseCase> availableDownloadStorageUseCaseProvider,
      Provider<StorageCalculator> storageCalculatorProvider) {
    return new DownloadSettingViewModel_Factory(baseViewModelArgsHolderProvider, repositoryProvider, analyticsProvider, storageProviderProvider, downloadControllerProvider, downloadPreferenceProvider, availableDownloadStorageUseCaseProvider, storageCalculatorProvider);
  }

  @Override
  public DownloadSettingViewModel get() {
    // Arguments follow newInstance's order: controller, preference, repository, use case,
    // calculator, analytics, storage provider, and last the base view model args. A second get()
    // call returns a new view model.
    return newInstance(downloadControllerProvider.get(), downloadPreferenceProvider.get(), this.repositoryProvider.get(), availableDownloadStorageUseCaseProvider.get(), storageCalculatorProvider.get(), this.analyticsProvider.get(), this.storageProviderProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  /**
   * Builds the view model directly from resolved dependencies; no provider is involved here.
   */
  public static DownloadSettingViewModel newInstance(DownloadController downloadController, DownloadPreference downloadPreference, DownloadRepository repository, AvailableDownloadStorageUseCase availableDownloadStorageUseCase, StorageCalculator storageCalculator, AnalyticsManager analyticsManager, DownloadStorageProvider storageProvider, BaseViewModelArgs baseViewModelArgsHolder) {
    return new DownloadSettingViewModel(downloadController, downloadPreference, repository, availableDownloadStorageUseCase, storageCalculator, analyticsManager, storageProvider, baseViewModelArgsHolder);
  }
}

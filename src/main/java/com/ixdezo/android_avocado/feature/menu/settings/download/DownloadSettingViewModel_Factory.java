package com.ixdezo.android_avocado.feature.menu.settings.download;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageInfoProvider;
import downloadstorage.StorageListProvider;
import app.domain.offline.OfflineDownloadItem;
import app.downloads.data.OfflineStorageController;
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
  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<DownloadRepository> repositoryProvider;

  private Provider<AnalyticsManager> analyticsProvider;

  private Provider<DownloadStorageProvider> storageProviderProvider;

  /**
   * Whether instances share one disposable container depends on this provider's scope, not on this
   * factory.
   */
  private Provider<OfflineStorageController> downloadControllerProvider;

  private Provider<OfflineDownloadItem> downloadPreferenceProvider;

  private Provider<StorageListProvider> availableDownloadStorageUseCaseProvider;

  private Provider<DownloadStorageInfoProvider> storageCalculatorProvider;

  @Override
  public DownloadSettingViewModel get() {
    // Asks every provider anew on each call, so each get() yields a new view model.
    return newInstance(downloadControllerProvider.get(), downloadPreferenceProvider.get(), this.repositoryProvider.get(), availableDownloadStorageUseCaseProvider.get(), storageCalculatorProvider.get(), this.analyticsProvider.get(), this.storageProviderProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  /**
   * Builds the view model from values already in hand, without going through providers.
   */
  public static DownloadSettingViewModel newInstance(OfflineStorageController downloadController, OfflineDownloadItem downloadPreference, DownloadRepository repository, StorageListProvider availableDownloadStorageUseCase, DownloadStorageInfoProvider storageCalculator, AnalyticsManager analyticsManager, DownloadStorageProvider storageProvider, BaseViewModelArgs baseViewModelArgsHolder) {
    return new DownloadSettingViewModel(downloadController, downloadPreference, repository, availableDownloadStorageUseCase, storageCalculator, analyticsManager, storageProvider, baseViewModelArgsHolder);
  }
}

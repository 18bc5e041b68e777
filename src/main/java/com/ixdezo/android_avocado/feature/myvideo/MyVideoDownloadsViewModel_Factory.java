/*
 * Builds MyVideoDownloadsViewModel for Dagger from nine providers held in fields. get takes one
 * value from each provider and hands them to newInstance. newInstance is a plain constructor call
 * with no member injection after it. The constructor, get and newInstance keep the same argument
 * order, with the UI model mapper fifth and the view model args last, so a change to the view
 * model's constructor must be made in all three.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import com.ixdezo.android_avocado.feature.assetdetail.useCases.DownloadUseCase;
import com.ixdezo.android_avocado.base.AvailabilityResolver;
import com.ixdezo.android_avocado.downloads.storage.StorageCalculator;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.myvideo.mapper.DownloadUiModelMapper;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.downloads.DownloadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyVideoDownloadsViewModel_Factory implements Factory<MyVideoDownloadsViewModel> {
  /**
   * Field declaration order differs from the constructor's; only the constructor and newInstance
   * orders matter for wiring.
   */
  private Provider<DownloadRepository> downloadRepositoryProvider;

  private Provider<StorageCalculator> storageCalculatorProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<AvailabilityResolver> availabilityResolverProvider;

  private Provider<DownloadUseCase> downloadUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<DownloadUiModelMapper> downloadUIMapperProvider;

  public MyVideoDownloadsViewModel_Factory(Provider<DownloadRepository> downloadRepositoryProvider, Provider<StorageCalculator> storageCalculatorProvider, Provider<ResourcesProvider> resourcesProvider, Provider<AuthRepository> authRepositoryProvider, Provider<DownloadUiModelMapper> downloadUIMapperProvider, Provider<AvailabilityResolver> availabilityResolverProvider, Provider<DownloadUseCase> downloadUseCaseProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.storageCalculatorProvider = storageCalculatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.downloadUIMapperProvider = downloadUIMapperProvider;
    this.availabilityResolverProvider = availabilityResolverProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  @Override
  public MyVideoDownloadsViewModel get() {
    // Each call draws fresh values from every provider, so any sharing of dependencies between
    // view models comes from the providers' scopes.
    return newInstance(downloadRepositoryProvider.get(), storageCalculatorProvider.get(), resourcesProvider.get(), authRepositoryProvider.get(), downloadUIMapperProvider.get(), availabilityResolverProvider.get(), downloadUseCaseProvider.get(), analyticsManagerProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  public static MyVideoDownloadsViewModel newInstance(DownloadRepository downloadRepository, StorageCalculator storageCalculator, ResourcesProvider resourcesProvider, AuthRepository authRepository, DownloadUiModelMapper downloadUIMapper, AvailabilityResolver availabilityResolver, DownloadUseCase downloadUseCase, AnalyticsManager analyticsManager, BaseViewModelArgs baseViewModelArgsHolder) {
    return new MyVideoDownloadsViewModel(downloadRepository, storageCalculator, resourcesProvider, authRepository, downloadUIMapper, availabilityResolver, downloadUseCase, analyticsManager, baseViewModelArgsHolder);
  }
}

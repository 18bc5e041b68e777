package com.ixdezo.android_avocado.feature.myvideo;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.AvailabilityResolver;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.downloads.DownloadRepository;
import com.ixdezo.android_avocado.downloads.storage.StorageCalculator;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.DownloadUseCase;
import com.ixdezo.android_avocado.feature.myvideo.mapper.DownloadUiModelMapper;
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
public final class MyVideoDownloadsViewModel_Factory implements Factory<MyVideoDownloadsViewModel> {
  private Provider<DownloadRepository> downloadRepositoryProvider;

  private Provider<StorageCalculator> storageCalculatorProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<DownloadUiModelMapper> downloadUiModelMapperProvider;

  private Provider<AvailabilityResolver> availabilityResolverProvider;

  private Provider<DownloadUseCase> downloadUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * A second ResourcesProvider supplied separately. It becomes the eleventh constructor argument.
   */
  private Provider<ResourcesProvider> secondResourcesProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProvider;

  private Provider<ProfileStyleProvider> profileStyleProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  @Override
  public MyVideoDownloadsViewModel get() {
    // The order must match newInstance. The two ResourcesProvider arguments share a type, so
    // swapping them would still compile.
    return newInstance(downloadRepositoryProvider.get(), storageCalculatorProvider.get(), resourcesProvider.get(), authRepositoryProvider.get(), downloadUiModelMapperProvider.get(), availabilityResolverProvider.get(), downloadUseCaseProvider.get(), analyticsManagerProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), secondResourcesProvider.get(), coreSchedulerProvider.get(), profileStyleProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Forwards its arguments to the constructor in the same order.
   */
  public static MyVideoDownloadsViewModel newInstance(DownloadRepository downloadRepository,
      StorageCalculator storageCalculator, ResourcesProvider resourcesProvider,
      AuthRepository authRepository, DownloadUiModelMapper downloadUiModelMapper,
      AvailabilityResolver availabilityResolver, DownloadUseCase downloadUseCase,
      AnalyticsManager analyticsManager, NetworkChecker networkChecker,
      NetworkMonitor networkMonitor, ResourcesProvider secondResourcesProvider,
      CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider,
      CompositeDisposable compositeDisposable) {
    return new MyVideoDownloadsViewModel(downloadRepository, storageCalculator, resourcesProvider, authRepository, downloadUiModelMapper, availabilityResolver, downloadUseCase, analyticsManager, networkChecker, networkMonitor, secondResourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}

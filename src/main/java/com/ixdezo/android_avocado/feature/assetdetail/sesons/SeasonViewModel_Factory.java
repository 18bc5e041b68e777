package com.ixdezo.android_avocado.feature.assetdetail.sesons;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.AvailabilityResolver;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.downloads.DownloadRepository;
import com.ixdezo.android_avocado.feature.assetdetail.download.mapper.DownloadStateMapper;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.DownloadUseCase;
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Creates SeasonViewModel from sixteen providers. Every get() asks each provider again, so
 * unscoped bindings give each view model fresh objects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeasonViewModel_Factory implements Factory<SeasonViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<DownloadRepository> downloadRepositoryProvider;

  private Provider<AssetRepository> assetRepositoryProvider;

  private Provider<DownloadStateMapper> downloadStateMapperProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<AvailabilityResolver> availabilityResolverProvider;

  private Provider<DownloadUseCase> downloadUseCaseProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<SeasonDataHolder> seasonDataHolderProvider;

  private Provider<SubscriptionCallbackActionDelegateImpl> subscriptionDelegateProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProviderProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

  private Provider<ProfileStyleProvider> profileStyleProviderProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  @Override
  public SeasonViewModel get() {
    // Providers are read in constructor order. Adding a dependency means updating the field, this
    // call and newInstance together.
    return newInstance(handleProvider.get(), downloadRepositoryProvider.get(), assetRepositoryProvider.get(), downloadStateMapperProvider.get(), analyticsManagerProvider.get(), availabilityResolverProvider.get(), downloadUseCaseProvider.get(), profileRepositoryProvider.get(), seasonDataHolderProvider.get(), subscriptionDelegateProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), compositeDisposableProvider.get());
  }

  // Builds the view model from ready instances rather than providers. It takes the same sixteen
  // arguments in the same order as the constructor.
  public static SeasonViewModel newInstance(SavedStateHandle handle,
      DownloadRepository downloadRepository, AssetRepository assetRepository,
      DownloadStateMapper downloadStateMapper, AnalyticsManager analyticsManager,
      AvailabilityResolver availabilityResolver, DownloadUseCase downloadUseCase,
      ProfileRepository profileRepository, SeasonDataHolder seasonDataHolder,
      SubscriptionCallbackActionDelegateImpl subscriptionDelegate, NetworkChecker networkChecker,
      NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider,
      CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider,
      CompositeDisposable compositeDisposable) {
    return new SeasonViewModel(handle, downloadRepository, assetRepository, downloadStateMapper, analyticsManager, availabilityResolver, downloadUseCase, profileRepository, seasonDataHolder, subscriptionDelegate, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}

/*
 * Builds SeasonViewModel instances from eleven dependency providers: saved state, download and
 * asset repositories, a download-state mapper, analytics, availability, profile, season data,
 * subscription callbacks and base view-model arguments. create and the constructor only store the
 * providers. get pulls one value from each and hands them to newInstance, which calls the
 * SeasonViewModel constructor. newInstance can also be called with arguments built by hand,
 * skipping the providers entirely. Nothing is shared between get() calls except the stored
 * providers.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons;

import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.DownloadUseCase;
import com.ixdezo.android_avocado.base.AvailabilityResolver;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl;
import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.downloads.DownloadRepository;
import com.ixdezo.android_avocado.feature.assetdetail.download.mapper.DownloadStateMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Creates SeasonViewModel from eleven providers. Every get() asks each provider again, so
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
  // Its value is passed unchanged as the first SeasonViewModel constructor argument.
  private Provider<SavedStateHandle> handleProvider;

  private Provider<DownloadRepository> downloadRepositoryProvider;

  private Provider<AssetRepository> assetRepositoryProvider;

  private Provider<DownloadStateMapper> downloadStateMapperProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<AvailabilityResolver> availabilityResolverProvider;

  private Provider<DownloadUseCase> downloadUseCaseProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<SeasonDataHolder> seasonDataHolderProvider;

  // Declared before the subscription delegate field, but taken after it in every parameter list,
  // so match arguments by name and type rather than by field order.
  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateImplProvider;

  // Parameters are assigned one to one with no null checks, so a null provider only fails later,
  // when get() calls it.
  public SeasonViewModel_Factory(Provider<SavedStateHandle> handleProvider, Provider<DownloadRepository> downloadRepositoryProvider, Provider<AssetRepository> assetRepositoryProvider, Provider<DownloadStateMapper> downloadStateMapperProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AvailabilityResolver> availabilityResolverProvider, Provider<DownloadUseCase> downloadUseCaseProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<SeasonDataHolder> seasonDataHolderProvider, Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateImplProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    // Stores each provider without calling it; nothing is resolved until get().
    this.handleProvider = handleProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.downloadStateMapperProvider = downloadStateMapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.availabilityResolverProvider = availabilityResolverProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.seasonDataHolderProvider = seasonDataHolderProvider;
    this.subscriptionCallbackActionDelegateImplProvider = subscriptionCallbackActionDelegateImplProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  // Static entry point that calls the constructor and adds no checks or caching, so two calls give
  // two independent factories.
  public static SeasonViewModel_Factory create(Provider<SavedStateHandle> handleProvider, Provider<DownloadRepository> downloadRepositoryProvider, Provider<AssetRepository> assetRepositoryProvider, Provider<DownloadStateMapper> downloadStateMapperProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AvailabilityResolver> availabilityResolverProvider, Provider<DownloadUseCase> downloadUseCaseProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<SeasonDataHolder> seasonDataHolderProvider, Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateImplProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    return new SeasonViewModel_Factory(handleProvider, downloadRepositoryProvider, assetRepositoryProvider, downloadStateMapperProvider, analyticsManagerProvider, availabilityResolverProvider, downloadUseCaseProvider, profileRepositoryProvider, seasonDataHolderProvider, subscriptionCallbackActionDelegateImplProvider, baseViewModelArgsHolderProvider);
  }

  // Java evaluates all eleven get() calls before newInstance runs, so a provider that throws stops
  // creation before any SeasonViewModel constructor code executes.
  @Override
  public SeasonViewModel get() {
    // Providers are read in constructor order. Adding a dependency means updating the field, the
    // factory constructor, create, this call and newInstance together.
    return newInstance(handleProvider.get(), downloadRepositoryProvider.get(), assetRepositoryProvider.get(), downloadStateMapperProvider.get(), analyticsManagerProvider.get(), availabilityResolverProvider.get(), downloadUseCaseProvider.get(), profileRepositoryProvider.get(), seasonDataHolderProvider.get(), subscriptionCallbackActionDelegateImplProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  // Passes its arguments to SeasonViewModel in the order it receives them, for example the
  // subscription delegate tenth and baseViewModelArgsHolder eleventh. Nothing is checked or
  // cached, so each call builds a new view model.
  public static SeasonViewModel newInstance(SavedStateHandle handle, DownloadRepository downloadRepository, AssetRepository assetRepository, DownloadStateMapper downloadStateMapper, AnalyticsManager analyticsManager, AvailabilityResolver availabilityResolver, DownloadUseCase downloadUseCase, ProfileRepository profileRepository, SeasonDataHolder seasonDataHolder, SubscriptionCallbackActionDelegateImpl subscriptionCallbackActionDelegateImpl, BaseViewModelArgs baseViewModelArgsHolder) {
    return new SeasonViewModel(handle, downloadRepository, assetRepository, downloadStateMapper, analyticsManager, availabilityResolver, downloadUseCase, profileRepository, seasonDataHolder, subscriptionCallbackActionDelegateImpl, baseViewModelArgsHolder);
  }
}

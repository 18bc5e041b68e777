/*
 * Builds VodPlayerViewModel objects for the dependency graph from twenty-five providers. The
 * constructor and fields keep the providers in one order. get calls each provider once and passes
 * the values to newInstance in the order the VodPlayerViewModel constructor takes them, and that
 * order differs. For example, the analytics manager is constructor parameter 1 but newInstance
 * argument 22. The field comments give both positions, so a new dependency must be placed
 * correctly in the constructor, in get, and in the newInstance signature and call.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player;

import auth.navigation.AuthCallbackNavigator;
import com.ixdezo.android_avocado.feature.assetdetail.sesons.SeasonLiveDataHolder;
import assetdetail.TrailerUrlLoader;
import assetdetail.interaction.AssetInteractionViewModel;
import com.ixdezo.android_avocado.feature.rate.RateView;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetWatchHistory;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.LastLocationUploader;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.PlaybackItemResolver;
import app.downloads.data.LastLocationStore;
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsLoader;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetDetailUseCase;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import app.subscription.order.SubscriptionOrderView;
import buttonlabelui.ButtonLabelUiMapper;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetAccessChecker;
import errormapping.ContentErrorMapper;
import app.assetstate.AssetInfoStateCache;
import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.play.PlayableInfoRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class VodPlayerViewModel_Factory implements Factory<VodPlayerViewModel> {
  // Constructor parameter 1, newInstance argument 22: the AnalyticsManager provider.
  private Provider<AnalyticsManager> analyticsManagerProvider;

  // Constructor parameter 2, newInstance argument 25: supplies BaseViewModelArgs, the last
  // argument of the view model.
  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  // Constructor parameter 3, newInstance argument 23: supplies the PlaybackSessionStore.
  private Provider<PlaybackSessionStore> playbackSessionStoreProvider;

  // Constructor parameter 4, newInstance argument 1: the AssetRepository, first in the view
  // model's constructor.
  private Provider<AssetRepository> assetRepositoryProvider;

  // Constructor parameter 5, newInstance argument 24: supplies the AuthRepository.
  private Provider<AuthRepository> authRepositoryProvider;

  // Constructor parameter 6, newInstance argument 2: supplies the PlayableInfoRepository.
  private Provider<PlayableInfoRepository> playableInfoRepositoryProvider;

  // Constructor parameter 7, newInstance argument 3: yields an AssetDetailUseCase.
  private Provider<AssetDetailUseCase> offlineAssetDetailsUseCaseProvider;

  // Constructor parameter 8, newInstance argument 4: yields an AssetDetailsLoader.
  private Provider<AssetDetailsLoader> assetDetailsUseCaseProvider;

  // Constructor parameter 9, newInstance argument 5: yields a LastLocationStore.
  private Provider<LastLocationStore> offlineAssetRepositoryProvider;

  // Constructor parameter 10, newInstance argument 6: yields a PlaybackItemResolver.
  private Provider<PlaybackItemResolver> seriesNextToPlayUseCaseProvider;

  // Constructor parameter 11, newInstance argument 7: yields a LastLocationUploader.
  private Provider<LastLocationUploader> lastLocationUseCaseProvider;

  // Constructor parameter 12, newInstance argument 8: yields an AssetWatchHistory.
  private Provider<AssetWatchHistory> changeWatchStateUseCaseProvider;

  // Constructor parameter 13, newInstance argument 9: yields a RateView.
  private Provider<RateView> rateActionListenerProvider;

  // Constructor parameter 14, newInstance argument 11: supplies the PurchaseResolver.
  private Provider<PurchaseResolver> purchaseResolverProvider;

  // Constructor parameter 15, newInstance argument 14: yields an AssetInteractionViewModel.
  private Provider<AssetInteractionViewModel> assetActionDelegateImplProvider;

  // Constructor parameter 16, newInstance argument 15: yields a TrailerUrlLoader.
  private Provider<TrailerUrlLoader> getUrlTrailerUseCaseProvider;

  // Constructor parameter 17, newInstance argument 16: supplies the SeasonLiveDataHolder.
  private Provider<SeasonLiveDataHolder> seasonDataHolderProvider;

  // Constructor parameter 18, newInstance argument 17: supplies the PipVideoManager.
  private Provider<PipVideoManager> pipVideoManagerProvider;

  // Constructor parameter 19, newInstance argument 19, the one position that matches in both
  // lists: yields an AuthCallbackNavigator.
  private Provider<AuthCallbackNavigator> subscriptionCallbackActionDelegateImplProvider;

  // Constructor parameter 20, newInstance argument 10: yields an AssetInfoStateCache.
  private Provider<AssetInfoStateCache> assetInfoLocalStoreProvider;

  // Constructor parameter 21, newInstance argument 12: supplies the ContentErrorMapper.
  private Provider<ContentErrorMapper> contentErrorMapperProvider;

  // Constructor parameter 22, newInstance argument 13: yields an AssetAccessChecker.
  private Provider<AssetAccessChecker> assetPlayCheckUseCaseProvider;

  // Constructor parameter 23, newInstance argument 18: yields an AssetSubtitleMapper.
  private Provider<AssetSubtitleMapper> playableItemsSubtitleMapperProvider;

  // Constructor parameter 24, newInstance argument 20: supplies the ButtonLabelUiMapper.
  private Provider<ButtonLabelUiMapper> buttonLabelUiMapperProvider;

  // Constructor parameter 25, newInstance argument 21: yields a SubscriptionOrderView.
  private Provider<SubscriptionOrderView> orderInMemoryStorageProvider;

  // Stores each provider in the field of the same name. Nothing is resolved here, so building the
  // factory never touches the dependencies themselves.
  public VodPlayerViewModel_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider,
      Provider<PlaybackSessionStore> playbackSessionStoreProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayableInfoRepository> playableInfoRepositoryProvider,
      Provider<AssetDetailUseCase> offlineAssetDetailsUseCaseProvider,
      Provider<AssetDetailsLoader> assetDetailsUseCaseProvider,
      Provider<LastLocationStore> offlineAssetRepositoryProvider,
      Provider<PlaybackItemResolver> seriesNextToPlayUseCaseProvider,
      Provider<LastLocationUploader> lastLocationUseCaseProvider,
      Provider<AssetWatchHistory> changeWatchStateUseCaseProvider,
      Provider<RateView> rateActionListenerProvider,
      Provider<PurchaseResolver> purchaseResolverProvider,
      Provider<AssetInteractionViewModel> assetActionDelegateImplProvider,
      Provider<TrailerUrlLoader> getUrlTrailerUseCaseProvider,
      Provider<SeasonLiveDataHolder> seasonDataHolderProvider,
      Provider<PipVideoManager> pipVideoManagerProvider,
      Provider<AuthCallbackNavigator> subscriptionCallbackActionDelegateImplProvider,
      Provider<AssetInfoStateCache> assetInfoLocalStoreProvider,
      Provider<ContentErrorMapper> contentErrorMapperProvider,
      Provider<AssetAccessChecker> assetPlayCheckUseCaseProvider,
      Provider<AssetSubtitleMapper> playableItemsSubtitleMapperProvider,
      Provider<ButtonLabelUiMapper> buttonLabelUiMapperProvider,
      Provider<SubscriptionOrderView> orderInMemoryStorageProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
    this.playbackSessionStoreProvider = playbackSessionStoreProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.playableInfoRepositoryProvider = playableInfoRepositoryProvider;
    this.offlineAssetDetailsUseCaseProvider = offlineAssetDetailsUseCaseProvider;
    this.assetDetailsUseCaseProvider = assetDetailsUseCaseProvider;
    this.offlineAssetRepositoryProvider = offlineAssetRepositoryProvider;
    this.seriesNextToPlayUseCaseProvider = seriesNextToPlayUseCaseProvider;
    this.lastLocationUseCaseProvider = lastLocationUseCaseProvider;
    this.changeWatchStateUseCaseProvider = changeWatchStateUseCaseProvider;
    this.rateActionListenerProvider = rateActionListenerProvider;
    this.purchaseResolverProvider = purchaseResolverProvider;
    this.assetActionDelegateImplProvider = assetActionDelegateImplProvider;
    this.getUrlTrailerUseCaseProvider = getUrlTrailerUseCaseProvider;
    this.seasonDataHolderProvider = seasonDataHolderProvider;
    this.pipVideoManagerProvider = pipVideoManagerProvider;
    this.subscriptionCallbackActionDelegateImplProvider = subscriptionCallbackActionDelegateImplProvider;
    this.assetInfoLocalStoreProvider = assetInfoLocalStoreProvider;
    this.contentErrorMapperProvider = contentErrorMapperProvider;
    this.assetPlayCheckUseCaseProvider = assetPlayCheckUseCaseProvider;
    this.playableItemsSubtitleMapperProvider = playableItemsSubtitleMapperProvider;
    this.buttonLabelUiMapperProvider = buttonLabelUiMapperProvider;
    this.orderInMemoryStorageProvider = orderInMemoryStorageProvider;
  }

  @Override
  public VodPlayerViewModel get() {
    // Every call resolves all twenty-five providers again before building a view model. Providers
    // are read in newInstance order, so if one throws, those after it in that order are never
    // asked.
    return newInstance(assetRepositoryProvider.get(), playableInfoRepositoryProvider.get(), offlineAssetDetailsUseCaseProvider.get(), assetDetailsUseCaseProvider.get(), offlineAssetRepositoryProvider.get(), seriesNextToPlayUseCaseProvider.get(), lastLocationUseCaseProvider.get(), changeWatchStateUseCaseProvider.get(), rateActionListenerProvider.get(), assetInfoLocalStoreProvider.get(), purchaseResolverProvider.get(), contentErrorMapperProvider.get(), assetPlayCheckUseCaseProvider.get(), assetActionDelegateImplProvider.get(), getUrlTrailerUseCaseProvider.get(), seasonDataHolderProvider.get(), pipVideoManagerProvider.get(), playableItemsSubtitleMapperProvider.get(), subscriptionCallbackActionDelegateImplProvider.get(), buttonLabelUiMapperProvider.get(), orderInMemoryStorageProvider.get(), analyticsManagerProvider.get(), playbackSessionStoreProvider.get(), authRepositoryProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  // Static, so callers that already hold the values can build the view model directly. Arguments
  // pass through unchanged and in the same order to the VodPlayerViewModel constructor.
  public static VodPlayerViewModel newInstance(AssetRepository assetRepository, PlayableInfoRepository playableInfoRepository, AssetDetailUseCase offlineAssetDetailsUseCase, AssetDetailsLoader assetDetailsUseCase, LastLocationStore offlineAssetRepository, PlaybackItemResolver seriesNextToPlayUseCase, LastLocationUploader lastLocationUseCase, AssetWatchHistory changeWatchStateUseCase, RateView rateActionListener, AssetInfoStateCache assetInfoLocalStore, PurchaseResolver purchaseResolver, ContentErrorMapper contentErrorMapper, AssetAccessChecker assetPlayCheckUseCase, AssetInteractionViewModel assetActionDelegateImpl, TrailerUrlLoader getUrlTrailerUseCase, SeasonLiveDataHolder seasonDataHolder, PipVideoManager pipVideoManager, AssetSubtitleMapper playableItemsSubtitleMapper, AuthCallbackNavigator subscriptionCallbackActionDelegateImpl, ButtonLabelUiMapper buttonLabelUiMapper, SubscriptionOrderView orderInMemoryStorage, AnalyticsManager analyticsManager, PlaybackSessionStore playbackSessionStore, AuthRepository authRepository, BaseViewModelArgs baseViewModelArgsHolder) {
    return new VodPlayerViewModel(assetRepository, playableInfoRepository, offlineAssetDetailsUseCase, assetDetailsUseCase, offlineAssetRepository, seriesNextToPlayUseCase, lastLocationUseCase, changeWatchStateUseCase, rateActionListener, assetInfoLocalStore, purchaseResolver, contentErrorMapper, assetPlayCheckUseCase, assetActionDelegateImpl, getUrlTrailerUseCase, seasonDataHolder, pipVideoManager, playableItemsSubtitleMapper, subscriptionCallbackActionDelegateImpl, buttonLabelUiMapper, orderInMemoryStorage, analyticsManager, playbackSessionStore, authRepository, baseViewModelArgsHolder);
  }
}

package com.ixdezo.android_avocado.feature.assetdetail.player;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.play.PlayableInfoRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.downloads.OfflineAssetRepository;
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.delegate.AssetActionDelegateImpl;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn.PlayButtonStateUiMapper;
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState;
import com.ixdezo.android_avocado.feature.assetdetail.sesons.SeasonDataHolder;
import com.ixdezo.android_avocado.feature.assetdetail.trailer.GetUrlTrailerUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetInfoStateHolderStore;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetPlayFlowCheckPolicyUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.ChangeWatchStateUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.LastLocationUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.OfflineAssetDetailsUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.SeriesNextToPlayUseCase;
import com.ixdezo.android_avocado.feature.rate.RateActionListener;
import com.ixdezo.android_avocado.feature.subscription.contentError.ContentUnavailableErrorMapper;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl;
import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocationHolder;
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore;

/**
 * Every get() builds a new VodPlayerViewModel and calls all thirty providers again. None of their
 * results is reused between view models by this class.
 */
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
  // Fields are in constructor order; get() and newInstance() must pass arguments in this same
  // order.
  private Provider<AnalyticsManager> analyticsManagerProvider;

  // Holds a Provider of CoreSchedulerProvider, so get() yields the scheduler provider object, not
  // a scheduler. The same applies to profileStyleProvider and resourcesProvider.
  private Provider<CoreSchedulerProvider> coreSchedulerProvider;

  private Provider<ProfileStyleProvider> profileStyleProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<PlaybackSessionStore> playbackSessionStoreProvider;

  // The disposable container comes from the graph for each view model; none is created here.
  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<AssetRepository> assetRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<PlayableInfoRepository> playableInfoRepositoryProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<OfflineAssetDetailsUseCase> offlineAssetDetailsUseCaseProvider;

  private Provider<AssetDetailsUseCase> assetDetailsUseCaseProvider;

  private Provider<OfflineAssetRepository> offlineAssetRepositoryProvider;

  private Provider<SeriesNextToPlayUseCase> seriesNextToPlayUseCaseProvider;

  private Provider<LastLocationUseCase> lastLocationUseCaseProvider;

  private Provider<LastLocationHolder> lastLocationHolderProvider;

  private Provider<ChangeWatchStateUseCase> changeWatchStateUseCaseProvider;

  private Provider<RateActionListener> rateActionListenerProvider;

  private Provider<AssetInfoStateHolderStore> assetInfoStateHolderStoreProvider;

  private Provider<PurchaseResolver> purchaseResolverProvider;

  private Provider<ContentUnavailableErrorMapper> contentUnavailableErrorMapperProvider;

  private Provider<IUserSessionState> userSessionStateProvider;

  private Provider<PlayButtonStateUiMapper> playButtonStateUiMapperProvider;

  private Provider<AssetPlayFlowCheckPolicyUseCase> assetPlayFlowCheckPolicyUseCaseProvider;

  private Provider<AssetActionDelegateImpl> assetActionDelegateImplProvider;

  private Provider<GetUrlTrailerUseCase> getUrlTrailerUseCaseProvider;

  private Provider<SeasonDataHolder> seasonDataHolderProvider;

  private Provider<PipVideoManager> pipVideoManagerProvider;

  private Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateImplProvider;

  @Override
  public VodPlayerViewModel get() {
    // Thirty arguments, all of different types, so a misplaced argument fails to compile rather
    // than passing the wrong object.
    return newInstance(analyticsManagerProvider.get(), coreSchedulerProvider.get(), profileStyleProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), playbackSessionStoreProvider.get(), compositeDisposableProvider.get(), assetRepositoryProvider.get(), authRepositoryProvider.get(), playableInfoRepositoryProvider.get(), resourcesProvider.get(), offlineAssetDetailsUseCaseProvider.get(), assetDetailsUseCaseProvider.get(), offlineAssetRepositoryProvider.get(), seriesNextToPlayUseCaseProvider.get(), lastLocationUseCaseProvider.get(), lastLocationHolderProvider.get(), changeWatchStateUseCaseProvider.get(), rateActionListenerProvider.get(), assetInfoStateHolderStoreProvider.get(), purchaseResolverProvider.get(), contentUnavailableErrorMapperProvider.get(), userSessionStateProvider.get(), playButtonStateUiMapperProvider.get(), assetPlayFlowCheckPolicyUseCaseProvider.get(), assetActionDelegateImplProvider.get(), getUrlTrailerUseCaseProvider.get(), seasonDataHolderProvider.get(), pipVideoManagerProvider.get(), subscriptionCallbackActionDelegateImplProvider.get());
  }

  // Builds directly from the given instances, bypassing every provider. The parameter list must
  // match the VodPlayerViewModel constructor exactly.
  public static VodPlayerViewModel newInstance(AnalyticsManager analyticsManager,
      CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider,
      NetworkChecker networkChecker, NetworkMonitor networkMonitor,
      PlaybackSessionStore playbackSessionStore, CompositeDisposable compositeDisposable,
      AssetRepository assetRepository, AuthRepository authRepository,
      PlayableInfoRepository playableInfoRepository, ResourcesProvider resourcesProvider,
      OfflineAssetDetailsUseCase offlineAssetDetailsUseCase, AssetDetailsUseCase assetDetailsUseCase,
      OfflineAssetRepository offlineAssetRepository,
      SeriesNextToPlayUseCase seriesNextToPlayUseCase, LastLocationUseCase lastLocationUseCase,
      LastLocationHolder lastLocationHolder, ChangeWatchStateUseCase changeWatchStateUseCase,
      RateActionListener rateActionListener, AssetInfoStateHolderStore assetInfoStateHolderStore,
      PurchaseResolver purchaseResolver, ContentUnavailableErrorMapper contentUnavailableErrorMapper,
      IUserSessionState userSessionState, PlayButtonStateUiMapper playButtonStateUiMapper,
      AssetPlayFlowCheckPolicyUseCase assetPlayFlowCheckPolicyUseCase,
      AssetActionDelegateImpl assetActionDelegateImpl, GetUrlTrailerUseCase getUrlTrailerUseCase,
      SeasonDataHolder seasonDataHolder, PipVideoManager pipVideoManager,
      SubscriptionCallbackActionDelegateImpl subscriptionCallbackActionDelegateImpl) {
    return new VodPlayerViewModel(analyticsManager, coreSchedulerProvider, profileStyleProvider, networkChecker, networkMonitor, playbackSessionStore, compositeDisposable, assetRepository, authRepository, playableInfoRepository, resourcesProvider, offlineAssetDetailsUseCase, assetDetailsUseCase, offlineAssetRepository, seriesNextToPlayUseCase, lastLocationUseCase, lastLocationHolder, changeWatchStateUseCase, rateActionListener, assetInfoStateHolderStore, purchaseResolver, contentUnavailableErrorMapper, userSessionState, playButtonStateUiMapper, assetPlayFlowCheckPolicyUseCase, assetActionDelegateImpl, getUrlTrailerUseCase, seasonDataHolder, pipVideoManager, subscriptionCallbackActionDelegateImpl);
  }
}

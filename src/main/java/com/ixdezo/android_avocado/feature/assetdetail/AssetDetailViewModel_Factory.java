/*
 * Builds AssetDetailViewModel instances from 25 injected providers. The constructor stores one
 * provider per view-model dependency. get() asks each provider for a value and passes all 25 to
 * newInstance, which calls the view model's constructor in the same fixed order. newInstance is
 * static, so a caller that already holds the dependencies can build the view model without any
 * providers. Nothing is cached here: every get() call makes a new view model and a fresh request
 * to each provider.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.AvailabilityResolver;
import com.ixdezo.android_avocado.base.promo.PromoSubscriptionBindHandler;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn.PlayButtonStateUiMapper;
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState;
import com.ixdezo.android_avocado.feature.assetdetail.trailer.GetUrlTrailerUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetInfoStateHolderStore;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetLikeUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetPlayFlowCheckPolicyUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.DownloadUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.OfflineAssetDetailsUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.PurchaseOrderCheckerUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.SeriesNextToPlayUseCase;
import com.ixdezo.android_avocado.feature.subscription.contentError.ContentUnavailableErrorMapper;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The annotations carry no scope or qualifier values, and the class keeps no reference to what it
 * returns, so any reuse of a view model has to come from whoever calls get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssetDetailViewModel_Factory implements Factory<AssetDetailViewModel> {
  /**
   * Each field holds the provider for exactly one constructor argument. The field order matches
   * the argument order in get() and newInstance, which keeps the lists easy to compare when a
   * dependency is added or removed.
   */
  private Provider<PromoSubscriptionBindHandler> promoSubscriptionBindHandlerProvider;

  private Provider<PurchaseResolver> purchaseResolverProvider;

  private Provider<AssetDetailsUseCase> assetDetailsUseCaseProvider;

  private Provider<OfflineAssetDetailsUseCase> offlineAssetDetailsUseCaseProvider;

  private Provider<ContentUnavailableErrorMapper> contentUnavailableErrorMapperProvider;

  private Provider<DownloadUseCase> downloadUseCaseProvider;

  private Provider<AvailabilityResolver> availabilityResolverProvider;

  private Provider<SeriesNextToPlayUseCase> seriesNextToPlayUseCaseProvider;

  private Provider<PlayButtonStateUiMapper> playButtonStateUiMapperProvider;

  private Provider<AssetInfoStateHolderStore> assetInfoStateHolderStoreProvider;

  private Provider<PurchaseOrderCheckerUseCase> purchaseOrderCheckerUseCaseProvider;

  private Provider<IUserSessionState> userSessionStateProvider;

  private Provider<AssetPlayFlowCheckPolicyUseCase> assetPlayFlowCheckPolicyUseCaseProvider;

  private Provider<GetUrlTrailerUseCase> getUrlTrailerUseCaseProvider;

  private Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateProvider;

  /**
   * Unlike coreSchedulerProviderProvider and profileStyleProviderProvider, this field name does
   * not repeat the word, but it still holds a Provider whose get() returns a ResourcesProvider,
   * and newInstance passes that object on as resourcesProvider.
   */
  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AssetRepository> assetRepositoryProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<AssetLikeUseCase> assetLikeUseCaseProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

  private Provider<ProfileStyleProvider> profileStyleProviderProvider;

  /**
   * get() asks this provider for a CompositeDisposable on each call, so whether two view models
   * share one container depends entirely on how that provider is bound.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Parameters are positional and every type is distinct, so a provider passed in the wrong slot
   * is a compile error rather than a silent mix-up. Adding a dependency means adding it here, in a
   * field, in get() and in newInstance.
   */
  public AssetDetailViewModel_Factory(Provider<PromoSubscriptionBindHandler> promoSubscriptionBindHandlerProvider,
      Provider<PurchaseResolver> purchaseResolverProvider,
      Provider<AssetDetailsUseCase> assetDetailsUseCaseProvider,
      Provider<OfflineAssetDetailsUseCase> offlineAssetDetailsUseCaseProvider,
      Provider<ContentUnavailableErrorMapper> contentUnavailableErrorMapperProvider,
      Provider<DownloadUseCase> downloadUseCaseProvider,
      Provider<AvailabilityResolver> availabilityResolverProvider,
      Provider<SeriesNextToPlayUseCase> seriesNextToPlayUseCaseProvider,
      Provider<PlayButtonStateUiMapper> playButtonStateUiMapperProvider,
      Provider<AssetInfoStateHolderStore> assetInfoStateHolderStoreProvider,
      Provider<PurchaseOrderCheckerUseCase> purchaseOrderCheckerUseCaseProvider,
      Provider<IUserSessionState> userSessionStateProvider,
      Provider<AssetPlayFlowCheckPolicyUseCase> assetPlayFlowCheckPolicyUseCaseProvider,
      Provider<GetUrlTrailerUseCase> getUrlTrailerUseCaseProvider,
      Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AssetLikeUseCase> assetLikeUseCaseProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<CoreSchedulerProvider> coreSchedulerProviderProvider,
      Provider<ProfileStyleProvider> profileStyleProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The providers are stored without null checks, so a null provider is only noticed when get()
    // dereferences it and throws a NullPointerException.
    this.promoSubscriptionBindHandlerProvider = promoSubscriptionBindHandlerProvider;
    this.purchaseResolverProvider = purchaseResolverProvider;
    this.assetDetailsUseCaseProvider = assetDetailsUseCaseProvider;
    this.offlineAssetDetailsUseCaseProvider = offlineAssetDetailsUseCaseProvider;
    this.contentUnavailableErrorMapperProvider = contentUnavailableErrorMapperProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.availabilityResolverProvider = availabilityResolverProvider;
    this.seriesNextToPlayUseCaseProvider = seriesNextToPlayUseCaseProvider;
    this.playButtonStateUiMapperProvider = playButtonStateUiMapperProvider;
    this.assetInfoStateHolderStoreProvider = assetInfoStateHolderStoreProvider;
    this.purchaseOrderCheckerUseCaseProvider = purchaseOrderCheckerUseCaseProvider;
    this.userSessionStateProvider = userSessionStateProvider;
    this.assetPlayFlowCheckPolicyUseCaseProvider = assetPlayFlowCheckPolicyUseCaseProvider;
    this.getUrlTrailerUseCaseProvider = getUrlTrailerUseCaseProvider;
    this.subscriptionCallbackActionDelegateProvider = subscriptionCallbackActionDelegateProvider;
    this.resourcesProvider = resourcesProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.assetLikeUseCaseProvider = assetLikeUseCaseProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.coreSchedulerProviderProvider = coreSchedulerProviderProvider;
    this.profileStyleProviderProvider = profileStyleProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AssetDetailViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in exactly this
    // order on every call. If one provider throws, the ones after it are not asked and no view
    // model is built.
    return newInstance(promoSubscriptionBindHandlerProvider.get(), purchaseResolverProvider.get(), assetDetailsUseCaseProvider.get(), offlineAssetDetailsUseCaseProvider.get(), contentUnavailableErrorMapperProvider.get(), downloadUseCaseProvider.get(), availabilityResolverProvider.get(), seriesNextToPlayUseCaseProvider.get(), playButtonStateUiMapperProvider.get(), assetInfoStateHolderStoreProvider.get(), purchaseOrderCheckerUseCaseProvider.get(), userSessionStateProvider.get(), assetPlayFlowCheckPolicyUseCaseProvider.get(), getUrlTrailerUseCaseProvider.get(), subscriptionCallbackActionDelegateProvider.get(), resourcesProvider.get(), authRepositoryProvider.get(), assetRepositoryProvider.get(), analyticsManagerProvider.get(), assetLikeUseCaseProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Takes already resolved dependencies, so tests or other factories can construct the view model
   * without Provider wrappers. The argument order has to track the AssetDetailViewModel
   * constructor.
   */
  public static AssetDetailViewModel newInstance(PromoSubscriptionBindHandler promoSubscriptionBindHandler,
      PurchaseResolver purchaseResolver, AssetDetailsUseCase assetDetailsUseCase,
      OfflineAssetDetailsUseCase offlineAssetDetailsUseCase,
      ContentUnavailableErrorMapper contentUnavailableErrorMapper, DownloadUseCase downloadUseCase,
      AvailabilityResolver availabilityResolver, SeriesNextToPlayUseCase seriesNextToPlayUseCase,
      PlayButtonStateUiMapper playButtonStateUiMapper,
      AssetInfoStateHolderStore assetInfoStateHolderStore,
      PurchaseOrderCheckerUseCase purchaseOrderCheckerUseCase, IUserSessionState userSessionState,
      AssetPlayFlowCheckPolicyUseCase assetPlayFlowCheckPolicyUseCase,
      GetUrlTrailerUseCase getUrlTrailerUseCase,
      SubscriptionCallbackActionDelegateImpl subscriptionCallbackActionDelegate,
      ResourcesProvider resourcesProvider, AuthRepository authRepository,
      AssetRepository assetRepository, AnalyticsManager analyticsManager,
      AssetLikeUseCase assetLikeUseCase, NetworkChecker networkChecker,
      NetworkMonitor networkMonitor, CoreSchedulerProvider coreSchedulerProvider,
      ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
    // No argument is checked or transformed here; each one is handed to the constructor as
    // received.
    return new AssetDetailViewModel(promoSubscriptionBindHandler, purchaseResolver, assetDetailsUseCase, offlineAssetDetailsUseCase, contentUnavailableErrorMapper, downloadUseCase, availabilityResolver, seriesNextToPlayUseCase, playButtonStateUiMapper, assetInfoStateHolderStore, purchaseOrderCheckerUseCase, userSessionState, assetPlayFlowCheckPolicyUseCase, getUrlTrailerUseCase, subscriptionCallbackActionDelegate, resourcesProvider, authRepository, assetRepository, analyticsManager, assetLikeUseCase, networkChecker, networkMonitor, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}

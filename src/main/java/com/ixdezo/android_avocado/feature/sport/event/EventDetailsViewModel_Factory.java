package com.ixdezo.android_avocado.feature.sport.event;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.AvailabilityResolver;
import com.ixdezo.android_avocado.base.promo.PromoSubscriptionBindHandler;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.assetdetail.delegate.AssetActionDelegateImpl;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn.PlayButtonStateUiMapper;
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetInfoStateHolderStore;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetLikeUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetPlayFlowCheckPolicyUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.PurchaseOrderCheckerUseCase;
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler;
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
 * Each get() builds a new EventDetailsViewModel. Nothing is cached here, so whether a dependency
 * is shared or fresh depends on its own binding's scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventDetailsViewModel_Factory implements Factory<EventDetailsViewModel> {
  /**
   * Providers are held instead of instances. No dependency is resolved until get() runs, and then
   * each is resolved again for every new view model.
   */
  private final Provider<PromoSubscriptionBindHandler> promoSubscriptionBindHandlerProvider;

  private final Provider<IUserSessionState> userSessionStateProvider;

  private final Provider<PlayButtonStateUiMapper> playButtonStateUiMapperProvider;

  private final Provider<PurchaseResolver> purchaseResolverProvider;

  private final Provider<PurchaseOrderCheckerUseCase> purchaseOrderCheckerUseCaseProvider;

  private final Provider<AvailabilityResolver> availabilityResolverProvider;

  private final Provider<ContentUnavailableErrorMapper> contentUnavailableErrorMapperProvider;

  private final Provider<AssetActionDelegateImpl> assetActionDelegateProvider;

  private final Provider<AssetInfoStateHolderStore> assetInfoStateHolderStoreProvider;

  private final Provider<AssetPlayFlowCheckPolicyUseCase> assetPlayFlowCheckPolicyUseCaseProvider;

  private final Provider<LiveExternalHandler> liveExternalHandlerProvider;

  private final Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AssetLikeUseCase> assetLikeUseCaseProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

  private final Provider<ProfileStyleProvider> profileStyleProviderProvider;

  /**
   * The view model's CompositeDisposable comes from the graph. Whether two view models share one
   * instance depends on how that binding is scoped, not on this factory.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Every provider type is distinct. Reordering parameters here, in newInstance or in the
   * EventDetailsViewModel constructor without matching the others therefore fails to compile
   * rather than mixing dependencies.
   */
  public EventDetailsViewModel_Factory(
      Provider<PromoSubscriptionBindHandler> promoSubscriptionBindHandlerProvider,
      Provider<IUserSessionState> userSessionStateProvider,
      Provider<PlayButtonStateUiMapper> playButtonStateUiMapperProvider,
      Provider<PurchaseResolver> purchaseResolverProvider,
      Provider<PurchaseOrderCheckerUseCase> purchaseOrderCheckerUseCaseProvider,
      Provider<AvailabilityResolver> availabilityResolverProvider,
      Provider<ContentUnavailableErrorMapper> contentUnavailableErrorMapperProvider,
      Provider<AssetActionDelegateImpl> assetActionDelegateProvider,
      Provider<AssetInfoStateHolderStore> assetInfoStateHolderStoreProvider,
      Provider<AssetPlayFlowCheckPolicyUseCase> assetPlayFlowCheckPolicyUseCaseProvider,
      Provider<LiveExternalHandler> liveExternalHandlerProvider,
      Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AssetLikeUseCase> assetLikeUseCaseProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<CoreSchedulerProvider> coreSchedulerProviderProvider,
      Provider<ProfileStyleProvider> profileStyleProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.promoSubscriptionBindHandlerProvider = promoSubscriptionBindHandlerProvider;
    this.userSessionStateProvider = userSessionStateProvider;
    this.playButtonStateUiMapperProvider = playButtonStateUiMapperProvider;
    this.purchaseResolverProvider = purchaseResolverProvider;
    this.purchaseOrderCheckerUseCaseProvider = purchaseOrderCheckerUseCaseProvider;
    this.availabilityResolverProvider = availabilityResolverProvider;
    this.contentUnavailableErrorMapperProvider = contentUnavailableErrorMapperProvider;
    this.assetActionDelegateProvider = assetActionDelegateProvider;
    this.assetInfoStateHolderStoreProvider = assetInfoStateHolderStoreProvider;
    this.assetPlayFlowCheckPolicyUseCaseProvider = assetPlayFlowCheckPolicyUseCaseProvider;
    this.liveExternalHandlerProvider = liveExternalHandlerProvider;
    this.subscriptionCallbackActionDelegateProvider = subscriptionCallbackActionDelegateProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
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
  public EventDetailsViewModel get() {
    // Providers are called in declaration order, once each per view model. An exception from any
    // of them aborts creation before the constructor runs.
    return newInstance(promoSubscriptionBindHandlerProvider.get(), userSessionStateProvider.get(), playButtonStateUiMapperProvider.get(), purchaseResolverProvider.get(), purchaseOrderCheckerUseCaseProvider.get(), availabilityResolverProvider.get(), contentUnavailableErrorMapperProvider.get(), assetActionDelegateProvider.get(), assetInfoStateHolderStoreProvider.get(), assetPlayFlowCheckPolicyUseCaseProvider.get(), liveExternalHandlerProvider.get(), subscriptionCallbackActionDelegateProvider.get(), authRepositoryProvider.get(), resourcesProviderProvider.get(), assetRepositoryProvider.get(), analyticsManagerProvider.get(), assetLikeUseCaseProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Builds the view model from already-resolved instances without touching any provider. It keeps
   * the same positional order as the constructor.
   */
  public static EventDetailsViewModel newInstance(
      PromoSubscriptionBindHandler promoSubscriptionBindHandler,
      IUserSessionState userSessionState, PlayButtonStateUiMapper playButtonStateUiMapper,
      PurchaseResolver purchaseResolver, PurchaseOrderCheckerUseCase purchaseOrderCheckerUseCase,
      AvailabilityResolver availabilityResolver,
      ContentUnavailableErrorMapper contentUnavailableErrorMapper,
      AssetActionDelegateImpl assetActionDelegate,
      AssetInfoStateHolderStore assetInfoStateHolderStore,
      AssetPlayFlowCheckPolicyUseCase assetPlayFlowCheckPolicyUseCase,
      LiveExternalHandler liveExternalHandler,
      SubscriptionCallbackActionDelegateImpl subscriptionCallbackActionDelegate,
      AuthRepository authRepository, ResourcesProvider resourcesProvider,
      AssetRepository assetRepository, AnalyticsManager analyticsManager,
      AssetLikeUseCase assetLikeUseCase, NetworkChecker networkChecker,
      NetworkMonitor networkMonitor, CoreSchedulerProvider coreSchedulerProvider,
      ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
    return new EventDetailsViewModel(promoSubscriptionBindHandler, userSessionState, playButtonStateUiMapper, purchaseResolver, purchaseOrderCheckerUseCase, availabilityResolver, contentUnavailableErrorMapper, assetActionDelegate, assetInfoStateHolderStore, assetPlayFlowCheckPolicyUseCase, liveExternalHandler, subscriptionCallbackActionDelegate, authRepository, resourcesProvider, assetRepository, analyticsManager, assetLikeUseCase, networkChecker, networkMonitor, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}

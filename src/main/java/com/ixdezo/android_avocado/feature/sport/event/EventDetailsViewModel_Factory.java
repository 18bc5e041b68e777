/*
 * Builds EventDetailsViewModel from seventeen dependencies, each held as a Provider. get() asks
 * every provider for an instance and passes them to newInstance, which calls the view model
 * constructor. Nothing is created when the factory itself is built; each get() call produces a new
 * view model with freshly requested dependencies. The factory's own constructor takes the
 * providers in a different order from the view model's constructor, and get() maps between the two
 * orders by name.
 */
package com.ixdezo.android_avocado.feature.sport.event;

import app.content3.AssetRepository;
import app.contenterror.ContentUnavailableErrorFactory;
import app.subscription.order.SubscriptionOrderView;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.AvailabilityResolver;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.base.promo.PromoSubscriptionBindHandler;
import com.ixdezo.android_avocado.feature.assetdetail.delegate.AssetActionDelegateImpl;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn.PlayButtonStateUiMapper;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetInfoStateHolderStore;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetLikeUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetPlayFlowCheckPolicyUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.PurchaseOrderCheckerUseCase;
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventDetailsViewModel_Factory implements Factory<EventDetailsViewModel> {
  /**
   * Holding providers instead of instances delays creating every dependency until a view model is
   * actually requested.
   */
  private final Provider<PromoSubscriptionBindHandler> promoSubscriptionBindHandlerProvider;

  private final Provider<PlayButtonStateUiMapper> playButtonStateUiMapperProvider;

  private final Provider<PurchaseResolver> purchaseResolverProvider;

  private final Provider<PurchaseOrderCheckerUseCase> purchaseOrderCheckerUseCaseProvider;

  private final Provider<AvailabilityResolver> availabilityResolverProvider;

  /**
   * This provider yields a ContentUnavailableErrorFactory and feeds the view model's
   * contentUnavailableErrorMapper parameter.
   */
  private final Provider<ContentUnavailableErrorFactory> contentUnavailableErrorMapperProvider;

  private final Provider<AssetActionDelegateImpl> assetActionDelegateProvider;

  private final Provider<AssetInfoStateHolderStore> assetInfoStateHolderStoreProvider;

  private final Provider<AssetPlayFlowCheckPolicyUseCase> assetPlayFlowCheckPolicyUseCaseProvider;

  private final Provider<LiveExternalHandler> liveExternalHandlerProvider;

  private final Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AssetLikeUseCase> assetLikeUseCaseProvider;

  private final Provider<SubscriptionOrderView> subscriptionOrderViewProvider;

  /**
   * Last both in this constructor and in newInstance, so its position is the same in both orders.
   */
  private final Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  /**
   * Parameter order here differs from newInstance: playButtonStateUiMapper is second here but
   * eleventh there, and subscriptionOrderView is sixteenth here but twelfth there. Every provider
   * has a distinct type, so a swapped argument fails to compile instead of wiring the wrong
   * dependency.
   */
  public EventDetailsViewModel_Factory(
      Provider<PromoSubscriptionBindHandler> promoSubscriptionBindHandlerProvider,
      Provider<PlayButtonStateUiMapper> playButtonStateUiMapperProvider,
      Provider<PurchaseResolver> purchaseResolverProvider,
      Provider<PurchaseOrderCheckerUseCase> purchaseOrderCheckerUseCaseProvider,
      Provider<AvailabilityResolver> availabilityResolverProvider,
      Provider<ContentUnavailableErrorFactory> contentUnavailableErrorMapperProvider,
      Provider<AssetActionDelegateImpl> assetActionDelegateProvider,
      Provider<AssetInfoStateHolderStore> assetInfoStateHolderStoreProvider,
      Provider<AssetPlayFlowCheckPolicyUseCase> assetPlayFlowCheckPolicyUseCaseProvider,
      Provider<LiveExternalHandler> liveExternalHandlerProvider,
      Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AssetLikeUseCase> assetLikeUseCaseProvider,
      Provider<SubscriptionOrderView> subscriptionOrderViewProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.promoSubscriptionBindHandlerProvider = promoSubscriptionBindHandlerProvider;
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
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.assetLikeUseCaseProvider = assetLikeUseCaseProvider;
    this.subscriptionOrderViewProvider = subscriptionOrderViewProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  /**
   * Java evaluates arguments left to right, so playButtonStateUiMapper is requested eleventh,
   * after subscriptionCallbackActionDelegate, although it is the second field.
   */
  @Override
  public EventDetailsViewModel get() {
    // Providers are called in the constructor's order, once each per view model. An exception
    // from any of them aborts creation before the constructor runs.
    return newInstance(promoSubscriptionBindHandlerProvider.get(), purchaseResolverProvider.get(), purchaseOrderCheckerUseCaseProvider.get(), availabilityResolverProvider.get(), contentUnavailableErrorMapperProvider.get(), assetActionDelegateProvider.get(), assetInfoStateHolderStoreProvider.get(), assetPlayFlowCheckPolicyUseCaseProvider.get(), liveExternalHandlerProvider.get(), subscriptionCallbackActionDelegateProvider.get(), playButtonStateUiMapperProvider.get(), subscriptionOrderViewProvider.get(), authRepositoryProvider.get(), assetRepositoryProvider.get(), analyticsManagerProvider.get(), assetLikeUseCaseProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  /**
   * Takes ready instances in the view model constructor's order, so callers that already have the
   * dependencies can build the view model without providers.
   */
  public static EventDetailsViewModel newInstance(
      PromoSubscriptionBindHandler promoSubscriptionBindHandler, PurchaseResolver purchaseResolver,
      PurchaseOrderCheckerUseCase purchaseOrderCheckerUseCase,
      AvailabilityResolver availabilityResolver,
      ContentUnavailableErrorFactory contentUnavailableErrorMapper,
      AssetActionDelegateImpl assetActionDelegate,
      AssetInfoStateHolderStore assetInfoStateHolderStore,
      AssetPlayFlowCheckPolicyUseCase assetPlayFlowCheckPolicyUseCase,
      LiveExternalHandler liveExternalHandler,
      SubscriptionCallbackActionDelegateImpl subscriptionCallbackActionDelegate,
      PlayButtonStateUiMapper playButtonStateUiMapper, SubscriptionOrderView subscriptionOrderView,
      AuthRepository authRepository, AssetRepository assetRepository,
      AnalyticsManager analyticsManager, AssetLikeUseCase assetLikeUseCase,
      BaseViewModelArgs baseViewModelArgsHolder) {
    // Arguments pass through by position with no null checks here, so a null instance reaches the
    // view model constructor unchanged.
    return new EventDetailsViewModel(promoSubscriptionBindHandler, purchaseResolver, purchaseOrderCheckerUseCase, availabilityResolver, contentUnavailableErrorMapper, assetActionDelegate, assetInfoStateHolderStore, assetPlayFlowCheckPolicyUseCase, liveExternalHandler, subscriptionCallbackActionDelegate, playButtonStateUiMapper, subscriptionOrderView, authRepository, assetRepository, analyticsManager, assetLikeUseCase, baseViewModelArgsHolder);
  }
}

/*
 * Supplies SubscriptionPromoViewModel to the dependency graph from fifteen providers. They cover
 * saved state, promo campaign and order data, banners, analytics, balance, order ids, suggestions,
 * purchasing, network state, resources, schedulers, profile styling and an Rx CompositeDisposable.
 * The constructor only keeps the providers. get() asks each one for a value at call time and hands
 * all fifteen to newInstance, which calls the view model constructor directly. Apart from the
 * stored providers, nothing is shared between calls, and each get() returns a new view model.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

import androidx.lifecycle.SavedStateHandle;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.network.PromoCampaignApi;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android.domain.repository.subscription.OrderRepository;
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase;
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchaseSubscriptionInteractor;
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
public final class SubscriptionPromoViewModel_Factory implements Factory<SubscriptionPromoViewModel> {
  /**
   * One final field per constructor dependency, declared in the same order as the view model
   * constructor takes them.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PromoCampaignApi> promoCampaignApiProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<PromoBannersManager> promoBannersManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BalanceUseCase> balanceUseCaseProvider;

  /**
   * Its get() returns a PromoOrderIdProvider, which newInstance receives as promoOrderIdProvider.
   */
  private final Provider<PromoOrderIdProvider> promoOrderIdProviderSource;

  private final Provider<OrderSuggestionRepository> orderSuggestionRepositoryProvider;

  private final Provider<PurchaseSubscriptionInteractor> purchaseSubscriptionInteractorProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CoreSchedulerProvider> coreSchedulerProvider;

  private final Provider<ProfileStyleProvider> profileStyleProvider;

  /**
   * The view model receives whatever this provider returns on each get(). Whether that is a fresh
   * or a shared CompositeDisposable depends on the binding behind it.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Stores the providers without null checks, so a null provider shows up only as a
   * NullPointerException when get() runs.
   */
  public SubscriptionPromoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PromoCampaignApi> promoCampaignApiProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PromoBannersManager> promoBannersManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<PromoOrderIdProvider> promoOrderIdProviderSource,
      Provider<OrderSuggestionRepository> orderSuggestionRepositoryProvider,
      Provider<PurchaseSubscriptionInteractor> purchaseSubscriptionInteractorProvider,
      Provider<NetworkChecker> networkCheckerProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoreSchedulerProvider> coreSchedulerProvider,
      Provider<ProfileStyleProvider> profileStyleProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.promoCampaignApiProvider = promoCampaignApiProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.promoBannersManagerProvider = promoBannersManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.promoOrderIdProviderSource = promoOrderIdProviderSource;
    this.orderSuggestionRepositoryProvider = orderSuggestionRepositoryProvider;
    this.purchaseSubscriptionInteractorProvider = purchaseSubscriptionInteractorProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.resourcesProvider = resourcesProvider;
    this.coreSchedulerProvider = coreSchedulerProvider;
    this.profileStyleProvider = profileStyleProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SubscriptionPromoViewModel get() {
    // Providers are queried left to right in field order. If any of them throws, the remaining
    // ones are not queried and no view model is constructed.
    return newInstance(savedStateHandleProvider.get(), promoCampaignApiProvider.get(), orderRepositoryProvider.get(), promoBannersManagerProvider.get(), analyticsManagerProvider.get(), balanceUseCaseProvider.get(), promoOrderIdProviderSource.get(), orderSuggestionRepositoryProvider.get(), purchaseSubscriptionInteractorProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProvider.get(), coreSchedulerProvider.get(), profileStyleProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * All fifteen parameter types differ, so an argument placed in the wrong position fails to
   * compile instead of silently reaching the wrong parameter.
   */
  public static SubscriptionPromoViewModel newInstance(SavedStateHandle savedStateHandle,
      PromoCampaignApi promoCampaignApi, OrderRepository orderRepository,
      PromoBannersManager promoBannersManager, AnalyticsManager analyticsManager,
      BalanceUseCase balanceUseCase, PromoOrderIdProvider promoOrderIdProvider,
      OrderSuggestionRepository orderSuggestionRepository,
      PurchaseSubscriptionInteractor purchaseSubscriptionInteractor,
      NetworkChecker networkChecker, NetworkMonitor networkMonitor, ResourcesProvider resources,
      CoreSchedulerProvider schedulerProvider, ProfileStyleProvider profileStyle,
      CompositeDisposable compositeDisposable) {
    return new SubscriptionPromoViewModel(savedStateHandle, promoCampaignApi, orderRepository, promoBannersManager, analyticsManager, balanceUseCase, promoOrderIdProvider, orderSuggestionRepository, purchaseSubscriptionInteractor, networkChecker, networkMonitor, resources, schedulerProvider, profileStyle, compositeDisposable);
  }
}

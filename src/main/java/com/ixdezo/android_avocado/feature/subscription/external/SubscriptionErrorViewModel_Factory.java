/*
 * Dagger factory that builds SubscriptionErrorViewModel from an order suggestion repository, a
 * subscription callback action delegate, a promo order id provider and base view model arguments.
 * create keeps the four providers, and get resolves them and hands the values to newInstance,
 * which calls the view model constructor. create, the private constructor, newInstance and the
 * view model constructor all take repository, delegate, promo id provider, then args, which
 * differs from the field declaration order.
 */
package com.ixdezo.android_avocado.feature.subscription.external;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository;
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Builds a SubscriptionErrorViewModel from four providers and calls get on each once per view
 * model. Unscoped dependencies are therefore new for every instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionErrorViewModel_Factory implements Factory<SubscriptionErrorViewModel> {
  private Provider<OrderSuggestionRepository> orderSuggestionRepositoryProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<PromoOrderIdProvider> promoOrderIdProviderProvider;

  private Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateImplProvider;

  /**
   * Keeps the providers themselves rather than their values, so nothing is resolved until get
   * runs.
   */
  private SubscriptionErrorViewModel_Factory(Provider<OrderSuggestionRepository> orderSuggestionRepositoryProvider, Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateImplProvider, Provider<PromoOrderIdProvider> promoOrderIdProviderProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.orderSuggestionRepositoryProvider = orderSuggestionRepositoryProvider;
    this.subscriptionCallbackActionDelegateImplProvider = subscriptionCallbackActionDelegateImplProvider;
    this.promoOrderIdProviderProvider = promoOrderIdProviderProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  public static SubscriptionErrorViewModel_Factory create(Provider<OrderSuggestionRepository> orderSuggestionRepositoryProvider, Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateImplProvider, Provider<PromoOrderIdProvider> promoOrderIdProviderProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    return new SubscriptionErrorViewModel_Factory(orderSuggestionRepositoryProvider, subscriptionCallbackActionDelegateImplProvider, promoOrderIdProviderProvider, baseViewModelArgsHolderProvider);
  }

  @Override
  public SubscriptionErrorViewModel get() {
    // Java evaluates these arguments left to right, so the four providers are asked in constructor
    // order: repository, delegate, promo id provider, args.
    SubscriptionErrorViewModel instance = newInstance(orderSuggestionRepositoryProvider.get(), subscriptionCallbackActionDelegateImplProvider.get(), promoOrderIdProviderProvider.get(), baseViewModelArgsHolderProvider.get());
    return instance;
  }

  /**
   * Calls the constructor directly, for use where the dependencies are already at hand and no
   * providers are needed.
   */
  public static SubscriptionErrorViewModel newInstance(OrderSuggestionRepository orderSuggestionRepository, SubscriptionCallbackActionDelegateImpl subscriptionCallbackActionDelegateImpl, PromoOrderIdProvider promoOrderIdProvider, BaseViewModelArgs baseViewModelArgsHolder) {
    return new SubscriptionErrorViewModel(orderSuggestionRepository, subscriptionCallbackActionDelegateImpl, promoOrderIdProvider, baseViewModelArgsHolder);
  }
}

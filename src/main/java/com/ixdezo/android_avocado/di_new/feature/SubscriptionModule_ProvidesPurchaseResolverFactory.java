/*
 * Supplies a PurchaseResolver by resolving an AuthProvider, a PromoBannersManager and an
 * OrderSuggestionRepository from stored providers and passing them to
 * SubscriptionModule.providePurchaseResolver.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SubscriptionModule_ProvidesPurchaseResolverFactory implements Factory<PurchaseResolver> {
  private SubscriptionModule module;

  private Provider authProvider;

  /**
   * Supplies the PromoBannersManager that the resolver is built with.
   */
  private Provider promoBannersManager;

  private Provider orderSuggestionRepository;

  public SubscriptionModule_ProvidesPurchaseResolverFactory(SubscriptionModule module,
      Provider authProvider,
      Provider promoBannersManager,
      Provider orderSuggestionRepository) {
    this.module = module;
    this.authProvider = authProvider;
    this.promoBannersManager = promoBannersManager;
    this.orderSuggestionRepository = orderSuggestionRepository;
  }

  public static PurchaseResolver providePurchaseResolver(SubscriptionModule instance,
      AuthProvider authProvider, PromoBannersManager promoBannersManager1,
      OrderSuggestionRepository orderSuggestionRepository1) {
    // The arguments pass to the module in the order received. A null module result becomes a
    // NullPointerException from checkNotNullFromProvides instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseResolver(authProvider, promoBannersManager1, orderSuggestionRepository1));
  }

  @Override
  public PurchaseResolver get() {
    // Each get() resolves all three providers and casts each one: authProvider first, then
    // promoBannersManager, then orderSuggestionRepository. No PurchaseResolver is kept between
    // calls.
    return providePurchaseResolver(module, (AuthProvider)authProvider.get(), (PromoBannersManager)promoBannersManager.get(), (OrderSuggestionRepository)orderSuggestionRepository.get());
  }
}

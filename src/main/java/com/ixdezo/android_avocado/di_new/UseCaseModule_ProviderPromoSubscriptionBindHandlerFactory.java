/*
 * Builds PromoSubscriptionBindHandler objects through
 * UseCaseModule.providePromoSubscriptionBindHandler, passing the results through a non-null check.
 * The constructor records the module and eleven raw providers. get() resolves the dependencies the
 * module method takes and passes them in that method's parameter order. The static method can be
 * called with ready objects to bypass the providers. The class name says
 * ProviderPromoSubscriptionBindHandler while the module method says
 * providePromoSubscriptionBindHandler, so a search for one spelling misses the other.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.domain.network.PromoCampaignApi;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.promo.PromoBannerPurchaseHandler;
import com.ixdezo.android_avocado.base.promo.PromoSubscriptionBindHandler;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase;
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchaseSubscriptionInteractor;
import com.ixdezo.android_avocado.util.PromoThankYouPageDataBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for PromoSubscriptionBindHandler. Each get() builds a new handler from five
 * dependencies pulled fresh from their providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProviderPromoSubscriptionBindHandlerFactory implements Factory<PromoSubscriptionBindHandler> {
  /**
   * Module whose providePromoSubscriptionBindHandler creates the handler. It is assigned only in
   * the constructor.
   */
  private UseCaseModule module;

  /**
   * Supplies the CoreSchedulerProvider, the first argument get() passes to the module.
   */
  private Provider coreSchedulerProviderProvider;

  /**
   * Resolved to PurchaseResolver and passed second.
   */
  private Provider purchaseResolverProvider;

  /**
   * Resolved to AnalyticsManager and passed third.
   */
  private Provider analyticsManagerProvider;

  private Provider balanceUseCaseProvider;

  /**
   * Resolved to PromoBannersManager and passed fourth.
   */
  private Provider promoBannersManagerProvider;

  private Provider promoCampaignApiProvider;

  private Provider promoOrderIdProviderProvider;

  private Provider orderSuggestionRepositoryProvider;

  private Provider promoThankYouPageDataBuilderProvider;

  private Provider purchaseSubscriptionInteractorProvider;

  /**
   * Resolved to PromoBannerPurchaseHandler and passed last. It is the final constructor parameter
   * as well.
   */
  private Provider promoBannerPurchaseHandlerProvider;

  /**
   * Eleven raw Provider parameters are stored by position, so the caller must keep this exact
   * order. A provider in the wrong slot compiles but fails the cast in get() with a
   * ClassCastException, if get() reads that slot.
   */
  public UseCaseModule_ProviderPromoSubscriptionBindHandlerFactory(UseCaseModule module,
      Provider coreSchedulerProviderProvider, Provider purchaseResolverProvider,
      Provider analyticsManagerProvider, Provider balanceUseCaseProvider,
      Provider promoBannersManagerProvider, Provider promoCampaignApiProvider,
      Provider promoOrderIdProviderProvider, Provider orderSuggestionRepositoryProvider,
      Provider promoThankYouPageDataBuilderProvider,
      Provider purchaseSubscriptionInteractorProvider,
      Provider promoBannerPurchaseHandlerProvider) {
    this.module = module;
    this.coreSchedulerProviderProvider = coreSchedulerProviderProvider;
    this.purchaseResolverProvider = purchaseResolverProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.promoBannersManagerProvider = promoBannersManagerProvider;
    this.promoCampaignApiProvider = promoCampaignApiProvider;
    this.promoOrderIdProviderProvider = promoOrderIdProviderProvider;
    this.orderSuggestionRepositoryProvider = orderSuggestionRepositoryProvider;
    this.promoThankYouPageDataBuilderProvider = promoThankYouPageDataBuilderProvider;
    this.purchaseSubscriptionInteractorProvider = purchaseSubscriptionInteractorProvider;
    this.promoBannerPurchaseHandlerProvider = promoBannerPurchaseHandlerProvider;
  }

  /**
   * Takes the module plus five dependencies in the order scheduler, purchase resolver, analytics,
   * banners manager, banner purchase handler. It returns the module's handler after the non-null
   * check.
   */
  public static PromoSubscriptionBindHandler providePromoSubscriptionBindHandler(UseCaseModule useCaseModule,
      CoreSchedulerProvider coreSchedulerProvider, PurchaseResolver purchaseResolver,
      AnalyticsManager analyticsManager, PromoBannersManager promoBannersManager,
      PromoBannerPurchaseHandler promoBannerPurchaseHandler) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(useCaseModule.providePromoSubscriptionBindHandler(coreSchedulerProvider, purchaseResolver, analyticsManager, promoBannersManager, promoBannerPurchaseHandler));
  }

  @Override
  public PromoSubscriptionBindHandler get() {
    // All five providers are asked on every call, left to right, from the scheduler to the purchase
    // banner handler. An exception from any of them stops the rest, and no handler is
    // built.
    return providePromoSubscriptionBindHandler(this.module, (CoreSchedulerProvider) this.coreSchedulerProviderProvider.get(), (PurchaseResolver) this.purchaseResolverProvider.get(), (AnalyticsManager) this.analyticsManagerProvider.get(), (PromoBannersManager) this.promoBannersManagerProvider.get(), (PromoBannerPurchaseHandler) this.promoBannerPurchaseHandlerProvider.get());
  }
}

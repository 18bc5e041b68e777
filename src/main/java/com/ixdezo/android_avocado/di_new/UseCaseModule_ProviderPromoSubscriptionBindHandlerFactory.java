package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.domain.network.PromoCampaignApi;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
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
 * Unscoped factory for PromoSubscriptionBindHandler. Each get() builds a new handler from ten
 * dependencies pulled fresh from their providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProviderPromoSubscriptionBindHandlerFactory implements Factory<PromoSubscriptionBindHandler> {
  private UseCaseModule module;

  private Provider coreSchedulerProviderProvider;

  private Provider purchaseResolverProvider;

  private Provider analyticsManagerProvider;

  private Provider balanceUseCaseProvider;

  private Provider promoBannersManagerProvider;

  private Provider promoCampaignApiProvider;

  private Provider promoOrderIdProviderProvider;

  private Provider orderSuggestionRepositoryProvider;

  private Provider promoThankYouPageDataBuilderProvider;

  private Provider purchaseSubscriptionInteractorProvider;

  /**
   * This is named provider while the module method is named provide, and the two names are not
   * linked, so renaming one leaves the other. Parameters pass straight through in the same order,
   * so reordering the module method's parameters means reordering this list and the get() call.
   */
  public static PromoSubscriptionBindHandler providePromoSubscriptionBindHandler(UseCaseModule useCaseModule,
      CoreSchedulerProvider coreSchedulerProvider, PurchaseResolver purchaseResolver,
      AnalyticsManager analyticsManager, BalanceUseCase balanceUseCase,
      PromoBannersManager promoBannersManager, PromoCampaignApi promoCampaignApi,
      PromoOrderIdProvider promoOrderIdProvider, OrderSuggestionRepository orderSuggestionRepository,
      PromoThankYouPageDataBuilder promoThankYouPageDataBuilder,
      PurchaseSubscriptionInteractor purchaseSubscriptionInteractor) {
    return Preconditions.checkNotNullFromProvides(useCaseModule.providePromoSubscriptionBindHandler(coreSchedulerProvider, purchaseResolver, analyticsManager, balanceUseCase, promoBannersManager, promoCampaignApi, promoOrderIdProvider, orderSuggestionRepository, promoThankYouPageDataBuilder, purchaseSubscriptionInteractor));
  }

  @Override
  public PromoSubscriptionBindHandler get() {
    // All ten providers are asked on every call, left to right, from the scheduler to the purchase
    // subscription interactor. An exception from any of them stops the rest, and no handler is
    // built.
    return providePromoSubscriptionBindHandler(this.module, (CoreSchedulerProvider) this.coreSchedulerProviderProvider.get(), (PurchaseResolver) this.purchaseResolverProvider.get(), (AnalyticsManager) this.analyticsManagerProvider.get(), (BalanceUseCase) this.balanceUseCaseProvider.get(), (PromoBannersManager) this.promoBannersManagerProvider.get(), (PromoCampaignApi) this.promoCampaignApiProvider.get(), (PromoOrderIdProvider) this.promoOrderIdProviderProvider.get(), (OrderSuggestionRepository) this.orderSuggestionRepositoryProvider.get(), (PromoThankYouPageDataBuilder) this.promoThankYouPageDataBuilderProvider.get(), (PurchaseSubscriptionInteractor) this.purchaseSubscriptionInteractorProvider.get());
  }
}

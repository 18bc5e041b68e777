/*
 * Builds a PurchaseSubscriptionInteractor from seven dependencies by delegating to
 * UseCaseModule.providePurchaseSubscriptionInteractor. The constructor keeps the module and seven
 * providers. get() resolves them in field order and passes them to the static
 * providePurchaseSubscriptionInteractor, which calls the module and refuses a null result. One
 * input is a PurchasePasswordRequirementUseCase, the type that
 * UseCaseModule_ProvidesPurchasePasswordRequirementUseCaseFactory produces, so its provider is
 * queried whenever this interactor is built.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.network.PromoCampaignApi;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android.domain.repository.subscription.OrderRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchasePasswordRequirementUseCase;
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchaseSubscriptionInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesPurchaseSubscriptionUseCaseFactory implements Factory<PurchaseSubscriptionInteractor> {
  private final UseCaseModule module;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<PromoCampaignApi> promoCampaignApiProvider;

  private final Provider<PromoBannersManager> promoBannersManagerProvider;

  /**
   * Supplies the PromoOrderIdProvider; the doubled suffix marks a Provider of a type whose own
   * name already ends in Provider.
   */
  private final Provider<PromoOrderIdProvider> promoOrderIdProviderProvider;

  private final Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the password-requirement use case, which the module receives as its last argument.
   */
  private final Provider<PurchasePasswordRequirementUseCase> purchasePasswordRequirementUseCaseProvider;

  /**
   * Stores the module and the seven providers without calling any of them, so no dependency is
   * created at construction.
   */
  public UseCaseModule_ProvidesPurchaseSubscriptionUseCaseFactory(UseCaseModule module,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PromoCampaignApi> promoCampaignApiProvider,
      Provider<PromoBannersManager> promoBannersManagerProvider,
      Provider<PromoOrderIdProvider> promoOrderIdProviderProvider,
      Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PurchasePasswordRequirementUseCase> purchasePasswordRequirementUseCaseProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.promoCampaignApiProvider = promoCampaignApiProvider;
    this.promoBannersManagerProvider = promoBannersManagerProvider;
    this.promoOrderIdProviderProvider = promoOrderIdProviderProvider;
    this.userProfileTypeConfigurationManagerProvider = userProfileTypeConfigurationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.purchasePasswordRequirementUseCaseProvider = purchasePasswordRequirementUseCaseProvider;
  }

  @Override
  public PurchaseSubscriptionInteractor get() {
    // Providers are queried left to right, from orderRepositoryProvider to
    // purchasePasswordRequirementUseCaseProvider. An exception from one stops the rest, and the
    // module is never reached.
    return providePurchaseSubscriptionInteractor(module, orderRepositoryProvider.get(), promoCampaignApiProvider.get(), promoBannersManagerProvider.get(), promoOrderIdProviderProvider.get(), userProfileTypeConfigurationManagerProvider.get(), analyticsManagerProvider.get(), purchasePasswordRequirementUseCaseProvider.get());
  }

  public static PurchaseSubscriptionInteractor providePurchaseSubscriptionInteractor(
      UseCaseModule instance, OrderRepository orderRepository, PromoCampaignApi promoCampaignApi,
      PromoBannersManager promoBannersManager, PromoOrderIdProvider promoOrderIdProvider,
      UserProfileTypeConfigurationManager userProfileTypeConfigurationManager,
      AnalyticsManager analyticsManager,
      PurchasePasswordRequirementUseCase purchasePasswordRequirementUseCase) {
    // A null from the module method becomes a NullPointerException here, so the interactor handed
    // out is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseSubscriptionInteractor(orderRepository, promoCampaignApi, promoBannersManager, promoOrderIdProvider, userProfileTypeConfigurationManager, analyticsManager, purchasePasswordRequirementUseCase));
  }
}

/*
 * Supplies PurchaseOrderCheckerUseCase instances from
 * UseCaseModule.providePurchaseOrderCheckerUseCase. Four dependencies take part: a scheduler
 * provider, order prefs, the billing repository and a purchase resolver. The constructor stores
 * one raw provider for each, and get() resolves them in that order and passes them through the
 * static method's non-null check.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.domain.repository.billing.BillingRepository;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.PurchaseOrderCheckerUseCase;
import com.ixdezo.android_avocado.feature.payment.OrderPrefs;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidePurchaseOrderCheckerUseCaseFactory implements Factory<PurchaseOrderCheckerUseCase> {
  private UseCaseModule module;

  /**
   * Provider of the CoreSchedulerProvider handed to the use case. It is read first on each get().
   */
  private Provider coreSchedulerProviderProvider;

  /**
   * Resolved to OrderPrefs on each get(), between the scheduler and the billing repository.
   */
  private Provider orderPrefsProvider;

  private Provider billingRepositoryProvider;

  private Provider purchaseResolverProvider;

  /**
   * The parameters are raw Provider, so a swapped argument compiles and only fails as a
   * ClassCastException when get() casts. The argument order must match scheduler, order prefs,
   * billing repository, purchase resolver.
   */
  public UseCaseModule_ProvidePurchaseOrderCheckerUseCaseFactory(UseCaseModule module,
      Provider coreSchedulerProviderProvider, Provider orderPrefsProvider,
      Provider billingRepositoryProvider, Provider purchaseResolverProvider) {
    this.module = module;
    this.coreSchedulerProviderProvider = coreSchedulerProviderProvider;
    this.orderPrefsProvider = orderPrefsProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.purchaseResolverProvider = purchaseResolverProvider;
  }

  public static PurchaseOrderCheckerUseCase providePurchaseOrderCheckerUseCase(UseCaseModule useCaseModule,
      CoreSchedulerProvider coreSchedulerProvider, OrderPrefs orderPrefs,
      BillingRepository billingRepository, PurchaseResolver purchaseResolver) {
    // The module method gets the four objects in this exact order. A null result throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(useCaseModule.providePurchaseOrderCheckerUseCase(coreSchedulerProvider, orderPrefs, billingRepository, purchaseResolver));
  }

  @Override
  public PurchaseOrderCheckerUseCase get() {
    // Left-to-right evaluation means a failing order-prefs provider stops the call before the
    // billing repository or purchase resolver is asked.
    return providePurchaseOrderCheckerUseCase(this.module, (CoreSchedulerProvider) this.coreSchedulerProviderProvider.get(), (OrderPrefs) this.orderPrefsProvider.get(), (BillingRepository) this.billingRepositoryProvider.get(), (PurchaseResolver) this.purchaseResolverProvider.get());
  }
}

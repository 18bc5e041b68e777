/*
 * Builds a BalanceUseCase from a BillingRepository each time get() is called, delegating
 * construction to the module's provideBalanceUseCase and refusing a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.billing.BillingRepository;
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesBalanceUseCaseFactory implements Factory<BalanceUseCase> {
  private final UseCaseModule module;

  /**
   * Resolved only inside get(), so constructing the factory does not touch the repository.
   */
  private final Provider<BillingRepository> billingRepositoryProvider;

  public UseCaseModule_ProvidesBalanceUseCaseFactory(UseCaseModule module,
      Provider<BillingRepository> provider) {
    this.module = module;
    this.billingRepositoryProvider = provider;
  }

  @Override
  public BalanceUseCase get() {
    return provideBalanceUseCase(module, billingRepositoryProvider.get());
  }

  /**
   * Static form for callers that already hold the module and the repository; a null from the
   * module method raises NullPointerException.
   */
  public static BalanceUseCase provideBalanceUseCase(UseCaseModule instance,
      BillingRepository billingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideBalanceUseCase(billingRepository));
  }
}

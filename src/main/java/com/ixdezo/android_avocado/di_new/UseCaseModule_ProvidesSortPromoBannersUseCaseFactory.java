/*
 * Supplies a SortPromoBannersUseCase. On each get() call it fetches a PromoOrderIdProvider from
 * its provider and passes it, through the static helper, to
 * UseCaseModule.provideSortPromoBannersUseCase.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android_avocado.feature.subscription.useCase.SortPromoBannersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesSortPromoBannersUseCaseFactory implements Factory<SortPromoBannersUseCase> {
  private final UseCaseModule module;

  /**
   * A javax.inject Provider wrapping a PromoOrderIdProvider, hence the repeated suffix in its
   * name.
   */
  private final Provider<PromoOrderIdProvider> promoOrderIdProviderProvider;

  public UseCaseModule_ProvidesSortPromoBannersUseCaseFactory(UseCaseModule module,
      Provider<PromoOrderIdProvider> promoOrderIdProviderProvider) {
    this.module = module;
    this.promoOrderIdProviderProvider = promoOrderIdProviderProvider;
  }

  @Override
  public SortPromoBannersUseCase get() {
    // Resolved afresh on every call; this class keeps no instance between calls.
    return provideSortPromoBannersUseCase(module, promoOrderIdProviderProvider.get());
  }

  public static SortPromoBannersUseCase provideSortPromoBannersUseCase(UseCaseModule instance,
      PromoOrderIdProvider promoOrderIdProvider) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSortPromoBannersUseCase(promoOrderIdProvider));
  }
}

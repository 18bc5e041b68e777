/*
 * Supplies ActivatePromoCodeUseCase instances by handing the PromoCodeRepository from the stored
 * provider to UseCaseModule.provideActivatePromoCodeUseCase. Each get() reads the provider once
 * and runs the result through a non-null check.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.promocode.PromoCodeRepository;
import com.ixdezo.android_avocado.feature.promocode.usecase.ActivatePromoCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesActivatePromoCodeUseCaseFactory implements Factory<ActivatePromoCodeUseCase> {
  private UseCaseModule module;

  /**
   * Raw field filled from a typed Provider<PromoCodeRepository>, which is why get() needs its
   * cast.
   */
  private Provider promoCodeRepositoryProvider;

  public UseCaseModule_ProvidesActivatePromoCodeUseCaseFactory(UseCaseModule module,
      Provider<PromoCodeRepository> promoCodeRepositoryProvider) {
    this.module = module;
    this.promoCodeRepositoryProvider = promoCodeRepositoryProvider;
  }

  public static ActivatePromoCodeUseCase provideActivatePromoCodeUseCase(UseCaseModule useCaseModule,
      PromoCodeRepository promoCodeRepository) {
    // A null use case from the module throws a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(useCaseModule.provideActivatePromoCodeUseCase(promoCodeRepository));
  }

  @Override
  public ActivatePromoCodeUseCase get() {
    // The repository is fetched again on each call, so repeated calls can share or differ in
    // repository instance, depending only on that provider.
    return provideActivatePromoCodeUseCase(this.module, (PromoCodeRepository) this.promoCodeRepositoryProvider.get());
  }
}

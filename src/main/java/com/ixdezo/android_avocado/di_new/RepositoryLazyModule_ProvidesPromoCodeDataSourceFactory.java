/*
 * Supplies a PromoCodeRepository: get() takes a PromoCodeApi from its provider, and the static
 * providePromoCodeRepository hands it to the module's providePromoCodeRepository.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.network.PromoCodeApi;
import com.ixdezo.android.domain.repository.promocode.PromoCodeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryLazyModule_ProvidesPromoCodeDataSourceFactory implements Factory<PromoCodeRepository> {
  private final RepositoryLazyModule module;

  private final Provider<PromoCodeApi> promoCodeApiProvider;

  public RepositoryLazyModule_ProvidesPromoCodeDataSourceFactory(RepositoryLazyModule module,
      Provider<PromoCodeApi> promoCodeApiProvider) {
    this.module = module;
    this.promoCodeApiProvider = promoCodeApiProvider;
  }

  @Override
  public PromoCodeRepository get() {
    return providePromoCodeRepository(module, promoCodeApiProvider.get());
  }

  public static PromoCodeRepository providePromoCodeRepository(RepositoryLazyModule instance,
      PromoCodeApi promoCodeApi) {
    // A null return from the module is turned into a NullPointerException; otherwise the module's
    // object is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.providePromoCodeRepository(promoCodeApi));
  }
}

/*
 * Produces a PromoOrderRepository by passing the PromoOrderApi from its provider into
 * RepositoryModule.providePromoOrderRepository, with a null check on the result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.network.PromoOrderApi;
import com.ixdezo.android.domain.repository.subscription.PromoOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesPromoOrderRepositoryFactory implements Factory<PromoOrderRepository> {
  private final RepositoryModule module;

  // Asked once per get() call; the factory keeps no PromoOrderApi of its own.
  private final Provider<PromoOrderApi> promoOrderApiProvider;

  public RepositoryModule_ProvidesPromoOrderRepositoryFactory(RepositoryModule module,
      Provider<PromoOrderApi> promoOrderApiProvider) {
    this.module = module;
    this.promoOrderApiProvider = promoOrderApiProvider;
  }

  @Override
  public PromoOrderRepository get() {
    // The module method runs every time, so sharing one repository has to be arranged outside this
    // class.
    return providePromoOrderRepository(module, promoOrderApiProvider.get());
  }

  public static PromoOrderRepository providePromoOrderRepository(RepositoryModule instance,
      PromoOrderApi promoOrderApi) {
    // A null from the module is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePromoOrderRepository(promoOrderApi));
  }
}

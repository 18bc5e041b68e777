/*
 * Supplies a PromoCatfishBannerNameIdTransformer from MapperModule, built around a
 * PromoOrderIdProvider. The factory stores the module and a provider for that dependency. Each
 * get() resolves the provider first, then calls the static method, which invokes the module and
 * passes the result through Dagger's null check.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.feature.catfish.PromoCatfishBannerNameIdTransformer;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvidesPromoCatfishBannerNameIdTransformerFactory implements Factory<PromoCatfishBannerNameIdTransformer> {
  private MapperModule module;

  /**
   * Holds a Provider of PromoOrderIdProvider, not the value itself, so the value is fetched again
   * on every get().
   */
  private Provider<PromoOrderIdProvider> promoOrderIdProviderProvider;

  public MapperModule_ProvidesPromoCatfishBannerNameIdTransformerFactory(
      MapperModule module, Provider<PromoOrderIdProvider> promoOrderIdProviderProvider) {
    this.module = module;
    this.promoOrderIdProviderProvider = promoOrderIdProviderProvider;
  }

  public static MapperModule_ProvidesPromoCatfishBannerNameIdTransformerFactory create(
      MapperModule module, Provider<PromoOrderIdProvider> promoOrderIdProviderProvider) {
    return new MapperModule_ProvidesPromoCatfishBannerNameIdTransformerFactory(module, promoOrderIdProviderProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds a PromoOrderIdProvider; it
   * performs the same module call and null check that get() does.
   */
  public static PromoCatfishBannerNameIdTransformer providePromoCatfishBannerNameIdTransformer(
      MapperModule instance, PromoOrderIdProvider promoOrderIdProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePromoCatfishBannerNameIdTransformer(promoOrderIdProvider));
  }

  @Override
  public PromoCatfishBannerNameIdTransformer get() {
    return providePromoCatfishBannerNameIdTransformer(module, promoOrderIdProviderProvider.get());
  }
}

/*
 * Builds a MinimalPriceResponseMapper from a ProductTypeMapper supplied through a Provider. get()
 * resolves that Provider, passes the result to the WildfireMapperModule, and null-checks the
 * mapper that comes back. The sport event, episode and live channel factories in this package all
 * take this mapper through their own Providers.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.MinimalPriceResponseMapper;
import com.lordeLio.dto.purchase.mapper.ProductTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvidesMinimalPriceResponseMapperFactory implements Factory<MinimalPriceResponseMapper> {
  private WildfireMapperModule module;

  /**
   * Holds the ProductTypeMapper source, from the purchase mapper package; it is called once per
   * get().
   */
  private Provider<ProductTypeMapper> productTypeMapperProvider;

  public WildfireMapperModule_ProvidesMinimalPriceResponseMapperFactory(WildfireMapperModule module,
      Provider<ProductTypeMapper> productTypeMapperProvider) {
    this.module = module;
    this.productTypeMapperProvider = productTypeMapperProvider;
  }

  @Override
  public MinimalPriceResponseMapper get() {
    // Resolves the product type mapper before the module is called, so a failure there means no
    // price mapper is built.
    return provideMinimalPriceResponseMapper(module, productTypeMapperProvider.get());
  }

  /**
   * Static, so a caller with a module and a ProductTypeMapper can skip the factory. A null module
   * result raises a NullPointerException.
   */
  public static MinimalPriceResponseMapper provideMinimalPriceResponseMapper(
      WildfireMapperModule instance, ProductTypeMapper productTypeMapper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideMinimalPriceResponseMapper(productTypeMapper));
  }
}

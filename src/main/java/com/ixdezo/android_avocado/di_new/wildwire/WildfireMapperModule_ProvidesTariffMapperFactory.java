/*
 * Supplies TariffMapper, which the module builds from a DurationMapper: get() first resolves the
 * DurationMapper from its provider, then passes it with the module to the static method, which
 * calls the module and rejects null.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.purchase.mapper.DurationMapper;
import com.lordeLio.dto.purchase.mapper.TariffMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesTariffMapperFactory implements Factory<TariffMapper> {
  private WildfireMapperModule module;

  /**
   * Resolved on every get() rather than at construction, so the DurationMapper binding is looked
   * up only when a TariffMapper is requested.
   */
  private Provider<DurationMapper> durationMapperProvider;

  public WildfireMapperModule_ProvidesTariffMapperFactory(WildfireMapperModule module,
      Provider<DurationMapper> durationMapperProvider) {
    this.module = module;
    this.durationMapperProvider = durationMapperProvider;
  }

  public static TariffMapper provideTariffMapper(WildfireMapperModule module,
      DurationMapper durationMapper) {
    return Preconditions.checkNotNullFromProvides(module.provideTariffMapper(durationMapper));
  }

  @Override
  public TariffMapper get() {
    return provideTariffMapper(module, durationMapperProvider.get());
  }
}

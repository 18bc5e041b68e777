/*
 * Dagger factory for ProviderMapper that depends on nothing but the module. get() and the static
 * helper both end in a module call whose result is checked for null.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.ProviderMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesProviderMapperFactory implements Factory<ProviderMapper> {
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesProviderMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  /**
   * Static alternative to the constructor that only wraps the module; no module call happens until
   * get() runs.
   */
  public static WildfireMapperModule_ProvidesProviderMapperFactory create(
      WildfireMapperModule module) {
    return new WildfireMapperModule_ProvidesProviderMapperFactory(module);
  }

  public static ProviderMapper provideProviderMapper(WildfireMapperModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideProviderMapper());
  }

  @Override
  public ProviderMapper get() {
    return provideProviderMapper(module);
  }
}

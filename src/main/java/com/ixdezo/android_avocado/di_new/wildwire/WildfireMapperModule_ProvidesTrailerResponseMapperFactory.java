/*
 * Supplies TrailerResponseMapper by calling WildfireMapperModule through a static method that
 * turns a null result into a NullPointerException.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.TrailerResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesTrailerResponseMapperFactory implements Factory<TrailerResponseMapper> {
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesTrailerResponseMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  public static TrailerResponseMapper provideTrailerResponseMapper(WildfireMapperModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideTrailerResponseMapper());
  }

  /**
   * Calls the module on each invocation and caches nothing, so whether one mapper instance is
   * reused depends on the module or on the caller.
   */
  @Override
  public TrailerResponseMapper get() {
    return provideTrailerResponseMapper(module);
  }
}

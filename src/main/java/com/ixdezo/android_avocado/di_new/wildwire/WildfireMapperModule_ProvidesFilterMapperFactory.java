/*
 * Supplies a FilterMapper from the held WildfireMapperModule, with a null check on what the module
 * returns.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.network.model.filter.mapper.FilterMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvidesFilterMapperFactory implements Factory<FilterMapper> {
  /**
   * Set once in the constructor and used for every get().
   */
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesFilterMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  @Override
  public FilterMapper get() {
    return provideFilterMapper(module);
  }

  /**
   * Static, so the mapper can be obtained from a module without a factory. A null result ends in a
   * NullPointerException.
   */
  public static FilterMapper provideFilterMapper(WildfireMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideFilterMapper());
  }
}

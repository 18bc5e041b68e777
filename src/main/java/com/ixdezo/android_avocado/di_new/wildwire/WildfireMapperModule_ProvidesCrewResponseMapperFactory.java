/*
 * Supplies a CrewResponseMapper from the WildfireMapperModule it holds. The mapper is
 * null-checked, and each get() call asks the module again.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.CrewResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvidesCrewResponseMapperFactory implements Factory<CrewResponseMapper> {
  /**
   * The module that builds the mapper; it is the factory's only state.
   */
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesCrewResponseMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  @Override
  public CrewResponseMapper get() {
    return provideCrewResponseMapper(module);
  }

  /**
   * Static, so a caller with a module can skip the factory. The module must not return null, or a
   * NullPointerException follows.
   */
  public static CrewResponseMapper provideCrewResponseMapper(WildfireMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCrewResponseMapper());
  }
}

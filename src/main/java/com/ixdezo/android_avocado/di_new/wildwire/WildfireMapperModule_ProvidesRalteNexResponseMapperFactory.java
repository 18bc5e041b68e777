package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.raltenex.mapper.RalteNexResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies RalteNexResponseMapper from the module alone. Because no scope is declared, repeated
 * get() calls each invoke the module method rather than reuse one result.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesRalteNexResponseMapperFactory implements Factory<RalteNexResponseMapper> {
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesRalteNexResponseMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  public static RalteNexResponseMapper provideRalteNexResponseMapper(WildfireMapperModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRalteNexResponseMapper());
  }

  @Override
  public RalteNexResponseMapper get() {
    return provideRalteNexResponseMapper(module);
  }
}

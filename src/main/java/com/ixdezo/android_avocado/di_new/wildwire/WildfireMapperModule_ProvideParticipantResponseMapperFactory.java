/*
 * Supplies a ParticipantResponseMapper by delegating to the WildfireMapperModule it holds. The
 * result is null-checked, and no mapper is cached between get() calls.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.ParticipantResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvideParticipantResponseMapperFactory implements Factory<ParticipantResponseMapper> {
  /**
   * Final, so the factory stays tied to the one module it was built with.
   */
  private final WildfireMapperModule module;

  public WildfireMapperModule_ProvideParticipantResponseMapperFactory(
      WildfireMapperModule module) {
    this.module = module;
  }

  @Override
  public ParticipantResponseMapper get() {
    return provideParticipantResponseMapper(module);
  }

  /**
   * Calls the module's provider method once per invocation. A null result raises a
   * NullPointerException instead of being returned to the caller.
   */
  public static ParticipantResponseMapper provideParticipantResponseMapper(
      WildfireMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideParticipantResponseMapper());
  }
}

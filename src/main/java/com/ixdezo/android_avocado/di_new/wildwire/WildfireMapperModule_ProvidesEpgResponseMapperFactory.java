/*
 * Builds an EpgResponseMapper that depends on a ProgramPlayTypeMapper. The factory stores a
 * Provider for that mapper plus the WildfireMapperModule. On get(), it resolves the Provider,
 * passes the mapper to the module, and null-checks the mapper the module returns.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.network.model.live.mapper.EpgResponseMapper;
import com.ixdezo.android.wildfire.network.model.live.mapper.ProgramPlayTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvidesEpgResponseMapperFactory implements Factory<EpgResponseMapper> {
  private WildfireMapperModule module;

  /**
   * Holds a Provider rather than an instance, so the play type mapper is resolved only when get()
   * runs.
   */
  private Provider<ProgramPlayTypeMapper> programPlayTypeMapperProvider;

  public WildfireMapperModule_ProvidesEpgResponseMapperFactory(WildfireMapperModule module,
      Provider<ProgramPlayTypeMapper> programPlayTypeMapperProvider) {
    this.module = module;
    this.programPlayTypeMapperProvider = programPlayTypeMapperProvider;
  }

  @Override
  public EpgResponseMapper get() {
    // The Provider is called on every get(), so its mapper is looked up again for each
    // EpgResponseMapper built.
    return provideEpgResponseMapper(module, programPlayTypeMapperProvider.get());
  }

  /**
   * Takes the play type mapper directly, so callers outside the graph can supply their own. A null
   * module result raises a NullPointerException.
   */
  public static EpgResponseMapper provideEpgResponseMapper(WildfireMapperModule instance,
      ProgramPlayTypeMapper programPlayTypeMapper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideEpgResponseMapper(programPlayTypeMapper));
  }
}

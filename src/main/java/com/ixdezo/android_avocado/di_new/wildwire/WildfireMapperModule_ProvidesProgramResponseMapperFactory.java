/*
 * Builds a ProgramResponseMapper from a ProgramPlayTypeMapper. get() pulls the play type mapper
 * from its provider, then passes it with the module to the static helper, which calls the module
 * and rejects null. The dependency is resolved anew on every get(), never at construction.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.network.model.live.mapper.ProgramPlayTypeMapper;
import com.ixdezo.android.wildfire.network.model.live.mapper.ProgramResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesProgramResponseMapperFactory implements Factory<ProgramResponseMapper> {
  private WildfireMapperModule module;

  /**
   * Stored as a raw Provider even though the constructor takes a typed one, which is why get()
   * needs a cast.
   */
  private Provider programPlayTypeMapperProvider;

  public WildfireMapperModule_ProvidesProgramResponseMapperFactory(WildfireMapperModule module,
      Provider<ProgramPlayTypeMapper> programPlayTypeMapperProvider) {
    this.module = module;
    this.programPlayTypeMapperProvider = programPlayTypeMapperProvider;
  }

  /**
   * Static creation path equivalent to calling the constructor; it only stores the arguments and
   * resolves nothing.
   */
  public static WildfireMapperModule_ProvidesProgramResponseMapperFactory create(
      WildfireMapperModule module, Provider<ProgramPlayTypeMapper> programPlayTypeMapperProvider) {
    return new WildfireMapperModule_ProvidesProgramResponseMapperFactory(module, programPlayTypeMapperProvider);
  }

  public static ProgramResponseMapper provideProgramResponseMapper(WildfireMapperModule module,
      ProgramPlayTypeMapper programPlayTypeMapper) {
    return Preconditions.checkNotNullFromProvides(module.provideProgramResponseMapper(programPlayTypeMapper));
  }

  @Override
  public ProgramResponseMapper get() {
    return provideProgramResponseMapper(module, (ProgramPlayTypeMapper) programPlayTypeMapperProvider.get());
  }
}

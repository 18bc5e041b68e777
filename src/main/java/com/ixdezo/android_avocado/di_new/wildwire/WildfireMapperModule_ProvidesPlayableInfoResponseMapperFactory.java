/*
 * Provides PlayableInfoResponseMapper by forwarding get() to the static helper, which calls the
 * module's provide method and refuses a null result. The module reference set in the constructor
 * is the only state.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.network.model.play.mapper.PlayableInfoResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesPlayableInfoResponseMapperFactory implements Factory<PlayableInfoResponseMapper> {
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesPlayableInfoResponseMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  public static PlayableInfoResponseMapper providePlayableInfoResponseMapper(
      WildfireMapperModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePlayableInfoResponseMapper());
  }

  /**
   * No caching happens here, so two get() calls each invoke the module; whether they yield the
   * same object depends on the module.
   */
  @Override
  public PlayableInfoResponseMapper get() {
    return providePlayableInfoResponseMapper(module);
  }
}

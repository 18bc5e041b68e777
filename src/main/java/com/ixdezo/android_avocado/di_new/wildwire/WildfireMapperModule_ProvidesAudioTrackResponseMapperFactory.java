/*
 * Supplies the AudioTrackResponseMapper that the episode factory in this package takes through its
 * Provider. It delegates to the WildfireMapperModule and null-checks the result.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.AudioTrackResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvidesAudioTrackResponseMapperFactory implements Factory<AudioTrackResponseMapper> {
  /**
   * Set once by the constructor; the module builds every mapper this factory hands out.
   */
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesAudioTrackResponseMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  @Override
  public AudioTrackResponseMapper get() {
    return provideAudioTrackResponseMapper(module);
  }

  /**
   * Calls the module each time it is invoked; this class keeps no instance. If the module returns
   * null, a NullPointerException is thrown.
   */
  public static AudioTrackResponseMapper provideAudioTrackResponseMapper(
      WildfireMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAudioTrackResponseMapper());
  }
}

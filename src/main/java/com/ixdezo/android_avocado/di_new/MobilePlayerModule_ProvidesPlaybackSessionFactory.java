/*
 * Supplies the PlaybackSessionStore, which the VOD setting-applier factory in this package takes,
 * by calling MobilePlayerModule.providePlaybackSessionStore with no arguments.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_ProvidesPlaybackSessionFactory implements Factory<PlaybackSessionStore> {
  private MobilePlayerModule module;

  public MobilePlayerModule_ProvidesPlaybackSessionFactory(MobilePlayerModule module) {
    this.module = module;
  }

  @Override
  public PlaybackSessionStore get() {
    // Nothing is cached here, so each get() asks the module again.
    return providePlaybackSessionStore(module);
  }

  public static PlaybackSessionStore providePlaybackSessionStore(MobilePlayerModule instance) {
    PlaybackSessionStore result = instance.providePlaybackSessionStore();
    // A null store ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(result);
  }
}

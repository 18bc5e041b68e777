/*
 * Builds the TrackSelectorHelper from an Android Context and a SubtitleTrackSelectorHelper by
 * calling MobilePlayerModule.provideTrackSelectorHelper. The resulting type is the one the
 * subtitle plugin, ExoPlayerController and VOD setting-applier factories in this package take.
 * Each get() resolves both inputs again and rejects a null result.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.core.helpers.SubtitleTrackSelectorHelper;
import tv.oneplusone.player.core.helpers.TrackSelectorHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_ProvidesTrackSelectorHelperFactory implements Factory<TrackSelectorHelper> {
  private MobilePlayerModule module;

  private Provider<Context> contextProvider;

  /**
   * Supplies the subtitle-specific helper, which the module receives alongside the context.
   */
  private Provider<SubtitleTrackSelectorHelper> subtitleTrackSelectorHelperProvider;

  public MobilePlayerModule_ProvidesTrackSelectorHelperFactory(MobilePlayerModule module,
      Provider<Context> contextProvider,
      Provider<SubtitleTrackSelectorHelper> subtitleTrackSelectorHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.subtitleTrackSelectorHelperProvider = subtitleTrackSelectorHelperProvider;
  }

  @Override
  public TrackSelectorHelper get() {
    // The Context is fetched before the subtitle helper.
    return provideTrackSelectorHelper(module, contextProvider.get(), subtitleTrackSelectorHelperProvider.get());
  }

  public static TrackSelectorHelper provideTrackSelectorHelper(MobilePlayerModule instance,
      Context context, SubtitleTrackSelectorHelper subtitleTrackSelectorHelper) {
    TrackSelectorHelper result = instance.provideTrackSelectorHelper(context, subtitleTrackSelectorHelper);
    // Null from the module throws here.
    return Preconditions.checkNotNullFromProvides(result);
  }
}

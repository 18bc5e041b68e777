/*
 * Supplies the SubtitleTrackSelectorHelper by calling
 * MobilePlayerModule.provideSubtitleTrackSelectorHelper, which takes no arguments. Its type is the
 * one the TrackSelectorHelper factory in this package asks for.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tv.oneplusone.player.core.helpers.SubtitleTrackSelectorHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_ProvideSubtitleTrackSelectorHelperFactory implements Factory<SubtitleTrackSelectorHelper> {
  private MobilePlayerModule module;

  public MobilePlayerModule_ProvideSubtitleTrackSelectorHelperFactory(MobilePlayerModule module) {
    this.module = module;
  }

  @Override
  public SubtitleTrackSelectorHelper get() {
    // Each call goes back to the module, so any reuse of one helper has to come from the module or
    // from scoping around this factory.
    return provideSubtitleTrackSelectorHelper(module);
  }

  public static SubtitleTrackSelectorHelper provideSubtitleTrackSelectorHelper(
      MobilePlayerModule instance) {
    SubtitleTrackSelectorHelper result = instance.provideSubtitleTrackSelectorHelper();
    // A null helper ends here in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(result);
  }
}

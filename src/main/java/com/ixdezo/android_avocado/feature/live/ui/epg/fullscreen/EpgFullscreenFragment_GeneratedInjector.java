/*
 * Hilt entry point installed in the fragment component; Hilt_EpgFullscreenFragment.inject casts
 * its generated component to this interface and calls it to fill an EpgFullscreenFragment's
 * injected members.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EpgFullscreenFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EpgFullscreenFragment_GeneratedInjector {
  void injectEpgFullscreenFragment(EpgFullscreenFragment epgFullscreenFragment);
}

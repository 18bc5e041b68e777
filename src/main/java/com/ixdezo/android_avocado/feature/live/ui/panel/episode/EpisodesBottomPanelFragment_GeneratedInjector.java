/*
 * Entry point through which the fragment-scoped Hilt component injects an
 * EpisodesBottomPanelFragment. Hilt_EpisodesBottomPanelFragment casts its component to this type
 * and calls it once per instance.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EpisodesBottomPanelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EpisodesBottomPanelFragment_GeneratedInjector {
  void injectEpisodesBottomPanelFragment(EpisodesBottomPanelFragment fragment);
}

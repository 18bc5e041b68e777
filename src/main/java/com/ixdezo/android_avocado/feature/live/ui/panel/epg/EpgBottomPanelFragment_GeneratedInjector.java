/*
 * Hilt entry point, installed in the fragment component, with one method that fills an
 * EpgBottomPanelFragment's injected fields; Hilt_EpgBottomPanelFragment casts its component to
 * this interface and calls it when the fragment attaches.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.epg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EpgBottomPanelFragment.class
)
public interface EpgBottomPanelFragment_GeneratedInjector {
  /**
   * Hilt_EpgBottomPanelFragment.injectIfNeeded calls this at most once per fragment instance.
   */
  void injectEpgBottomPanelFragment(EpgBottomPanelFragment epgBottomPanelFragment);
}

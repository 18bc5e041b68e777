/*
 * Entry point on the fragment component; inject() casts the component to this type to fill a
 * LiveEpgFragment's fields.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveEpgFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LiveEpgFragment_GeneratedInjector {
   void injectLiveEpgFragment(LiveEpgFragment fragment);
}

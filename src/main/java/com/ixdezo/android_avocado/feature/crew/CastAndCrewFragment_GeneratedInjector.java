/*
 * A Hilt entry point installed in the fragment component. Hilt_CastAndCrewFragment casts its
 * component to this interface and calls its single method once on attach to fill the fragment's
 * fields.
 */
package com.ixdezo.android_avocado.feature.crew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CastAndCrewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CastAndCrewFragment_GeneratedInjector {
  void injectCastAndCrewFragment(CastAndCrewFragment fragment);
}

/*
 * Entry point installed in the fragment component; Hilt_SeasonContentFragment casts its component
 * to this type and calls injectSeasonContentFragment once per fragment instance.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeasonContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SeasonContentFragment_GeneratedInjector {
  void injectSeasonContentFragment(SeasonContentFragment seasonContentFragment);
}

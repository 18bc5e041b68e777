/*
 * Entry point installed in the fragment component; Hilt_SerialSeasonsFragment casts its component
 * to this type and calls injectSerialSeasonsFragment once per fragment instance.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SerialSeasonsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SerialSeasonsFragment_GeneratedInjector {
  void injectSerialSeasonsFragment(SerialSeasonsFragment serialSeasonsFragment);
}

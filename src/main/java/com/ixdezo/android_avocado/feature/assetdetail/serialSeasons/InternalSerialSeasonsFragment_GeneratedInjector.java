/*
 * Entry point installed in the fragment component; Hilt_InternalSerialSeasonsFragment casts its
 * component to this type and calls the single method to inject an InternalSerialSeasonsFragment.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InternalSerialSeasonsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InternalSerialSeasonsFragment_GeneratedInjector {
  void injectInternalSerialSeasonsFragment(InternalSerialSeasonsFragment internalSerialSeasonsFragment);
}

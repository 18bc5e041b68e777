/*
 * Entry point Hilt adds to the fragment component. Hilt_MotivateDownloadBottomSheetFragment casts
 * its component to this interface and calls the single method to inject a fragment's members.
 */
package com.ixdezo.android_avocado.feature.home.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MotivateDownloadBottomSheetFragment.class
)
public interface MotivateDownloadBottomSheetFragment_GeneratedInjector {
  void injectMotivateDownloadBottomSheetFragment(MotivateDownloadBottomSheetFragment motivateDownloadBottomSheetFragment);
}

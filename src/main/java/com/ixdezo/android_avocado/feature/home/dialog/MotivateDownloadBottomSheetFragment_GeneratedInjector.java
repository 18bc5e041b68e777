package com.ixdezo.android_avocado.feature.home.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement(
    topLevelClass = MotivateDownloadBottomSheetFragment.class
)
public interface MotivateDownloadBottomSheetFragment_GeneratedInjector {
  /**
   * injectIfNeeded casts the fragment component to this interface. A component that does not
   * implement it fails with ClassCastException.
   */
  void injectMotivateDownloadBottomSheetFragment(MotivateDownloadBottomSheetFragment motivateDownloadBottomSheetFragment);
}

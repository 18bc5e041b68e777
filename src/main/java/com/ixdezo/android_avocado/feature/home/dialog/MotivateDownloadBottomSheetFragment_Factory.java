/*
 * Dagger Factory for MotivateDownloadBottomSheetFragment, which takes no constructor arguments.
 * get() and newInstance() return a new fragment on each call, and its members are filled in later
 * by the Hilt injection that runs on attach.
 */
package com.ixdezo.android_avocado.feature.home.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MotivateDownloadBottomSheetFragment_Factory implements Factory<MotivateDownloadBottomSheetFragment> {
  @Override
  public MotivateDownloadBottomSheetFragment get() {
    return newInstance();
  }

  public static MotivateDownloadBottomSheetFragment newInstance() {
    return new MotivateDownloadBottomSheetFragment();
  }

  private static final class InstanceHolder {
    private static final MotivateDownloadBottomSheetFragment_Factory INSTANCE = new MotivateDownloadBottomSheetFragment_Factory();
  }
}

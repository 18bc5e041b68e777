/*
 * Declares an entry point installed in the fragment component, whose one method fills the
 * injectable fields of a RateUsSettingsFragment. Hilt_RateUsSettingsFragment calls it after
 * casting its component.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RateUsSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RateUsSettingsFragment_GeneratedInjector {
  void injectRateUsSettingsFragment(RateUsSettingsFragment rateUsSettingsFragment);
}

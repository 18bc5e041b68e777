/*
 * Hilt entry point installed in the fragment component, so the generated component implements it.
 * Hilt_SettingsFragment casts its component to this type to inject fields.
 */
package com.ixdezo.android_avocado.feature.menu.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SettingsFragment.class
)
@GeneratedEntryPoint
public interface SettingsFragment_GeneratedInjector {
  /**
   * Called once per fragment, from Hilt_SettingsFragment.inject().
   */
  void injectSettingsFragment(SettingsFragment settingsFragment);
}

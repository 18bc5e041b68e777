/*
 * Entry-point interface installed in FragmentComponent.
 * Hilt_ProfilePasswordSettingsFragment.inject casts its component to this type and calls
 * injectProfilePasswordSettingsFragment with itself to fill in the fragment's members.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfilePasswordSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ProfilePasswordSettingsFragment_GeneratedInjector {
  void injectProfilePasswordSettingsFragment(ProfilePasswordSettingsFragment profilePasswordSettingsFragment);
}

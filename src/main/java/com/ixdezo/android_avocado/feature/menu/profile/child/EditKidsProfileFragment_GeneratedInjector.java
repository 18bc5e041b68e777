/*
 * Entry point in the fragment component whose single method lets Hilt inject an
 * EditKidsProfileFragment.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Injection entry point for EditKidsProfileFragment.
@OriginatingElement(
    topLevelClass = EditKidsProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditKidsProfileFragment_GeneratedInjector {
  /**
   * Receives the fragment instance and fills its injected members from the fragment component.
   */
  void injectEditKidsProfileFragment(EditKidsProfileFragment editKidsProfileFragment);
}

/*
 * Entry point in the fragment component whose single method lets Hilt inject an
 * EditAdultProfileFragment.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Injection entry point for EditAdultProfileFragment.
@OriginatingElement(
    topLevelClass = EditAdultProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditAdultProfileFragment_GeneratedInjector {
  /**
   * Receives the fragment instance and fills its injected members from the fragment component.
   */
  void injectEditAdultProfileFragment(EditAdultProfileFragment editAdultProfileFragment);
}

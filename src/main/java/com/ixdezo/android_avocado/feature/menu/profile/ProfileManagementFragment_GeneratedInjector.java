/*
 * Entry point in FragmentComponent through which Hilt_ProfileManagementFragment.inject passes a
 * ProfileManagementFragment to have its dependencies injected.
 */
package com.ixdezo.android_avocado.feature.menu.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = ProfileManagementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileManagementFragment_GeneratedInjector {
   void injectProfileManagementFragment(ProfileManagementFragment fragment);
}

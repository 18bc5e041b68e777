package com.ixdezo.android_avocado.feature.menu.profile.child;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = ChildProfilesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChildProfilesFragment_GeneratedInjector {
   /**
    * The fragment component implements this. The Hilt base class calls it once to inject
    * ChildProfilesFragment.
    */
   void injectChildProfilesFragment(ChildProfilesFragment fragment);
}

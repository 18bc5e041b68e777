/*
 * Declares the entry point in Hilt's fragment component. Hilt_HomeFragment casts its component to
 * this interface to inject a HomeFragment's fields.
 */
package com.ixdezo.android_avocado.feature.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}

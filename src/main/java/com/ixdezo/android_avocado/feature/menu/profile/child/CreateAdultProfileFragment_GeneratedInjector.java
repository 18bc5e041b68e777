/*
 * Declares the entry point that the fragment-scoped Hilt component uses to inject a
 * CreateAdultProfileFragment. It is installed in FragmentComponent, so injection draws on that
 * fragment's component.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateAdultProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CreateAdultProfileFragment_GeneratedInjector {
  void injectCreateAdultProfileFragment(CreateAdultProfileFragment createAdultProfileFragment);
}

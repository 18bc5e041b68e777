/*
 * Declares the Hilt entry point the fragment component implements for ChildProfileLoginFragment.
 * Hilt_ChildProfileLoginFragment casts the component to it in inject.
 */
package com.ixdezo.android_avocado.feature.auth.child;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChildProfileLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChildProfileLoginFragment_GeneratedInjector {
  void injectChildProfileLoginFragment(ChildProfileLoginFragment childProfileLoginFragment);
}

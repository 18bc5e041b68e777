/*
 * Hilt entry point in FragmentComponent for AuthLoginFormFragmentFragment.
 * Hilt_AuthLoginFormFragmentFragment casts its fragment component to this interface and calls
 * injectAuthLoginFormFragmentFragment on first attach.
 */
package com.ixdezo.android_avocado.feature.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AuthLoginFormFragmentFragment.class
)
@GeneratedEntryPoint
public interface AuthLoginFormFragmentFragment_GeneratedInjector {
  void injectAuthLoginFormFragmentFragment(AuthLoginFormFragmentFragment fragment);
}

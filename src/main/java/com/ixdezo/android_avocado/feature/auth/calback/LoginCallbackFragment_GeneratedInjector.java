/*
 * Declares the Hilt entry point the fragment component implements for LoginCallbackFragment.
 * Hilt_LoginCallbackFragment casts the component to it to inject a fragment's members.
 */
package com.ixdezo.android_avocado.feature.auth.calback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginCallbackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginCallbackFragment_GeneratedInjector {
  void injectLoginCallbackFragment(LoginCallbackFragment loginCallbackFragment);
}

/*
 * Declares the Hilt entry point that the fragment component implements; casting that component to
 * this interface and calling its method fills a CallbackFragment's injected members.
 */
package com.ixdezo.android_avocado.feature.auth.calback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallbackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallbackFragment_GeneratedInjector {
  void injectCallbackFragment(CallbackFragment callbackFragment);
}

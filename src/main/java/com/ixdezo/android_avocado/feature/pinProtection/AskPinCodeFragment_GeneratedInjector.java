/*
 * Entry point in the fragment component; Hilt_AskPinCodeFragment casts its component to this
 * interface and calls injectAskPinCodeFragment from injectIfNeeded.
 */
package com.ixdezo.android_avocado.feature.pinProtection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AskPinCodeFragment.class
)
public interface AskPinCodeFragment_GeneratedInjector {
  void injectAskPinCodeFragment(AskPinCodeFragment askPinCodeFragment);
}

/*
 * Hilt entry point installed in the fragment component; the generated component implements
 * injectEditPinCodeFragment to fill EditPinCodeFragment's injected members.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.pin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditPinCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditPinCodeFragment_GeneratedInjector {
  void injectEditPinCodeFragment(EditPinCodeFragment editPinCodeFragment);
}

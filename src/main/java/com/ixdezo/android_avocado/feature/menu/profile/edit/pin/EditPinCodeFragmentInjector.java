package com.ixdezo.android_avocado.feature.menu.profile.edit.pin;

/**
 * The object returned by generatedComponent() must implement this, or inject() fails its cast.
 */
public interface EditPinCodeFragmentInjector {
  void injectEditPinCodeFragment(EditPinCodeFragment editPinCodeFragment);
}

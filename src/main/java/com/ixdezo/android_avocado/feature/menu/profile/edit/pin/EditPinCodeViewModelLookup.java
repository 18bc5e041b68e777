/*
 * Holds the fully qualified PIN code view model class name as a static string.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.pin;

public abstract class EditPinCodeViewModelLookup {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.profile.edit.pin.EditPinCodeViewModel";
}

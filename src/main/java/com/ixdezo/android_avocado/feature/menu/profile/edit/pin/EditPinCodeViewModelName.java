/*
 * Holds the same PIN code view model class name as the lookup class.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.pin;

public abstract class EditPinCodeViewModelName {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.profile.edit.pin.EditPinCodeViewModel";
}

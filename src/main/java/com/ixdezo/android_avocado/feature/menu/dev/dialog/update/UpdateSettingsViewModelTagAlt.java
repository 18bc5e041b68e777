/*
 * Second mutable static with the identical UpdateSettingsViewModel class name.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog.update;

public abstract class UpdateSettingsViewModelTagAlt {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.dev.dialog.update.UpdateSettingsViewModel";
}

/*
 * Mutable static holding the UpdateSettingsViewModel fully qualified class name.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog.update;

public abstract class UpdateSettingsViewModelTag {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.dev.dialog.update.UpdateSettingsViewModel";
}

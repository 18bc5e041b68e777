/*
 * Holds the same view model class name in a separate mutable static string.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

public abstract class PasswordRestoreViewModelRegistry {
  public static String viewModelClassName =
      "com.ixdezo.android_avocado.feature.auth.restore.PasswordRestoreViewModel";
}

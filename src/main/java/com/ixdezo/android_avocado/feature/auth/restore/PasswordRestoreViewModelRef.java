/*
 * Stores the password restore view model's fully qualified class name in a mutable static.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

public abstract class PasswordRestoreViewModelRef {
  public static String viewModelClassName =
      "com.ixdezo.android_avocado.feature.auth.restore.PasswordRestoreViewModel";
}

/*
 * Keeps the view model's fully qualified class name in a mutable static field.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

public abstract class OtpPasswordRestoreViewModelRef {
  public static String viewModelClassName =
      "com.ixdezo.android_avocado.feature.auth.restore.OTPProfilePasswordRestoreViewModel";
}

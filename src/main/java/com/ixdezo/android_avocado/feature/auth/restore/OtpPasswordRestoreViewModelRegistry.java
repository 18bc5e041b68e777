/*
 * Holds the same fully qualified view model class name as a separate mutable static string.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

public abstract class OtpPasswordRestoreViewModelRegistry {
  public static String viewModelClassName =
      "com.ixdezo.android_avocado.feature.auth.restore.OTPProfilePasswordRestoreViewModel";
}

/*
 * Holds the fully qualified CallbackViewModel class name in a public static string.
 */
package com.ixdezo.android_avocado.feature.auth.calback;

public abstract class CallbackViewModelTag {
  public static String viewModelClassName =
      "com.ixdezo.android_avocado.feature.auth.calback.CallbackViewModel";
}

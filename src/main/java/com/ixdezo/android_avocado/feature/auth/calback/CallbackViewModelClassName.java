package com.ixdezo.android_avocado.feature.auth.calback;

/**
 * This string must match CallbackViewModel's fully qualified name exactly.
 */
public abstract class CallbackViewModelClassName {

  /**
   * This is a textual representation of the class {@link CallbackViewModel}.
   */
  public static String viewModelClassName =
      "com.ixdezo.android_avocado.feature.auth.calback.CallbackViewModel";
}

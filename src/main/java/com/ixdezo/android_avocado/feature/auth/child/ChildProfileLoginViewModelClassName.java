/*
 * Holds the fully qualified ChildProfileLoginViewModel class name in a public static string.
 */
package com.ixdezo.android_avocado.feature.auth.child;

public abstract class ChildProfileLoginViewModelClassName {
  public static String viewModelClassName =
      "com.ixdezo.android_avocado.feature.auth.child.ChildProfileLoginViewModel";
}

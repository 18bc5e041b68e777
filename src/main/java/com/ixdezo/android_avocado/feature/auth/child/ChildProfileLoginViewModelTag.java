package com.ixdezo.android_avocado.feature.auth.child;

/**
 * Holds the same name as ChildProfileLoginViewModelClassName; change both strings together.
 */
public abstract class ChildProfileLoginViewModelTag {

  /**
   * This is a textual representation of the class {@link ChildProfileLoginViewModel}.
   */
  public static String viewModelClassName =
      "com.ixdezo.android_avocado.feature.auth.child.ChildProfileLoginViewModel";
}

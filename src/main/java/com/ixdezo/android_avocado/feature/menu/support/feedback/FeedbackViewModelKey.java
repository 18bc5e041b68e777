/*
 * Holds the same feedback view model class name as FeedbackViewModelClassName.
 */
package com.ixdezo.android_avocado.feature.menu.support.feedback;

public abstract class FeedbackViewModelKey {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.support.feedback.FeedbackViewModel";
}

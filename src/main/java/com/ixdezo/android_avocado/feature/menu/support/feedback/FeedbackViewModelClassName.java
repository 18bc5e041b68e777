/*
 * Public, non-final static string naming the feedback view model class.
 */
package com.ixdezo.android_avocado.feature.menu.support.feedback;

public abstract class FeedbackViewModelClassName {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.support.feedback.FeedbackViewModel";
}

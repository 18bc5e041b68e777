/*
 * Reports feedback as enabled: isFeedbackEnabled returns true unconditionally.
 */
package com.ixdezo.android_avocado.feature.menu.support.feedback;

public abstract class FeedbackFeatureToggle {
  public static boolean isFeedbackEnabled() {
    return true;
  }
}

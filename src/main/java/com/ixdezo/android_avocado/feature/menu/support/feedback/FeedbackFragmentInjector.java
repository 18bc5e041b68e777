/*
 * Declares injectFeedbackFragment, the entry point that receives the FeedbackFragment to act on.
 */
package com.ixdezo.android_avocado.feature.menu.support.feedback;

public interface FeedbackFragmentInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}

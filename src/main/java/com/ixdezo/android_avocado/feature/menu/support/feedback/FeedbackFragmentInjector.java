package com.ixdezo.android_avocado.feature.menu.support.feedback;

public interface FeedbackFragmentInjector {
  /**
   * Implemented by the component; FeedbackFragmentBase casts its component to this to inject.
   */
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}

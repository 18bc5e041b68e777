/*
 * Static field writers for ShortsFragment. setFragmentTracker stores a FeedbackDialogController in
 * feedbackCoordinator, and setFragmentLogger stores a LanguageProvider in languageProvider.
 */
package tv.oneplusone.shorts.ui.screen;

import app.feedback.dialogs.FeedbackDialogController;
import com.ixdezo.android.data.storage.provider.LanguageProvider;

public abstract class ShortsFragmentSetters{
  public static void setFragmentTracker(ShortsFragment instance, FeedbackDialogController coordinator) {
    instance.feedbackCoordinator = coordinator;
  }

  public static void setFragmentLogger(ShortsFragment instance, LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }
}

/*
 * isEnabled always returns true, and nothing here can change that.
 */
package tv.oneplusone.feedback.engage.ui.presentation.general;

public abstract class GeneralFeedbackEnabled {
  public static boolean isEnabled() { return true; }
}

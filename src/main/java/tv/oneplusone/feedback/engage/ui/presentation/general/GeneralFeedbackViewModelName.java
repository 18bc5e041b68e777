/*
 * Holds the GeneralFeedbackDialogViewModel class name in a non-final public static field.
 */
package tv.oneplusone.feedback.engage.ui.presentation.general;

public abstract class GeneralFeedbackViewModelName {
  public static String viewModelClassName = "tv.oneplusone.feedback.engage.ui.presentation.general.GeneralFeedbackDialogViewModel";
}

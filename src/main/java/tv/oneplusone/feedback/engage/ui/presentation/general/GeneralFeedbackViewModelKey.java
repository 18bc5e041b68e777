/*
 * Holds the fully qualified GeneralFeedbackDialogViewModel class name as a mutable public static
 * string.
 */
package tv.oneplusone.feedback.engage.ui.presentation.general;

public abstract class GeneralFeedbackViewModelKey {
  public static String viewModelClassName = "tv.oneplusone.feedback.engage.ui.presentation.general.GeneralFeedbackDialogViewModel";
}

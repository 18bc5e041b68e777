/*
 * Single inject method, implemented by the generated component, that fills in a
 * GeneralFeedbackDialogFragment.
 */
package tv.oneplusone.feedback.engage.ui.presentation.general;

public interface GeneralFeedbackInjector {

  public abstract void inject(GeneralFeedbackDialogFragment generalFeedbackDialogFragment);
}

/*
 * Static helper that stores the given Validatable in the dialog fragment's deviceConfig field with
 * no checks, so a null argument is stored as well.
 */
package tv.oneplusone.feedback.engage.ui.presentation.general;

import app.validation.Validatable;

public abstract class GeneralFeedbackFieldInjector {

  public static void injectFeedbackDependency(final GeneralFeedbackDialogFragment component,
                                              final Validatable deviceConfig) {
    component.deviceConfig = deviceConfig;
  }

}

/*
 * isEnabled is a constant switch that always returns true.
 */
package tv.oneplusone.feedback.engage.ui.presentation.onboarding;

public abstract class ShortsOnboardingEnabled {
  public static boolean isEnabled() { return true; }
}

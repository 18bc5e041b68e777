/*
 * Holds the ShortsOnboardingBottomSheetViewModel class name as a public static string that can be
 * reassigned.
 */
package tv.oneplusone.feedback.engage.ui.presentation.onboarding;

public abstract class ShortsOnboardingViewModelName {
  public static String viewModelClassName = "tv.oneplusone.feedback.engage.ui.presentation.onboarding.ShortsOnboardingBottomSheetViewModel";
}

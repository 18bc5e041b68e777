/*
 * Public static, non-final holder for the fully qualified ShortsOnboardingBottomSheetViewModel
 * class name.
 */
package tv.oneplusone.feedback.engage.ui.presentation.onboarding;

public abstract class ShortsOnboardingViewModelKey {
  public static String viewModelClassName = "tv.oneplusone.feedback.engage.ui.presentation.onboarding.ShortsOnboardingBottomSheetViewModel";
}

/*
 * Contract that the generated component is cast to when injecting the onboarding fragment.
 */
package tv.oneplusone.feedback.engage.ui.presentation.onboarding;

public interface ShortsOnboardingInjector {

  public abstract void inject(ShortsOnboardingBottomSheetDialogFragment shortsOnboardingBottomSheetDialogFragment);
}

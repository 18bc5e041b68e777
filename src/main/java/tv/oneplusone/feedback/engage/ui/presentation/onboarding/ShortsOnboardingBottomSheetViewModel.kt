package tv.oneplusone.feedback.engage.ui.presentation.onboarding

import androidx.lifecycle.ViewModel
import manager.OnboardingManager

internal class ShortsOnboardingBottomSheetViewModel(
    private val onboardingManager: OnboardingManager
) : ViewModel() {
    /**
     * Can run several times per dialog, since the fragment calls it from onResume.
     */
    fun recordShown() {
        onboardingManager.markShown()
    }
}

/*
 * Keeps no state of its own: recordShown passes straight to the manager's markOnboardingSeen, and
 * the fragment calls it on every resume.
 */
package tv.oneplusone.feedback.engage.ui.presentation.onboarding

import androidx.lifecycle.ViewModel
import shorts.ShortsOnboardingManager

internal class ShortsOnboardingBottomSheetViewModel(
    private val onboardingManager: ShortsOnboardingManager
) : ViewModel() {
    fun recordShown() {
        onboardingManager.markOnboardingSeen()
    }
}

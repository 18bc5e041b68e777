package tv.oneplusone.feedback.engage.ui.presentation.onboarding

import app.content2.DialogSpec
import policy.CanShowPolicy
import policy.defaultShowPolicy
import res.R
import tv.oneplusone.core.navigation.mobile.NavigationScreenTag
import tv.oneplusone.modal.api.DialogPriority

/**
 * Dialog spec of the shorts onboarding popup, shown on the home and content area screens.
 */
data class ShortsOnboardingDialogSpec(
    override val delayMillis: Long = 0L,
    override val priority: DialogPriority = DialogPriority.NORMAL,
    override val policies: List<CanShowPolicy> = listOf(defaultShowPolicy()),
) : DialogSpec() {
    /**
     * Fixed tag and dialog id, the same for every instance whatever its delay, priority or
     * policies.
     */
    override val tag: String = "shorts_onboarding_popup"
    override val destinationId: Int = R.id.shorts_onboarding_dialog

    /**
     * The dialog may appear only on screens tagged HOME or CONTENT_AREA.
     */
    override val allowedScreens: Set<NavigationScreenTag> =
        setOf(NavigationScreenTag.HOME, NavigationScreenTag.CONTENT_AREA)

    /** Hands out the spec with its defaults: the provider BaseViewModel asks for the popup. */
    companion object : ShortsOnboardingComponentProvider {
        override fun getComponent(): DialogSpec = ShortsOnboardingDialogSpec()
    }
}

package shorts

/**
 * Decides whether the shorts onboarding is due and records that it was seen (OnboardingGate).
 */
interface ShortsOnboardingManager {
    fun shouldShowOnboarding(): Boolean

    fun markOnboardingSeen()
}

package repository

/**
 * A store of onboarding state that can be wiped, as on sign-out.
 */
interface OnboardingRepository {
    fun clear()
}

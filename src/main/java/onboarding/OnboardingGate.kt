/*
 * Decides whether the shorts onboarding should be shown and records that it has been seen, keyed
 * per user. Both methods build their preference key with resolveUserId, so a flag set by
 * markOnboardingSeen is the same one that shouldShowOnboarding later reads.
 */
package onboarding

import com.ixdezo.android.domain.model.login.User
import prefs.UserPreferences
import session.UserSessionState
import app.config.remote.AppRemoteConfig
import prefs.storage.OnboardingPrefs
import shorts.ShortsOnboardingManager

/**
 * Проверяет, нужно ли показывать онбординг для коротких роликов.
 * [config.enabled] - глобальный флаг шортс-сервиса, [disabled] - отключает показ онбординга.
 */
class OnboardingGate(
    private val onboardingPrefs: OnboardingPrefs,
    private val userPrefs: UserPreferences,
    private val userSessionState: UserSessionState,
    private val config: AppRemoteConfig,
    private val disabled: Boolean
) : ShortsOnboardingManager {

    companion object

    /**
     * All guest sessions share the "anonymous" key, and signed-in sessions with no stored user
     * share "unknown", so within each group one flag covers everyone.
     */
    private fun resolveUserId() =
        if (userSessionState.isGuestSession()) "anonymous"
        else userPrefs.getUser()?.id ?: "unknown"

    override fun markOnboardingSeen() {
        onboardingPrefs.setOnboardingShown(resolveUserId(), true)
    }

    override fun shouldShowOnboarding(): Boolean {
        // The disabled flag short-circuits before the remote config or the preferences are read.
        if (disabled) return false

        val shortsEnabled = config.getFeatureShortsConfig().enabled
        // Guests always qualify; other users need an active, saved-profile and verified session
        // all at once.
        val isAvailableForShorts = userSessionState.isGuestSession() ||
                (userSessionState.isActive() && userSessionState.isProfileSessionSaved() && userSessionState.isVerified())
        val onboardingShown = onboardingPrefs.isOnboardingShown(resolveUserId())
        // With shorts enabled and a guest session, this gives true until markOnboardingSeen runs,
        // and false after that.
        return shortsEnabled && isAvailableForShorts && !onboardingShown
    }
}

/*
 * Answers session and access questions by reading the auth repository, the user manager, the
 * profile type configuration and a free-access toggle on each call, with no state of its own. The
 * method-style accessors forward to the matching properties, so both forms read the same sources.
 */
package session

import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import app.profile.model.UserAccessUtils
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import app.user.profile.UserManager
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.UserProfileType
import session.api.UserSessionState

class UserSessionStateImpl(
    private val authRepository: AuthRepository,
    private val profileRepository: UserManager,
    private val freeAccessFeatureProvider: FreeAccessFeatureProvider,
    private val profileManager: UserProfileTypeConfigurationManager
) : UserSessionState {

    override fun getUser(): User? = currentUser

    /**
     * A subscriber is a current user who needs no subscription; with no current user,
     * needsSubscription is true, so this is false.
     */
    override fun isSubscriber(): Boolean = !needsSubscription

    override fun isLoggedIn(): Boolean = isAuthenticated

    override fun isActive(): Boolean = isSessionValid

    override fun isGuestSession(): Boolean = isLoggedOut

    override fun isProfileSessionSaved(): Boolean = hasNoPendingDestination

    override val isAuthenticated: Boolean
        get() = authRepository.isAuthenticated()

    override val isSessionValid: Boolean
        get() = authRepository.isLoggedIn()

    override val currentUser: User?
        get() = profileRepository.getCurrentUser()

    /**
     * Takes the first admin in the user list and falls back to the current user when the list is
     * unset or has no admin.
     */
    override val findAdminUser: User?
        get() = profileRepository.getUserLiveData().value?.firstOrNull { it.isAdmin == true }
            ?: profileRepository.getCurrentUser()

    override val isAdmin2: Boolean
        get() = profileRepository.getCurrentUser()?.isAdmin ?: false

    /**
     * False when the user list is unset, has no admin, or the admin's blocked flag is null.
     */
    override val isAdminBlocked: Boolean
        get() = profileRepository.getUserLiveData().value?.let { users ->
            users.firstOrNull { it.isAdmin == true }?.isUserBlocked ?: false
        } ?: false

    override val isRestricted: Boolean
        get() = UserAccessUtils.isRestricted(profileRepository.getCurrentUser())

    override val isLoggedOut: Boolean
        get() = authRepository.isAuthenticated().not()

    override val needsSubscription: Boolean
        get() = profileRepository.getCurrentUser()?.let { UserAccessUtils.needsSubscription(it) } ?: true

    /**
     * True for every profile type except the undefined one.
     */
    override val hasNoPendingDestination: Boolean
        get() = profileManager.getCurrentProfileType() !is UserProfileType.UndefinedProfileType

    override val isFreeAccessEnabled: Boolean
        get() = freeAccessFeatureProvider.isFreeAccessEnabled()

    /**
     * False when there is no current user.
     */
    override val isNonOtpUser: Boolean
        get() = profileRepository.getCurrentUser()?.let {
            !it.isOtpAuth
        } ?: false
}

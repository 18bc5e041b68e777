package session

import com.ixdezo.android.domain.model.login.User

/**
 * The session of the signed-in user: who it is and whether they hold a subscription.
 */
interface UserSessionState {
    fun getUser(): User?
    fun isSubscriber(): Boolean

    /** Whether a user is signed in. */
    fun isSessionActive(): Boolean = getUser() != null

    /** No one is signed in: the app is used as a guest. */
    fun isGuest(): Boolean = getUser() == null

    /** The signed-in account has had its age verified. */
    fun isVerified(): Boolean = !getUser()?.verifiedAge.isNullOrEmpty()

    /** The signed-in account is blocked. */
    fun isBlocked(): Boolean = getUser()?.isUserBlocked == true
}

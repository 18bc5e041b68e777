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
}

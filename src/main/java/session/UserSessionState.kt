package session

import com.ixdezo.android.domain.model.login.User

/**
 * The session of the signed-in user: who it is and whether they hold a subscription and
 * whether their session is active.
 */
interface UserSessionState {
    fun getUser(): User?
    fun isSubscriber(): Boolean
    fun isSessionActive(): Boolean
}

/*
 * Declares the contract for keeping the signed-in user, session id, remember-me choice and play
 * count on the device; it holds no logic, so expiry, token validity and what clearing removes are
 * left to implementations.
 */
package user

import com.ixdezo.android.domain.model.login.User

/** The signed-in user and session kept on the device. */
interface UserStore {
    fun getUser(): User?

    fun setUser(user: User)

    fun clearUserData()

    fun getSessionId(): String

    fun setSessionId(sessionId: String)

    fun isSessionExpired(): Boolean

    fun getDeviceId(): String

    fun isRememberMe(): Boolean

    fun setIsRememberMe(isRemember: Boolean)

    fun isTokenValid(): Boolean

    fun getPlayCount(): Int

    fun setPlayCount(count: Int)

    fun getUserEmail(): String

    fun getAccessToken(): String

    fun getUserTopic(): String

    fun setEmail(email: String)
}

package prefs

import com.ixdezo.android.domain.model.login.User

/**
 * The signed-in user's session and profile as kept on the device; prefs.storage.UserPreferences
 * keeps them in SharedPreferences.
 */
interface UserPreferences {
    val isAuthenticated: Boolean
    val isOtp: Boolean
    val swipeCount: Int
    val userId: String
    val sessionId: String
    val networkType: String
    val profileUid: String
    val isSkipProfileChooser: Boolean

    fun setSwipeCount(i: Int)

    fun setSessionId(sessionId: String)

    fun setSkipProfileChooser(enable: Boolean)

    fun getUser(): User?

    fun clear()

    fun setUserEmail(email: String)

    fun setLoggedIn(loggedIn: Boolean)

    fun saveProfileId(profileId: Int)

    fun loadProfileId(): Int

    fun saveUser(user: User)
}

package com.ixdezo.android.domain.preference

import com.ixdezo.android.domain.model.login.User

interface UserPreference : BasePreference {

    /**
     *  Returns user
     */
    fun getUser(): User?

    /**
     *  Save user
     */
    fun setUser(user: User)

    /**
     *  Return sessionId Value
     */
    fun getSessionIdValue(): String

    /**
     *  Return Swipes Value
     */
    fun getSwipes(): Int

    /**
     *  return refresh token
     */
    fun getRefreshToken(): String

    /**
     *  return current user token
     */
    fun getToken(): String
    /**
     * Single-value setters that sit beside setUser. Getters here but getUser have non-null return types, so
     * implementations must supply a value even when nothing is stored.
     */
    fun setSkipOnboarding(toSkip: Boolean)
    fun setEmail(email: String)
    fun setSessionId(sessionId: String)
    fun setSwipes(swipes: Int)
    fun isLoggedIn(): Boolean
    fun getUserId(): String
    fun isOnboardingShown(): Boolean
    fun isTutorialShown(): Boolean
}

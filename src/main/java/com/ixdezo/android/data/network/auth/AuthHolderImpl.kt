/*
 * Keeps the app's authentication status in a BehaviorProcessor that replays the latest AuthState
 * to subscribers, while token, session and user details are read straight from UserPreference on
 * each call. setLoggedIn pushes LoggedIn or Anonymous, and onUnauthorized forwards to the optional
 * listener before pushing SessionExpired. Checks based on isAuthenticated read the onboarding flag
 * directly, so they can disagree with isLoggedIn after a state change.
 */
package com.ixdezo.android.data.network.auth

import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android.domain.auth.AuthState
import com.ixdezo.android.domain.auth.UnauthorizedListener
import com.ixdezo.android.domain.preference.UserPreference

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

class AuthHolderImpl(private val userPreference: UserPreference) : AuthHolder, UnauthorizedListener {

    private val authStateProcessor =
        BehaviorProcessor.createDefault(userPreference.isOnboardingShown().toAuthState())

    private var unauthorizedListener: UnauthorizedListener? = null

    /**
     * False for both Anonymous and SessionExpired.
     */
    override fun isLoggedIn(): Boolean = authStateProcessor.value == AuthState.LoggedIn

    override fun getAccessToken(): String = userPreference.getToken()

    override fun getRefreshToken(): String = userPreference.getRefreshToken()

    override fun isAuthenticated(): Boolean = userPreference.isOnboardingShown()

    override fun onUnauthorized() {
        // The listener is notified before SessionExpired is emitted; with no listener set, only
        // the emission happens.
        unauthorizedListener?.onUnauthorized()
        authStateProcessor.onNext(AuthState.SessionExpired)
    }

    override fun observeAuthState(): Flowable<AuthState> {
        return authStateProcessor
    }

    // The stored session id, which the anonymous login and every sign-in store; blank means no session yet.
    override fun getUserId(): String {
        return userPreference.getSessionIdValue()
    }

    override val subscriberId: String
        get() = if (isAuthenticated()) userPreference.getUser()?.id.orEmpty() else ""

    override fun sessionId(): String = userPreference.getSessionIdValue()

    /**
     * A null msisdn, which occurs when not authenticated, counts as false.
     */
    override fun isOtpLogin(): Boolean = msisdn == true

    override val isProviderSet: Boolean
        get() = isAuthenticated()

    override val msisdn: Boolean?
        get() = if (isAuthenticated()) userPreference.getUser()?.isOtpAuth else null

    fun setLoggedIn(isLogin: Boolean) {
        authStateProcessor.onNext(isLogin.toAuthState())
    }

    fun setUnauthorizedListener(listener: UnauthorizedListener?) {
        unauthorizedListener = listener
    }
    private fun Boolean.toAuthState(): AuthState {
        return if (this) AuthState.LoggedIn else AuthState.Anonymous
    }
}

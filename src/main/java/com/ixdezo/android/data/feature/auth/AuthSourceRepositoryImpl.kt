/*
 * Implements the auth repository by passing requests to AuthApi and, after each successful
 * sign-in, user switch or logout, updating the local stores and the auth holder's logged-in flag.
 * Every login variant chains a doOnSuccess step onto the API Single, so local state changes only
 * once the server returns a User. OTP and token logins also turn InvalidCredentialsError into
 * errors specific to their flow. The instance registers itself with the auth holder when it is
 * built, so an unauthorized signal wipes the stored user, caches and assets, while login and auth
 * state reads go straight to the holder.
 */
package com.ixdezo.android.data.feature.auth

import app.session.SessionStore
import com.ixdezo.android.data.network.auth.AuthHolderImpl
import com.ixdezo.android.data.storage.local.LocalCache
import com.ixdezo.android.domain.auth.AuthState
import com.ixdezo.android.domain.auth.UnauthorizedListener
import com.ixdezo.android.domain.exception.LoginError
import com.ixdezo.android.domain.model.login.OtpAuthUserData
import com.ixdezo.android.domain.model.login.OtpChannelType
import com.ixdezo.android.domain.model.login.TokenAuthUserData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.network.AuthApi
import com.ixdezo.android.domain.preference.UserPreference
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android.domain.repository.auth.AuthRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class AuthSourceRepositoryImpl(
    private val authApi: AuthApi,
    private val assetsRepository: AssetRepository,
    private val authHolder: AuthHolderImpl,
    private val localCache: LocalCache,
    private val userPrefs: UserPreference,
    private val sessionStore: SessionStore
) : AuthRepository, UnauthorizedListener {

    init {
        // Registering during construction routes every unauthorized signal the holder raises to
        // onUnauthorized for the whole life of this repository.
        authHolder.setUnauthorizedListener(this)
    }

    override fun isLoggedIn(): Boolean = authHolder.isLoggedIn()

    override fun requestCallback(phoneNumber: String): Completable {
        return authApi.requestCallback(phoneNumber)
    }

    override fun requestOtp(phoneNumber: String): Completable {
        return authApi.requestOtp(phoneNumber)
    }

    override fun requestOtp(phoneNumber: String, channel: OtpChannelType): Completable {
        return authApi.requestOtp(phoneNumber, channel)
    }

    /**
     * Signs in with fixed anonymous credentials and then starts an anonymous session, so a session
     * id is stored while the logged-in flag stays false.
     */
    override fun refreshToken(): Single<User> {
        return authApi
            .requestLogin("anonymous", "anonymous")
            .doOnSuccess { user -> startAnonymousSession(user) }
    }

    override fun loginWithCredentials(login: String, password: String): Single<User> {
        return authApi
            .requestLogin(login, password)
            .doOnSuccess { user -> persistLoginUser(user) }
    }

    override fun isAuthenticated(): Boolean {
        return authHolder.isAuthenticated()
    }

    override val isProviderSet: Boolean
        get() = authHolder.isProviderSet

    override val msisdn: Boolean?
        get() = authHolder.msisdn

    /**
     * Only clears the stored data; unlike finishLogout it leaves the holder's logged-in flag
     * untouched.
     */
    override fun onUnauthorized() {
        clearAllSessionData()
    }

    override fun loginWithOtp(authData: OtpAuthUserData): Single<User> {
        // The error mapper comes after doOnSuccess, so it sees both API failures and anything
        // thrown while persisting; only InvalidCredentialsError becomes InvalidOtpError, and every
        // other error passes through unchanged.
        return authApi
            .requestLoginWithOtp(authData.phoneNumber, authData.otp.number)
            .doOnSuccess { user -> persistOtpUser(user) }
            .onErrorResumeNext { error: Throwable -> mapInvalidCredentialsToOtpError(error) }
    }

    override fun loginWithUserId(userId: String, password: String): Single<User> {
        return authApi
            .requestSwitchUser(userId, password)
            .doOnSuccess { user -> persistSwitchUser(user) }
    }

    override fun observeAuthState(): Flowable<AuthState> {
        return authHolder.observeAuthState()
    }

    override fun loginWithToken(authData: TokenAuthUserData): Single<User> {
        return authApi
            .requestLoginWithToken(authData.phoneNumber, authData.token.data)
            .doOnSuccess { user -> persistTokenUser(user) }
            .onErrorResumeNext { error: Throwable -> mapExpiredTokenError(error) }
    }

    override fun logout(): Single<Unit> {
        // finishLogout runs only if the server logout succeeds; on failure the local data stays
        // and the error reaches the caller.
        return authApi
            .requestLogout()
            .map { finishLogout() }
    }

    // Drops the stored user, cached session data and assets.
    private fun clearAllSessionData() {
        userPrefs.clear()
        localCache.clearUserData()
        sessionStore.clearUserData()
        assetsRepository.clearAll()
    }

    private fun startAnonymousSession(user: User) {
        // The clears come first because the session id is written after them; swapping the order
        // would erase the id just stored.
        assetsRepository.clearAll()
        userPrefs.clear()
        userPrefs.setSessionId(user.sessionId)
        authHolder.setLoggedIn(false)
    }

    private fun persistLoginUser(user: User) {
        activateUserSession(user)
    }

    private fun persistOtpUser(user: User) {
        activateUserSession(user)
    }

    private fun persistTokenUser(user: User) {
        activateUserSession(user)
    }

    private fun finishLogout() {
        // Unlike onUnauthorized, this also marks the holder as logged out.
        clearAllSessionData()
        authHolder.setLoggedIn(false)
    }

    // Keeps the current session id for the switched user.
    private fun persistSwitchUser(user: User) {
        // The switched user keeps the session id already stored in prefs, and it is set before
        // saving so the stored user carries it; it is stored as a sign-in stores its user, so the
        // in-memory readers (the profile tab's) see the switched profile.
        storeUserLocally(user.copy(sessionId = userPrefs.getSessionIdValue()))
        // Unlike activateUserSession, a user switch leaves the assets in place.
        authHolder.setLoggedIn(true)
    }

    private fun activateUserSession(user: User) {
        // Shared by the credential, OTP and token logins: the user is stored, assets from the
        // previous session are dropped, then the holder is marked logged in.
        storeUserLocally(user)
        assetsRepository.clearAll()
        authHolder.setLoggedIn(true)
    }

    private fun storeUserLocally(user: User) {
        // The same user is written to three stores, each with its own flag value passed as it
        // stands.
        localCache.setUser(user, true)
        sessionStore.updateUser(user, false)
        userPrefs.setUser(user)
    }

    private fun mapInvalidCredentialsToOtpError(error: Throwable): Single<User> {
        // For example, InvalidCredentialsError with message "bad code" becomes
        // InvalidOtpError("bad code"), keeping the message, while an I/O failure is emitted again
        // unchanged.
        return when (error) {
            is LoginError.InvalidCredentialsError -> {
                Single.error(LoginError.InvalidOtpError(error.message))
            }
            else -> {
                Single.error(error)
            }
        }
    }

    private fun mapExpiredTokenError(error: Throwable): Single<User> {
        // Same mapping as for OTP, but a credentials rejection on token login is reported as
        // TokenExpired.
        return when (error) {
            is LoginError.InvalidCredentialsError -> {
                Single.error(LoginError.TokenExpired(error.message))
            }
            else -> {
                Single.error(error)
            }
        }
    }

    private companion object
}

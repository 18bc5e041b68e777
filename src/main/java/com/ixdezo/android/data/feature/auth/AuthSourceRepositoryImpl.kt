package com.ixdezo.android.data.feature.auth

import app.api.AuthApi
import app.api.ProfileApi
import app.content.choice.AuthListener
import app.content.choice.AuthProvider
import app.content3.AssetRepository
import app.locale.LanguageStateHolder
import app.session.SessionStore
import com.ixdezo.android.domain.exception.LoginError
import com.ixdezo.android.domain.model.login.OtpAuthUserData
import com.ixdezo.android.domain.model.login.OtpChannelType
import com.ixdezo.android.domain.model.login.TokenAuthUserData
import com.ixdezo.android.domain.model.login.User
import ej.a_2
import ej.g_2
import ej.t
import ej.x_2
import prefs.UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import repository.AuthRepository
import datastore.ClearDataStoreProxy
import prefs.storage.OnboardingPrefs

class AuthSourceRepositoryImpl(
    private val authApi: AuthApi,
    private val profileApi: ProfileApi,
    private val assetsRepository: AssetRepository,
    private val authHolder: LanguageStateHolder,
    private val localCache: SessionStore,
    private val userPrefs: UserPreferences,
    private val shortsOnboardingPrefs: OnboardingPrefs,
    private val clearDataStoreProxy: ClearDataStoreProxy
) : AuthRepository, AuthProvider, AuthListener {

    // Scope for fire-and-forget DataStore cleanup; callers do not wait for it to finish.
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        // Registered at construction, so this repository receives state changes from the start.
        authHolder.setStateListener(this)
    }

    override fun isLoggedIn(): Boolean = authHolder.isLoggedIn()

    override fun requestCallback(phoneNumber: String): a_2 {
        return authApi.requestCallback(phoneNumber)
    }

    override fun requestOtp(phoneNumber: String): a_2 {
        return authApi.requestOtp(phoneNumber)
    }

    override fun requestOtp(phoneNumber: String, channel: OtpChannelType): a_2 {
        return authApi.requestOtp(phoneNumber, channel)
    }

    override fun loginAnonymously(): t<User> {
        return authApi
            .requestLogin("anonymous", "anonymous")
            .v { user -> startAnonymousSession(user) }
    }

    override fun loginWithCredentials(login: String, password: String): t<User> {
        return authApi
            .requestLogin(login = login, password = password)
            .fetchProfileAfterLogin()
            .v { user -> persistLoginUser(user) }
    }

    override fun hasActiveSession(): Boolean {
        return authHolder.hasActiveSession()
    }

    override fun clearSession() {
        // Unlike logout, this leaves the auth state unchanged.
        clearAllSessionData()
    }

    override fun loginWithOtp(authData: OtpAuthUserData): t<User> {
        return authApi
            .requestLoginWithOtp(authData.phoneNumber, authData.otp.number)
            .fetchProfileAfterLogin()
            .v { user -> persistOtpUser(user) }
            .I { error -> mapInvalidCredentialsToOtpError(error) }
    }

    override fun switchUser(userId: String, password: String): t<User> {
        return authApi
            .requestSwitchUser(userId, password)
            .v { user -> persistSwitchUser(user) }
    }

    override fun getSessionState(): g_2 {
        return authHolder.getSessionState()
    }

    override fun loginWithToken(authData: TokenAuthUserData): t<User> {
        return authApi
            .requestLoginWithToken(authData.phoneNumber, authData.token.data)
            .fetchProfileAfterLogin()
            .v { user -> persistTokenUser(user) }
            .I { error -> mapExpiredTokenError(error) }
    }

    override fun logout(): t<Unit> {
        return authApi
            .requestLogout()
            .q { finishLogout() }
    }

    // Drops the stored user, cached session data and assets, then clears the spotlight DataStore.
    private fun clearAllSessionData() {
        userPrefs.clear()
        localCache.clearUsers()
        localCache.clearProfiles()
        assetsRepository.clearCache()
        clearSpotlightDataStore()
    }

    /**
     * Clears the spotlight DataStore in a background coroutine.
     */
    private fun clearSpotlightDataStore() {
        // Launched on Main under a SupervisorJob, so one failed cleanup does not cancel the scope
        // for later ones; the caller returns before clearing finishes.
        scope.launch { clearDataStoreProxy.clearAll() }
    }

    /**
     * Chains a profile fetch after login and emits the logged-in user once it completes.
     */
    private fun t<User>.fetchProfileAfterLogin(): t<User> {
        return z { user -> fetchProfileForUser(user) }
    }

    private fun fetchProfileForUser(user: User): x_2<User> {
        // The clear is only launched, not awaited, so it may still be running while the profile
        // request is in flight.
        clearSpotlightDataStore()
        return profileApi
            .requestUserProfile()
            .E()
            .e(t.F(user))
    }

    private fun startAnonymousSession(user: User) {
        assetsRepository.clearCache()
        userPrefs.clear()
        shortsOnboardingPrefs.clear()
        // Saved after userPrefs.clear(); the other order would wipe the new session id.
        userPrefs.saveSessionId(user.sessionId)
        authHolder.setAuthState(isAuthenticated = false)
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
        // Local data is cleared before the state is set to logged out.
        clearAllSessionData()
        authHolder.setAuthState(isAuthenticated = false)
    }

    // Keeps the current session id for the switched user.
    private fun persistSwitchUser(user: User) {
        // The switched user keeps the session id already stored in prefs, and it is set before
        // saving so the stored user carries it.
        user.sessionId = userPrefs.getSessionId()
        userPrefs.saveUser(user)
        authHolder.setAuthState(isAuthenticated = true)
    }

    private fun activateUserSession(user: User) {
        // The user is stored before the state turns authenticated, so a stored user already exists
        // when the state changes.
        storeUserLocally(user)
        assetsRepository.clearCache()
        authHolder.setAuthState(isAuthenticated = true)
        shortsOnboardingPrefs.clear()
    }

    private fun storeUserLocally(user: User) {
        // Only the user row is inserted here; profiles are left out.
        localCache.insertUser(user, needInsertProfiles = false)
        userPrefs.saveUser(user)
    }

    /**
     * Only InvalidCredentialsError becomes InvalidOtpError, with the same message; any other error
     * passes through unchanged.
     */
    private fun mapInvalidCredentialsToOtpError(error: Throwable): t<User> {
        return when (error) {
            is LoginError.InvalidCredentialsError -> {
                t.w(LoginError.InvalidOtpError(error.message))
            }
            else -> {
                t.w(error)
            }
        }
    }

    /**
     * Only InvalidCredentialsError becomes TokenExpired, with the same message; any other error
     * passes through unchanged.
     */
    private fun mapExpiredTokenError(error: Throwable): t<User> {
        return when (error) {
            is LoginError.InvalidCredentialsError -> {
                t.w(LoginError.TokenExpired(error.message))
            }
            else -> {
                t.w(error)
            }
        }
    }

    private companion object
}

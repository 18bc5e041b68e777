/*
 * Runs logins and profile refreshes through the session, then stores the returned profile as the
 * active one. Each stored profile also updates the auth state and is saved in mapped form to the
 * profile repository. Nested function objects hold the RxJava steps for a starting login, a loaded
 * profile, re-login over an existing session and logout. Re-login and logout clear the cached
 * assets and session data. The session fetcher is built lazily from the content resolver and
 * session factory, and is created on its first use.
 */
package com.brimetec.data.login

import android.content.ContentResolver
import com.ixdezo.android.data.storage.local.LocalCache
import com.ixdezo.android.domain.model.login.OtpAuthUserData
import com.ixdezo.android.domain.model.login.TokenAuthUserData
import com.ixdezo.android.domain.preference.CatfishPreferences
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.brimetec.base.error.isForbiddenOrExpired
import com.brimetec.data.local.LocalStorage
import com.brimetec.data.local.ProfileManager
import com.brimetec.data.local.StbSessionFetcher
import com.brimetec.data.network.wildfire.WFSession
import com.brimetec.data.network.wildfire.mapper.ProfileMapper
import com.brimetec.data.network.wildfire.utils.network.NetworkResult
import com.brimetec.domain.auth.AuthInMemoryStorage
import com.brimetec.domain.auth.LoginRepository
import com.brimetec.domain.auth.SubscriberInMemoryStorage
import com.brimetec.domain.auth.TvUnauthorizedProvider
import com.brimetec.domain.contentarea.ContentAreaTvRepository
import com.brimetec.domain.network.model.wildfire.Profile
import com.brimetec.domain.network.model.wildfire.serverinfo.ServerParams
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import retrofit2.Response

class LoginSourceRepository(
    private val localStorage: LocalStorage,
    private val profileManager: ProfileManager,
    private val assetRepository: AssetRepository,
    private val contentAreaTvRepository: ContentAreaTvRepository,
    private val contentResolver: ContentResolver,
    private val loginCallback: () -> Unit,
    private val wfSession: WFSession,
    private val profileRepository: ProfileRepository,
    private val profileMapper: ProfileMapper,
    private val localCache: LocalCache,
    private val sessionFactory: WFSession.Companion.Factory,
    private val serverParams: ServerParams,
    private val catfishPreferences: CatfishPreferences
) : LoginRepository, SubscriberInMemoryStorage, AuthInMemoryStorage, TvUnauthorizedProvider {

    /**
     * Clears every cached asset before saving, so nothing cached for the previous profile survives
     * the switch.
     */
    private fun prepareProfile(profile: Profile, isUpdateAuthState: Boolean = true) {
        assetRepository.clearAll()
        saveProfile(profile, isUpdateAuthState)
    }

    /**
     * The active profile is always replaced, but the auth state changes only when
     * isUpdateAuthState is true. It then comes from the profile's access level, judged against the
     * server's anonymousLogin parameter.
     */
    private fun saveProfile(profile: Profile, isUpdateAuthState: Boolean = true) {
        profileManager.activeProfile = profile
        if (isUpdateAuthState) {
            localStorage.authState = profile.getAccessLevel(serverParams.anonymousLogin)
        }
        profileRepository.saveProfile(profileMapper.mapSingle(profile), false)
    }

    /**
     * Takes the Disposable of a subscription that is starting. It sets the content area's
     * last-updated value to -1 and then fires loginCallback, in that order.
     */
    private class LoginStartedHandler(private val repository: LoginSourceRepository) : (Disposable) -> Unit {
        override fun invoke(p1: Disposable) {
            repository.contentAreaTvRepository.setLastUpdated(-1L)
            repository.loginCallback.invoke()
        }
    }

    /**
     * Passes each loaded profile to prepareProfile with the flag fixed at construction, so assets
     * are cleared before saving.
     */
    private class ProfileLoadedHandler(
        private val repository: LoginSourceRepository,
        private val isUpdateAuthState: Boolean
    ) : (Profile) -> Unit {
        override fun invoke(p1: Profile) {
            repository.prepareProfile(p1, isUpdateAuthState)
        }
    }

    /**
     * Built on first access, from the contentResolver and sessionFactory given at construction.
     */
    private val stbSessionFetcherLazy: Lazy<StbSessionFetcher> = lazy(StbSessionFetcherInitializer(this))

    /**
     * Given to lazy, so this runs at most once, on the first read of stbSessionFetcher.
     */
    private class StbSessionFetcherInitializer(private val repository: LoginSourceRepository) : () -> StbSessionFetcher {
        override fun invoke(): StbSessionFetcher = StbSessionFetcher(
            repository.contentResolver,
            repository.sessionFactory
        )
    }

    private val stbSessionFetcher
        get() = stbSessionFetcherLazy.value

    override fun isLoggedIn(): Boolean = localStorage.isLoggedIn

    /**
     * The result is returned as received, success or failure. On Success its data is cast to
     * Profile, which throws if the data is anything else.
     */
    suspend fun loginByContract(login: String, password: String): NetworkResult<*> {
        val loginResult = wfSession.requestLogin(login, password)
        if (loginResult is NetworkResult.Success) {
            prepareProfile(loginResult.data as Profile)
        }
        return loginResult
    }

    /**
     * Same flow as loginByContract, using the phone number and the OTP's number.
     */
    suspend fun loginByPhone(authData: OtpAuthUserData): NetworkResult<*> {
        val loginResult = wfSession.requestLoginWithOtp(authData.phoneNumber, authData.otp.number)
        if (loginResult is NetworkResult.Success) {
            prepareProfile(loginResult.data as Profile)
        }
        return loginResult
    }

    /**
     * Same flow as loginByContract, using the phone number and the token's data.
     */
    suspend fun loginByToken(authData: TokenAuthUserData): NetworkResult<*> {
        val loginResult = wfSession.requestLoginWithToken(authData.phoneNumber, authData.token.data)
        if (loginResult is NetworkResult.Success) {
            prepareProfile(loginResult.data as Profile)
        }
        return loginResult
    }

    /**
     * Re-fetches the current profile. On success it also clears assets and recomputes the auth
     * state, as a login does.
     */
    suspend fun updateProfile(): NetworkResult<*> {
        val result = wfSession.fetchCurrentProfile()
        if (result is NetworkResult.Success) {
            prepareProfile(result.data as Profile)
        }
        return result
    }

    /**
     * Clears the session only for forbidden or expired errors. Any other error leaves it in place.
     */
    private class SessionErrorHandler(private val repository: LoginSourceRepository) : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            if (e.isForbiddenOrExpired()) {
                repository.stbSessionFetcher.clearSession()
            }
        }
    }

    /**
     * Clears assets and the session, then saves with the auth state updated by saveProfile's
     * default. This differs from prepareProfile only in the session clear.
     */
    private class SessionProfileHandler(private val repository: LoginSourceRepository) : (Profile) -> Unit {
        override fun invoke(p1: Profile) {
            repository.assetRepository.clearAll()
            repository.stbSessionFetcher.clearSession()
            repository.saveProfile(p1)
        }
    }

    /**
     * Reads profileManager.activeProfile, so a profile must already be active. Failures go to
     * SessionErrorHandler and successes to SessionProfileHandler.
     */
    private class OldSessionLoginMapper(private val repository: LoginSourceRepository) : (WFSession) -> SingleSource<*> {
        override fun invoke(session: WFSession): SingleSource<*> =
            session.requestSubscriberSelf(repository.profileManager.activeProfile.isForeign(repository.serverParams.anonymousLogin))
                .doOnError(SessionErrorHandler(repository))
                .doOnSuccess(SessionProfileHandler(repository))
    }

    /**
     * Resets data only when the response succeeded and isClearData is set. It sets authState to 0
     * first, then wipes user data. A failed response changes nothing.
     */
    private class LogoutResponseHandler(
        private val repository: LoginSourceRepository,
        private val isClearData: Boolean
    ) : (Response<*>) -> Unit {
        override fun invoke(p1: Response<*>) {
            if (p1.isSuccessful && isClearData) {
                repository.localStorage.authState = 0
                repository.clearAllUserData()
            }
        }
    }

    private object SuccessfulResponseFilter : (Response<*>) -> Boolean {
        override fun invoke(response: Response<*>): Boolean = response.isSuccessful
    }

    /**
     * Empties the local cache, the asset cache and the stored preferences.
     */
    private fun clearAllUserData() {
        localCache.clear()
        assetRepository.clearAll()
        catfishPreferences.clear()
    }
}

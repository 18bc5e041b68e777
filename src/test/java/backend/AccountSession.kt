/*
 * Builds the app's auth stack on top of a BackendClient. Hand-written AuthApi, SearchApi,
 * ConnectDeviceMobileApi and FreePlayApi objects and fake-based ProfileApi and ContentApi turn
 * each call into a request on the client's api, mapping HTTP failures and response bodies with the
 * network layer's own mappers. UserPrefs, AuthHolderImpl and LocalCache are built on one
 * preferences file and passed to AuthSourceRepositoryImpl. signIn logs in through that repository
 * and stores the returned session id on the client.
 */
package backend

import android.content.Context
import android.os.Looper
import app.session.SessionStore
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.data.feature.auth.AuthSourceRepositoryImpl
import com.ixdezo.android.data.network.auth.AuthHolderImpl
import com.ixdezo.android.data.storage.UserPrefs
import com.ixdezo.android.data.storage.local.LocalCache
import com.ixdezo.android.domain.model.login.OtpChannelType
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.network.AuthApi
import com.ixdezo.android.domain.network.ContentApi
import com.ixdezo.android.domain.network.FreePlayApi
import com.ixdezo.android.domain.network.ProfileApi
import com.ixdezo.android.domain.network.SearchApi
import com.ixdezo.android.domain.network.connect_device_api.ConnectDeviceMobileApi
import com.ixdezo.android.wildfire.WildfireNetworkService
import com.ixdezo.android.wildfire.network.errors.ServerFailureMapper
import com.ixdezo.android.wildfire.network.model.connect_device.VerifyConnectDeviceCodeBody
import com.ixdezo.android.wildfire.network.model.profile.mapper.ProfileMapper
import com.ixdezo.android.wildfire.network.request.RequestBodyCreator
import com.ixdezo.android.wildfire.serverinfo.ServerInfoManager
import com.ixdezo.android.wildfire.serverinfo.ServerParamsImpl
import com.ixdezo.android_avocado.feature.menu.fake
import com.lordeLio.dto.assets.mapper.ImagePoolMapper
import com.lordeLio.dto.search.mapper.SearchResultMapper
import io.reactivex.Completable
import io.reactivex.Single
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/**
 * The app's session over the backend stand-in: the auth repository on the stored user, the auth
 * holder and the local cache, as the repository module joins them, and the WildfireNetworkService
 * calls the account, search, connect-TV, My Video and free-access jobs make, as the service makes them.
 */
class AccountSession(server: BackendServer) {
    private val app = RuntimeEnvironment.getApplication()
    val backend = BackendClient(server)
    private val api = backend.api
    /**
     * Request bodies come from the real RequestBodyCreator, which reads server info from its own
     * preferences file.
     */
    private val bodies = RequestBodyCreator(ServerInfoManager(app.getSharedPreferences("server", Context.MODE_PRIVATE), ServerParamsImpl(ResourcesProvider(app))))
    private val failures = ServerFailureMapper()
    private val profiles = ProfileMapper()

    // checkError: HTTP failures become the mapper's domain errors.
    private fun <T> Single<T>.mapped(): Single<T> =
        onErrorResumeNext { e: Throwable -> Single.error<T>(if (e is HttpException) failures.mapSingle(e) else e) }

    /**
     * OTP request body: the phone number with the language fixed to UK; the overload that takes a
     * channel adds the channel's enum name.
     */
    private fun otpBody(phone: String): ObjectNode = JsonNodeFactory.instance.objectNode().put("phoneNumber", phone).put("language", "UK")

    val authApi = object : AuthApi {
        // Each login variant builds the same login body with one credential filled, sends errors
        // through mapped and turns the response into a User with ProfileMapper.
        override fun requestLogin(username: String, password: String) =
            api.login(bodies.createLoginRequestBody(login = username, password = password)).mapped().map(profiles::mapSingle)
        override fun requestLoginWithOtp(phoneNumber: String, otp: String) =
            api.login(bodies.createLoginRequestBody(login = phoneNumber, otp = otp)).mapped().map(profiles::mapSingle)
        override fun requestLoginWithToken(phoneNumber: String, token: String) =
            api.login(bodies.createLoginRequestBody(login = phoneNumber, token = token)).mapped().map(profiles::mapSingle)
        // The OTP, callback and recovery calls return the client's result as it is, without
        // mapped, so HTTP errors reach callers unmapped.
        override fun requestOtp(phoneNumber: String) = api.generateOtp(otpBody(phoneNumber))
        override fun requestOtp(phoneNumber: String, channel: OtpChannelType) = api.generateOtp(otpBody(phoneNumber).put("channel", channel.name))
        override fun requestLogout() = api.logout().mapped().map { it.isSuccessful }
        override fun requestCallback(phoneNumber: String) = api.requestCallback(JsonNodeFactory.instance.objectNode().put("phoneNumber", phoneNumber))
        // Switching users is not supported here and throws as soon as it is called.
        override fun requestSwitchUser(userId: String?, password: String): Single<User> = throw UnsupportedOperationException()
    }

    /**
     * Only the listed methods are answered; any other name reaching the lambda throws
     * UnsupportedOperationException carrying that name.
     */
    val profileApi = fake<ProfileApi> { m, a ->
        when (m) {
            "requestChildUsers" -> api.getSubscribers().mapped().map(profiles::mapList)
            "requestOtpForRecovery" -> api.requestOtpForRecovery()
            "requestVerifyOtpForRecovery" -> api.verifyRecoveryOtp(JsonNodeFactory.instance.objectNode().put("otp", a[0] as String))
            "requestChangeAdminPassword" -> api.changeAdminPassword(JsonNodeFactory.instance.objectNode().put("password", a[0] as String))
            else -> throw UnsupportedOperationException(m)
        }
    }

    val searchApi = object : SearchApi {
        override fun requestSearch(query: String, limit: Int, includeLiveChannels: Boolean) =
            api.predictiveSearch(query, limit, includeLiveChannels).mapped().map(SearchResultMapper(ImagePoolMapper())::fromPredictionToSearchResult)
    }

    val connectDeviceApi = object : ConnectDeviceMobileApi {
        override fun verifyCode(code: String): Completable =
            api.verifyConnectDeviceCode(server.baseUrl + WildfireNetworkService.CONNECT_DEVICE_VERIFY_CODE_PATH, VerifyConnectDeviceCodeBody().also { it.code = code })
                .map { if (!it.isSuccessful) throw HttpException(it); true }
                .mapped().ignoreElement()
    }

    val contentApi = fake<ContentApi> { m, a ->
        when (m) {
            "requestRemoveAssetsFromCG" -> api.removeAssetsFromCG(a[0] as String, JsonNodeFactory.instance.objectNode()
                .set("assetIds", JsonNodeFactory.instance.arrayNode().apply { (a[1] as List<*>).forEach { add(it as String) } }))
            "requestRemoveAllAssetsFromCG" -> api.removeAllAssetsFromCG(a[0] as String, JsonNodeFactory.instance.objectNode(), true)
            else -> throw UnsupportedOperationException(m)
        }
    }

    val freePlayApi = object : FreePlayApi {
        // Only the anonymousPlayAvailable flag of the response is passed on.
        override fun requestFreePlayAvailability() = api.getAnonymousPlayAvailability().mapped().map { it.anonymousPlayAvailable }
    }

    /**
     * The auth holder and the cache take this same UserPrefs instance.
     */
    val prefs = UserPrefs(app.getSharedPreferences("user", Context.MODE_PRIVATE))
    val authHolder = AuthHolderImpl(prefs)
    val cache = LocalCache(prefs, fake { _, _ -> null })
    /**
     * Collaborators these tests do not set up are fakes that return null from every call.
     */
    val auth = AuthSourceRepositoryImpl(authApi, fake { _, _ -> null }, authHolder, cache, prefs, SessionStore(fake { _, _ -> null }, fake { _, _ -> null }))

    /** Signs in by contract number and password; later calls carry the new session, and the cache holds the user. */
    fun signIn(login: String = "100200300", password: String = "secret1"): User =
        auth.loginWithCredentials(login, password).blockingGet().also {
            // Stores the new session id on the client, then idles the main looper so work posted
            // during login runs.
            backend.sessionId = it.sessionId
            shadowOf(Looper.getMainLooper()).idle()
        }
}

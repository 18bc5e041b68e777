/*
 * Builds the main API client from the same parts the app uses and checks it against a
 * MockWebServer. The server setting is written to the default SharedPreferences as Gson JSON
 * before ServerInfoManager reads it, so the Retrofit base URL resolves to the loopback server with
 * its media suffix. One test checks the headers that go out. The other checks how error payloads
 * and HTTP failures surface as HttpException and map through ServerFailureMapper.
 */
package com.ixdezo.android.wildfire

import android.preference.PreferenceManager
import app.mapper.NoErrorCodeProvider
import app.resources2.ResourceProvider
import com.google.gson.Gson
import com.ixdezo.android.data.network.elasticsearch.ElasticDeviceType
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchDataMapper
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchDataProvider
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper
import com.ixdezo.android.domain.exception.PromoCodeError
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.wildfire.network.api.WildfireApi
import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider
import com.ixdezo.android.wildfire.util.serialization.PackUtils
import com.lordeLio.erros.ServerFailureMapper
import com.lordeLio.interceptor.ErrorInterceptor
import com.lordeLio.interceptor.WFHeaderInterceptor
import com.lordeLio.server_info.ServerInfo
import com.lordeLio.server_info.ServerInfoManager
import com.lordeLio.server_info.ServerParamsImpl
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The main backend's client as the app assembles it (WildfireModule): header and error
 * interceptors, Retrofit over WildfireApi with the PackUtils mapper, the base URL from the stored
 * server setting; a loopback server stands in for the backend.
 */
@RunWith(RobolectricTestRunner::class)
class WildfireClientTest {
    /**
     * start() must run before url() is called in the api initializer. Property initializers run in
     * declaration order, so server has to stay above api.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * The header provider reads this on each request, so a new value takes effect on the next
     * call.
     */
    private var sessionId = "session-1"
    private val headers = object : WFHeadersProvider {
        override fun provideUserAgent() = "android-15; test"
        override fun provideSessionId() = sessionId
        override fun provideDeviceId() = "device-1"
        override fun provideDeviceType() = "MOBILE"
        override fun provideDeviceFormFactor() = "MOBILE"
        override fun provideLocale() = "uk_UA"
        override fun provideAppVersion() = "1.21.2 (223)"
        override fun provideOSVersion() = "15"
        override fun provideAuthState() = "auth-user"
    }
    private val api: WildfireApi = run {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val url = server.url("/").toString()
        // The server setting the developer menu stores: this machine instead of the resources' URL.
        prefs.edit().putString("server_info", Gson().toJson(ServerInfo(ServerInfo.Environment.DEV, url, url + "media-stb-ws/", "provider", url))).commit()
        val serverInfo = ServerInfoManager(prefs, ServerParamsImpl(ResourceProvider(context))).serverInfo
        val provider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ElasticSearchDataProvider::class.java)) { _, _, _ -> "" }
        val elastic = ElasticSearchHelper(Retrofit.Builder().baseUrl(url).build(), ElasticDeviceType.AndroidMobile, false,
            ElasticSearchDataMapper(provider as ElasticSearchDataProvider))
        // The error interceptor is added after the header interceptor, so it sits closer to the
        // network and sees each response before the header interceptor does.
        val client = OkHttpClient.Builder()
            .addInterceptor(WFHeaderInterceptor(headers))
            .addInterceptor(ErrorInterceptor(elastic, NoErrorCodeProvider()))
            .build()
        Retrofit.Builder()
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(JacksonConverterFactory.create(PackUtils.mapper))
            .baseUrl(serverInfo.serverWithSuffix)
            .build()
            .create(WildfireApi::class.java)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `every call carries the device headers, the session cookie and the user state it asks for`() {
        server.enqueue(MockResponse().setBody("[]"))
        // blockingGet waits for the response, so takeRequest below finds the request already
        // recorded.
        api.liveChannels("group-1", 0, 10).blockingGet()

        val request = server.takeRequest()
        // The call liveChannels("group-1", 0, 10) maps to this path: the id goes into the path,
        // and 0 and 10 go into offset and limit.
        assertEquals("/media-stb-ws/api/v1/gallery/contentgroups/group-1?offset=0&limit=10", request.path)
        // The session id is sent as a JSESSIONID cookie.
        assertEquals("JSESSIONID=session-1", request.getHeader("Cookie"))
        assertEquals("device-1", request.getHeader("x-ixdezo-device-id"))
        assertEquals("uk_UA", request.getHeader("x-ixdezo-locale"))
        assertEquals("1.21.2 (223)", request.getHeader("x-ixdezo-app-version"))
        assertEquals("MOBILE", request.getHeader("x-ixdezo-device-type"))
        assertEquals("15", request.getHeader("x-ixdezo-os-version"))
        assertEquals("android-15; test", request.getHeader("User-Agent"))
        assertEquals("auth-user", request.getHeader("x-user-state"))
        // The control headers of WildfireApi never reach the server.
        assertNull(request.getHeader("x_user_state_header_required"))
        assertNull(request.getHeader("SKIP_PARSE_ERROR"))
    }

    @Test
    fun `an error payload fails the call with the server's code, which maps to its domain failure`() {
        // The server answers the three calls below in order: two error payloads with the default
        // HTTP 200, then a 502.
        server.enqueue(MockResponse().setBody("""{"error":"expired","code":403,"description":"Session expired"}"""))
        server.enqueue(MockResponse().setBody("""{"error":"invalid","code":1002,"description":"No such code"}"""))
        server.enqueue(MockResponse().setResponseCode(502).setBody("gateway down"))

        // An HTTP 200 response that carries an error payload still fails the call, with an
        // HttpException whose code is the payload's code, 403 here.
        val expired = failure { api.subscriberSelf().blockingGet() }
        assertEquals(403, expired.code())
        assertTrue(ServerFailureMapper().mapSingle(expired) is RemoteServerError.SessionExpired)

        // Code 1002 on the promo-code call is expected to map to PromoCodeError.Invalid, with the
        // payload's description as its message.
        val promo = ServerFailureMapper().mapSingle(failure { api.sendPromocode(PackUtils.mapper.createObjectNode()).blockingGet() })
        assertTrue(promo is PromoCodeError.Invalid)
        assertEquals("No such code", promo.message)

        val down = failure { api.getBalance().blockingGet() }
        // A plain 502 keeps its HTTP status and maps to ServerError500.
        assertEquals(502, down.code())
        assertTrue(ServerFailureMapper().mapSingle(down) is RemoteServerError.ServerError500)
    }

    /**
     * Runs the call and returns its HttpException. A success throws AssertionError, which is not
     * caught here, and any other exception type also propagates and fails the test.
     */
    private fun failure(call: () -> Unit): HttpException =
        try {
            call()
            throw AssertionError("the call succeeded")
        } catch (e: HttpException) {
            e
        }
}

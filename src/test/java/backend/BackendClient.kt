/*
 * Assembles a WildfireApi client for tests that talk to a BackendServer: an OkHttpClient that
 * sends fixed device headers and a session id that can change, wrapped by Retrofit with RxJava2
 * call adapters and the shared Jackson mapper.
 */
package backend

import com.ixdezo.android.wildfire.network.api.WildfireApi
import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider
import com.ixdezo.android.wildfire.util.serialization.PackUtils
import com.lordeLio.interceptor.WFHeaderInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/** The app's WildfireApi over the backend stand-in, as the app's Wildfire module builds it; the tests' [extra] interceptors run first. */
class BackendClient(server: BackendServer, vararg extra: Interceptor) {
    /**
     * Starts empty. The provider below reads it on each request, so setting it after sign-in
     * changes later calls without rebuilding the client.
     */
    var sessionId = ""
    /**
     * OkHttp runs application interceptors in the order they were added, so each extra one sees a
     * request before the header interceptor adds its headers.
     */
    val client: OkHttpClient = OkHttpClient.Builder().apply { extra.forEach { addInterceptor(it) } }
        .addInterceptor(WFHeaderInterceptor(object : WFHeadersProvider {
            override fun provideUserAgent() = "android-15; test"
            override fun provideSessionId() = sessionId
            override fun provideDeviceId() = "device-1"
            override fun provideDeviceType() = "MOBILE"
            override fun provideDeviceFormFactor() = "MOBILE"
            override fun provideLocale() = "uk_UA"
            override fun provideAppVersion() = "1.16.1 (187)"
            override fun provideOSVersion() = "15"
            override fun provideAuthState() = ""
        })).build()

    // RxJava2 adapter, the shared Jackson mapper, the server URL and its suffix.
    val api: WildfireApi = Retrofit.Builder().client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(JacksonConverterFactory.create(PackUtils.mapper))
        .baseUrl(server.baseUrl + "example-stb-ws/")
        .build().create(WildfireApi::class.java)
}

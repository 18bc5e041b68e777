/*
 * Builds the networking stack from a Context and server parameters. An AvocadoConfigManager
 * supplies the config, the SSL settings and the two rate interfaces, while the OkHttpClient and
 * Retrofit builders turn interceptors and config URLs into API clients. A Cache from
 * provideHttpCache can reach the cache-invalidating interceptor through a CacheCleaner. The other
 * functions expose config fields, a connectivity helper and a connection monitor.
 */
package app.di2

import android.content.Context
import android.net.ConnectivityManager
import app.avocado.AvocadoConfig
import app.avocado.AvocadoConfigManager
import app.avocado.RateController
import app.avocado.RateEnvironment
import app.avocado.SslConfigurator
import app.cache.CacheCleaner
import app.config.remote.AppRemoteConfig
import app.locale.LanguageStateHolder
import app.remote2.NetworkInfoHelper
import app.remote2.RequestExecutor
import com.lordeLio.interceptor.CacheControlOverrideInterceptor
import com.lordeLio.interceptor.InvalidateCacheInterceptor
import com.lordeLio.interceptor.WFHeaderInterceptor
import com.lordeLio.server_info.ServerParams
import com.google.gson.GsonBuilder
import com.ixdezo.android.data.network.support.FeedbackApi
import com.ixdezo.android.data.network.support.SupportApiHelper
import com.ixdezo.android_avocado.config.ServerEnv
import com.ixdezo.tv.util.connection.NetworkConnectionMonitor
import transport.ConnectionStateProvider
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import prefs.UserPreferences
import retrofit2.Retrofit
import rxadapter.RxCallAdapterFactory
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.concurrent.TimeUnit

class NetworkModule2 {
    fun provideAvocadoConfigManager(context: Context, serverParams: ServerParams) =
        AvocadoConfigManager(context, serverParams)

    fun provideConnectionMonitor(context: Context) =
        NetworkConnectionMonitor(context, 1, 3, 0)

    /**
     * Keeps the cache in the app's private filesDir under RequestCacheConfig.cacheName, capped at
     * RequestCacheConfig.cacheSizeBytes.
     */
    fun provideHttpCache(context: Context): Cache {
        val file = File(context.filesDir, RequestCacheConfig.cacheName)
        return Cache(file, RequestCacheConfig.cacheSizeBytes)
    }

    fun provideUserPreferencesCache(userPrefs: UserPreferences) = LanguageStateHolder(userPrefs)

    /**
     * With run, rateApi becomes the returned value, and it is read only after restoreConfig has
     * been called with ServerEnv.PROD on the same manager.
     */
    fun provideAvocadoConfig(avocadoConfigurationManager: AvocadoConfigManager) =
        avocadoConfigurationManager.run {
            restoreConfig(ServerEnv.PROD)
            rateApi
        }

    fun provideAvocadoSslConfig(avocadoConfigurationManager: AvocadoConfigManager) =
        avocadoConfigurationManager.updateConfig

    fun provideCacheControlOverrideInterceptor(remoteConfigFacade: AppRemoteConfig) =
        CacheControlOverrideInterceptor(remoteConfigFacade)

    /**
     * Returns the manager itself. This function and the next expose one instance as both
     * RateEnvironment and RateController, so state changed through one is seen through the other.
     */
    fun provideAvocadoConfigProvider(avocadoConfigurationManager: AvocadoConfigManager): RateEnvironment =
        avocadoConfigurationManager

    fun provideAvocadoConfigSource(avocadoConfigurationManager: AvocadoConfigManager): RateController =
        avocadoConfigurationManager

    /**
     * A null configurator leaves the builder's default SSL setup in place. The interceptor is
     * added before wfHeaderInterceptor.
     */
    fun provideOkHttpClientWithSsl(
        interceptor: Interceptor,
        wfHeaderInterceptor: WFHeaderInterceptor,
        avocadoConfigurationProvider: SslConfigurator?
    ) = OkHttpClient().newBuilder()
        .a(interceptor)
        .a(wfHeaderInterceptor).apply {
            // Custom SSL is applied only when both the socket factory and the trust manager are present
            avocadoConfigurationProvider?.run {
                // Each property is read once into a local val, so the null check smart-casts it
                // for the call below.
                val sslSocketFactory = sslSocketFactory
                if (sslSocketFactory != null) {
                    val trustManager = trustManager
                    if (trustManager != null) {
                        sslSocketFactory(sslSocketFactory, trustManager)
                    }
                }
            }
        }
        .f(30L, TimeUnit.SECONDS)
        .N(30L, TimeUnit.SECONDS)
        .P(30L, TimeUnit.SECONDS)
        .build()

    /**
     * Both Retrofit builders share the client, the Rx call adapter and the Gson-based converter.
     * Only the base URL differs: elasticUrl here, feedbackBaseUrl in the next one.
     */
    fun provideRetrofit(client: OkHttpClient, config: AvocadoConfig): Retrofit = Retrofit.Builder()
        .baseUrl(config.elasticUrl)
        .client(client)
        .addCallAdapterFactory(RxCallAdapterFactory.create())
        .addConverterFactory(zk.a_2.b(GsonBuilder().f().create()))
        .build()

    fun provideRetrofitAlternate(
        client: OkHttpClient,
        config: AvocadoConfig
    ): Retrofit = Retrofit.Builder()
        .baseUrl(config.feedbackBaseUrl)
        .client(client)
        .addCallAdapterFactory(RxCallAdapterFactory.create())
        .addConverterFactory(zk.a_2.b(GsonBuilder().f().create()))
        .build()

    fun provideGiveawaysEnvironment(avocadoConfig: AvocadoConfig) =
        avocadoConfig.giveawaysEnv

    fun provideInvalidateCacheInterceptor(
        requestCacheInvalidator: CacheCleaner,
        remoteConfigFacade: AppRemoteConfig,
        appScope: CoroutineScope,
    ) = InvalidateCacheInterceptor(requestCacheInvalidator, remoteConfigFacade, appScope)

    /**
     * The cast with as throws if getSystemService returns null or another type, so no helper is
     * ever built without a ConnectivityManager.
     */
    fun provideNetworkConnectivity(context: Context) =
        with(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager) {
        NetworkInfoHelper(this)
    }

    fun provideOkHttpClient(
        interceptor: Interceptor,
        wfHeaderInterceptor: WFHeaderInterceptor
    ) = OkHttpClient().newBuilder()
        .a(interceptor)
        .a(wfHeaderInterceptor)
        .f(30L, TimeUnit.SECONDS)
        .N(30L, TimeUnit.SECONDS)
        .P(30L, TimeUnit.SECONDS)
        .build()

    /**
     * Adds only the given interceptor, with no wfHeaderInterceptor, SSL or 30-second settings, so
     * OkHttp's builder defaults apply.
     */
    fun provideOkHttpClientMinimal(
        interceptor: Interceptor
    ) = OkHttpClient().newBuilder()
        .a(interceptor)
        .build()

    fun provideRequestCacheInvalidator(cache: Cache) = CacheCleaner(cache)

    fun provideConnectionStateProvider(client: OkHttpClient): RequestExecutor = ConnectionStateProvider(client)

    fun provideBaseOkHttpClient(client: OkHttpClient): OkHttpClient {
        return client
    }

    /**
     * Creates the FeedbackApi from whichever Retrofit is passed in, so its base URL is that
     * instance's URL.
     */
    fun provideSupportApiHelper(retrofit: Retrofit) =
        SupportApiHelper(retrofit.create(FeedbackApi::class.java))

    fun provideAvocadoServerInfo(avocadoConfig: AvocadoConfig) = avocadoConfig.testPurchaseConfig
}

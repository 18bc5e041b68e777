/*
 * Provides networking and server configuration for the singleton component.
 * AvocadoConfigurationManager sits at the root: it yields the current AvocadoConfig, whose URLs
 * seed two Retrofit instances. It also yields the optional AvocadoElasticConfig, whose TLS
 * settings customize the Elastic OkHttp client that both Retrofit instances share. Three
 * OkHttpClient bindings are told apart by qualifiers: unqualified, Elastic and WithTimeouts, and
 * the last one feeds RequestExecutor. Nothing here is scoped, so each injection rebuilds its
 * clients and a new configuration manager.
 */
package com.ixdezo.android_avocado.di_new

import android.content.Context
import android.net.ConnectivityManager

import com.google.gson.GsonBuilder
import com.ixdezo.android.core.network.NetworkChecker
import com.ixdezo.android.core.network.RequestExecutor
import com.ixdezo.android.data.network.OkHttpRequestExecutor
import com.ixdezo.android.data.network.auth.AuthHolderImpl
import com.ixdezo.android.data.network.auth.AvocadoAuthenticator
import com.ixdezo.android.data.network.support.SupportApi
import com.ixdezo.android.data.network.support.SupportApiHelper
import com.ixdezo.android.data.storage.UserPrefs
import com.ixdezo.android.domain.auth.UnauthorizedListener
import com.ixdezo.android.wildfire.network.interceptor.WFHeaderInterceptor
import com.ixdezo.android.wildfire.serverinfo.ServerParams
import com.ixdezo.android_avocado.config.AvocadoConfig
import com.ixdezo.android_avocado.config.AvocadoConfigurationManager
import com.ixdezo.android_avocado.config.AvocadoElasticConfig
import com.ixdezo.android_avocado.config.ConfigProvider
import com.ixdezo.android_avocado.config.ConfigurationChangeListener
import com.ixdezo.android_avocado.config.ServerEnv
import com.ixdezo.android_avocado.config.TestPurchaseConfig
import com.ixdezo.tv.util.connection.NetworkConnectionMonitor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    fun provideConnectionManager(
        @ApplicationContext context: Context
    ): NetworkConnectionMonitor = NetworkConnectionMonitor(
        context,
        1,
        3,
        0
    )

    @Provides
    fun provideAuthHolder(
        userPrefs: UserPrefs
    ): AuthHolderImpl = AuthHolderImpl(userPrefs)

    @Provides
    fun provideAvocadoAuthenticator(
        listener: UnauthorizedListener
    ): AvocadoAuthenticator = AvocadoAuthenticator(listener)

    /**
     * Unqualified client with only the shared Interceptor: it has no WF header interceptor and
     * sets no timeouts, so OkHttp's defaults apply.
     */
    @Provides
    fun providePubInterceptorOkHttpClient(
        interceptor: Interceptor
    ): OkHttpClient = OkHttpClient()
        .newBuilder()
        .addInterceptor(interceptor)
        .build()

    /**
     * Requests go through the WithTimeouts client, which carries both interceptors and 30-second
     * limits.
     */
    @Provides
    fun provideRequestExecutor(
        @Named("WithTimeouts") client: OkHttpClient
    ): RequestExecutor = OkHttpRequestExecutor(client)

    /**
     * Retrofit on config.elasticUrl, returning RxJava2 types and parsing JSON with a lenient Gson;
     * Retrofit.Builder.baseUrl throws if the URL cannot be parsed or its path does not end in a
     * slash.
     */
    @Provides
    fun provideRetrofit(
        @Named("Elastic") client: OkHttpClient,
        config: AvocadoConfig
    ): Retrofit = Retrofit.Builder()
        .baseUrl(config.elasticUrl)
        .client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .setLenient()
                    .create()
            )
        )
        .build()

    /**
     * Same client, adapter and converter as provideRetrofit; only the base URL differs, taken from
     * feedbackBaseUrl, and this instance backs SupportApiHelper.
     */
    @Provides
    @Named("Alternate")
    fun provideAlternateRetrofit(
        @Named("Elastic") client: OkHttpClient,
        config: AvocadoConfig
    ): Retrofit = Retrofit.Builder()
        .baseUrl(config.feedbackBaseUrl)
        .client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .setLenient()
                    .create()
            )
        )
        .build()

    @Provides
    fun provideNetworkChecker(
        @ApplicationContext context: Context
    ): NetworkChecker = NetworkChecker(
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    )

    @Provides
    @Named("Elastic")
    fun provideElasticOkHttpClient(
        interceptor: Interceptor,
        wfHeaderInterceptor: WFHeaderInterceptor,
        elasticConfig: AvocadoElasticConfig?
    ): OkHttpClient {
        // Application interceptors run in the order they are added, so the shared Interceptor sees
        // each request before WFHeaderInterceptor does.
        val builder = OkHttpClient()
            .newBuilder()
            .addInterceptor(interceptor)
            .addInterceptor(wfHeaderInterceptor)
        // A custom SSL socket factory is installed only when the elastic config exists and
        // supplies both a socket factory and a trust manager; otherwise the platform's default TLS
        // setup stays in place.
        elasticConfig?.let {
            val factory = it.sslSocketFactory
            if (factory != null) {
                val manager = it.trustManager
                if (manager != null) {
                    builder.sslSocketFactory(factory, manager)
                }
            }
        }
        // Connect, read and write each time out after 30 seconds, matching the WithTimeouts
        // client.
        return builder
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Same interceptors and timeouts as the Elastic client, but never any custom TLS settings.
     */
    @Provides
    @Named("WithTimeouts")
    fun provideOkHttpClientWithTimeouts(
        interceptor: Interceptor,
        wfHeaderInterceptor: WFHeaderInterceptor
    ): OkHttpClient {
        return OkHttpClient()
            .newBuilder()
            .addInterceptor(interceptor)
            .addInterceptor(wfHeaderInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    fun provideTestPurchaseConfig(
        avocadoConfig: AvocadoConfig
    ): TestPurchaseConfig = avocadoConfig.testPurchaseConfig

    @Provides
    fun provideAvocadoConfig(
        configurationManager: AvocadoConfigurationManager
    ): AvocadoConfig = configurationManager.run {
        // Each provision calls initWithDefaultEnv with PROD before reading the current config, so
        // getCurrentConfig is never reached on an uninitialized manager; the manager is itself a
        // fresh instance, since its provider is unscoped.
        initWithDefaultEnv(ServerEnv.PROD)
        getCurrentConfig()
    }

    /**
     * May be null, in which case provideElasticOkHttpClient skips the custom TLS setup.
     */
    @Provides
    fun provideAvocadoElasticConfig(
        configurationManager: AvocadoConfigurationManager
    ): AvocadoElasticConfig? = configurationManager.getElasticConfig()

    @Provides
    fun provideSupportApiHelper(
        @Named("Alternate") retrofit: Retrofit
    ): SupportApiHelper = SupportApiHelper(
        retrofit.create(SupportApi::class.java)
    )

    /**
     * ConfigProvider and ConfigurationChangeListener are both satisfied by the manager, but
     * because the manager binding is unscoped each one gets a separate instance.
     */
    @Provides
    fun provideConfigProvider(
        config: AvocadoConfigurationManager
    ): ConfigProvider = config

    @Provides
    fun provideConfigurationChangeListener(
        config: AvocadoConfigurationManager
    ): ConfigurationChangeListener = config

    @Provides
    fun provideAvocadoConfigurationManager(
        @ApplicationContext context: Context,
        serverParams: ServerParams
    ): AvocadoConfigurationManager = AvocadoConfigurationManager(
        context = context,
        serverParams = serverParams
    )
}

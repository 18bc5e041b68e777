/*
 * Builds an eagerly started Koin module that wires connectivity helpers, service wrappers and two
 * OkHttp clients. The "simple_ok" client only logs and backs HttpClientWrapper, while
 * "elastic_ok_http" adds WFHeaderInterceptor, optional custom TLS and fixed timeouts, and feeds
 * the "elastic_retrofit" instance. Qualified definitions are found only when asked for by the same
 * name.
 */
package com.ixdezo.android_avocado.di

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.d_2
import com.ixdezo.android.wildfire.network.interceptor.WFHeaderInterceptor
import com.ixdezo.android_avocado.config.AppConfig
import com.ixdezo.android_avocado.config.ElasticConfig
import dh.AppNotificationManager
import dh.LoggerHelper
import dh.ServiceListener
import js.g
import ks.a_2
import np.NetworkStateMonitor
import np.ProfileSyncUseCase
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import pg.HttpClientWrapper
import qg.AuthenticatorService
import qg.ServiceWrapper
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import ag.ConnectivityChecker
import ag.StreamUrlProvider

/**
 * A null elasticConfig, or one missing either TLS part, leaves the elastic client on OkHttp's
 * default TLS setup.
 */
fun createNetworkModule(
    config: AppConfig,
    elasticConfig: ElasticConfig?
): Module =
    module(createdAtStart = true) {
        single<ConnectivityChecker> {
            ConnectivityChecker(androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        }

        single<NetworkStateMonitor> {
            NetworkStateMonitor(androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        }

        single<ProfileSyncUseCase> {
            ProfileSyncUseCase()
        }

        // A new wrapper is made on every lookup, but each one shares the single "simple_ok"
        // client; bind also makes it resolvable as StreamUrlProvider.
        factory<HttpClientWrapper> {
            HttpClientWrapper(get(named("simple_ok")))
        }.bind(StreamUrlProvider::class)

        // One ServiceWrapper instance answers lookups for itself and for all three bound types.
        single<ServiceWrapper> {
            ServiceWrapper(get())
        }.binds(arrayOf(LoggerHelper::class, AppNotificationManager::class, ServiceListener::class))

        single<AuthenticatorService>(named("authenticator")) {
            AuthenticatorService(get())
        }

        single<OkHttpClient>(named("simple_ok")) {
            OkHttpClient().newBuilder().apply {
                addInterceptor(get<Interceptor>(named("logging_interceptor")))
            }.build()
        }

        single<OkHttpClient>(named("elastic_ok_http")) {
            OkHttpClient().newBuilder().apply {
                addInterceptor(get<Interceptor>(named("logging_interceptor")))
                // Application interceptors run in the order added, so logging sees each request
                // before WFHeaderInterceptor handles it.
                addInterceptor(get<WFHeaderInterceptor>())
                // Custom SSL setup is applied only when both the socket factory and the trust manager are present
                if (elasticConfig != null) {
                    val sslSocketFactory = elasticConfig.sslSocketFactory
                    if (sslSocketFactory != null) {
                        val trustManager = elasticConfig.trustManager
                        if (trustManager != null) {
                            this.sslSocketFactory(sslSocketFactory, trustManager)
                        }
                    }
                }
                // These 30-second timeouts apply only to this client; "simple_ok" keeps OkHttp's
                // defaults.
                connectTimeout(30, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
            }.build()
        }

        single<Retrofit>(named("elastic_retrofit")) {
            Retrofit
                .Builder()
                .baseUrl(config.elasticUrl)
                .client(get(named("elastic_ok_http")))
                .addCallAdapterFactory(g.d())
                .addConverterFactory(
                    a_2.g(
                        d_2().c().b()
                    )
                ).build()
        }
    }

/*
 * Builds the Koin module that wires the Wildfire networking stack. A header provider built from
 * `config`, the current locale and the logger's session id feeds `WFHeaderInterceptor`. The OkHttp
 * client chains that interceptor with the error and logging interceptors. Retrofit creates
 * `WildfireApi` on that client. `WildfireNetworkService` wraps the API and the mappers, and one
 * instance serves every client interface.
 */
package com.ixdezo.android_avocado.di.wildwire

import android.os.Build

import com.ixdezo.android.wildfire.WildfireNetworkService
import com.ixdezo.android.wildfire.network.api.WildfireApi
import com.ixdezo.android.wildfire.network.errors.ErrorByCodeProvider
import com.ixdezo.android.wildfire.network.errors.ErrorInterceptor
import com.ixdezo.android.wildfire.network.interceptor.WFHeaderInterceptor
import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider
import com.ixdezo.android.wildfire.network.interceptor.WFLoggingInterceptor
import com.ixdezo.android.wildfire.network.request.RequestBodyCreator
import com.ixdezo.android.wildfire.serverinfo.ServerInfoManager
import com.ixdezo.android.wildfire.serverinfo.ServerParams
import com.ixdezo.android.wildfire.serverinfo.ServerParamsImpl
import com.ixdezo.android.wildfire.util.serialization.PackUtils
import com.ixdezo.android_avocado.config.AppConfig

import client.BillingClient
import client.ContentClient
import client.FilterClient
import client.NetworkClient
import client.PlayClient
import client.ProfileClient
import client.PromoClient
import client.SearchClient
import client.ServerClient
import download.DownloadPreferences
import js.g
import locale.LocaleHelper
import logging.LoggerHelper
import ls.a_2
import subscription.SubscriptionClient

import retrofit2.Retrofit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

import java.util.concurrent.TimeUnit

fun createWildfireApiModule(config: AppConfig) = module {

    // No custom error messages per error code
    single {
        // Bound under the interface so that `errorByCodeProvider = get()` in the OkHttp factory
        // resolves to this object.
        object : ErrorByCodeProvider {
            override fun provide(code: Int): String? = null
        }
    } bind ErrorByCodeProvider::class

    single { WFHeaderInterceptor(get()) }

    single { WFLoggingInterceptor() }

    single {
        // `LoggerHelper` is resolved once, but `sessionId` is read on every call, so headers
        // follow the current session. Locale and OS version are also read per call, while the
        // `config` values stay fixed for the module's life.
        val loggerHelper = get<LoggerHelper>()
        object : WFHeadersProvider {
            override fun provideLocale(): String = LocaleHelper.currentLocale()

            override fun provideAppVersion(): String = config.appVersion

            override fun provideDeviceId(): String = config.deviceId

            override fun provideDeviceType(): String = config.deviceType

            override fun provideUserAgent(): String = config.userAgent

            override fun provideOSVersion(): String = Build.VERSION.RELEASE

            override fun provideSessionId(): String? = loggerHelper.sessionId
        }
    } bind WFHeadersProvider::class

    // A factory builds a fresh client on each resolution. The qualifier must match the
    // `named("wildfire_ok_http")` lookup in the Retrofit block.
    factory<OkHttpClient>(named("wildfire_ok_http")) {
        // OkHttp runs application interceptors in the order they are added. The header interceptor
        // comes first, so every later interceptor sees the added headers.
        OkHttpClient.Builder()
            .addInterceptor(get<WFHeaderInterceptor>())
            .addInterceptor(
                ErrorInterceptor(
                    elasticSearchHelper = get(),
                    errorByCodeProvider = get(),
                )
            )
            .addInterceptor(WFLoggingInterceptor())
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(get<Interceptor>(named("logging_interceptor")))
            .build()
    }

    single<WildfireApi> {
        // The server info is read only when the `WildfireApi` singleton is first created, so the
        // base URL stays fixed until the module is reloaded.
        val wildfireEnv = ServerInfoManager.getServerInfo()
        Retrofit.Builder()
            .client(get(named("wildfire_ok_http")))
            .addCallAdapterFactory(g.d())
            .addConverterFactory(a_2.f(PackUtils.mapper))
            .baseUrl(wildfireEnv.getServerWithSuffix())
            .build()
            .create(WildfireApi::class.java)
    }

    // The mappers are resolved from other modules on first use. A missing definition fails when
    // this singleton is first requested.
    single {
        WildfireNetworkService(
            api = get(),
            errorMapper = get(),
            requestBodyCreator = RequestBodyCreator(),
            profileMapper = get(),
            assetResponseMapper = get(),
            assetTypeRequestMapper = get(),
            episodeResponseMapper = get(),
            playableInfoResponseMapper = get(),
            paymentOrderResponseMapper = get(),
            statusPaymentOrderMapper = get(),
            filterMapper = get(),
            sortingMapper = get(),
            quickFilterMapper = get(),
            tariffMapper = get(),
            promocodeResponseMapper = get(),
            ralteNexResponseMapper = get(),
            orderMapper = get(),
            relatedProductMapper = get(),
            orderStatusCodeMapper = get(),
            profileDownloadDataMapper = get(),
            pinCodeStatusMapper = get()
        )
    } binds arrayOf(
        NetworkClient::class,
        ServerClient::class,
        ProfileClient::class,
        ContentClient::class,
        BillingClient::class,
        PlayClient::class,
        PromoClient::class,
        FilterClient::class,
        SubscriptionClient::class,
        SearchClient::class,
        DownloadPreferences::class
    )

    single {
        // `dataSource` comes from another module, and the instance is exposed through
        // `ServerParams`.
        ServerParamsImpl(
            dataSource = get()
        )
    }.bind(ServerParams::class)
}

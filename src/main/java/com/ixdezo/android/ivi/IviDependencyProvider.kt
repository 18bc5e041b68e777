/*
 * Builds and caches the SDK's collaborators: device info backed by private shared preferences,
 * Retrofit APIs on the configured base URL, and the session, auth and content repositories built
 * on them. Device info and each repository are created on first request through Kotlin lazy, then
 * reused, and the public provide methods return those cached objects. Device info is built first
 * in practice, because every repository constructor reads it; the auth repository also pulls in
 * the session repository.
 */
package com.ixdezo.android.ivi

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.google.gson.GsonBuilder
import com.ixdezo.android.ivi.auth.AuthRepository
import com.ixdezo.android.ivi.auth.AuthRepositoryImpl
import com.ixdezo.android.ivi.content.ContentRepository
import com.ixdezo.android.ivi.api.IviApi
import com.ixdezo.android.ivi.api.SessionApi
import com.ixdezo.android.ivi.datasource.ContentDataSource
import com.ixdezo.android.ivi.session.SessionInterceptor
import com.ixdezo.android.ivi.session.SessionRepository
import com.ixdezo.android.ivi.session.SessionRepositoryImpl
import com.ixdezo.android.ivi.device.DeviceInfo
import com.ixdezo.android.ivi.device.DeviceInfoImpl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class IviDependencyProvider(
    private val context: Context,
    private val appVersion: String,
    private val userInfoProvider: UserInfoProvider,
    private val iviAccessEnv: IviAccessEnv,
    private val interceptor: Interceptor?
) : IviDependencies {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * instance of each.
     */
    private val deviceInfoLazy = lazy { createDeviceInfo() }
    private val sessionRepositoryLazy = lazy { SessionRepositoryImpl(createSessionApi(), deviceInfo) }
    private val authRepositoryLazy = lazy { AuthRepositoryImpl(createIviApi(), sessionRepository, deviceInfo) }
    /**
     * createIviApi is called twice here, so the repository and its data source each get their own
     * Retrofit and OkHttp client.
     */
    private val contentRepositoryLazy =
        lazy { ContentRepository(createIviApi(), deviceInfo, ContentDataSource(createIviApi(), deviceInfo, context.assets)) }

    private val deviceInfo: DeviceInfo
        get() = deviceInfoLazy.value

    private val sessionRepository: SessionRepositoryImpl
        get() = sessionRepositoryLazy.value

    private val authRepository: AuthRepositoryImpl
        get() = authRepositoryLazy.value

    private val contentRepository: ContentRepository
        get() = contentRepositoryLazy.value

    /**
     * MODE_PRIVATE keeps the file readable only by this app; device info stores its values under
     * this name.
     */
    private fun createPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(
            "ivi_preferences_id",
            Context.MODE_PRIVATE
        )

    /**
     * Returns the instance built from the constructor's context and appVersion; the arguments
     * passed to this method are not read.
     */
    override fun provideDeviceInfo(context: Context, appVersion: String): DeviceInfo = deviceInfo
    override fun provideAuthRepository(): AuthRepository = authRepository
    override fun provideSessionRepository(): SessionRepository = sessionRepository
    override fun provideContentRepository(): ContentRepository = contentRepository

    /**
     * The optional interceptor is added as a network interceptor, so it runs on each request that
     * goes to the network.
     */
    private fun createClient() = OkHttpClient.Builder()
        .apply { interceptor?.let(::addNetworkInterceptor) }
        .build()

    private fun createDeviceInfo(): DeviceInfo = DeviceInfoImpl(createPreferences(context)).apply {
        setAppVersion(appVersion)
        setModel(Build.MODEL)
    }

    /**
     * Only the session API's client carries SessionInterceptor, as an application interceptor that
     * OkHttp runs before the optional network interceptor; building it reads deviceInfo.
     */
    private fun createSessionApi(): SessionApi {
        val client = OkHttpClient.Builder()
            .addInterceptor(SessionInterceptor(userInfoProvider, deviceInfo))
            .apply { interceptor?.let(::addNetworkInterceptor) }
        return Retrofit.Builder()
            .baseUrl(iviAccessEnv.baseUrl)
            .client(client.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
            .create(SessionApi::class.java)
    }

    /**
     * Each call builds a fresh client and Retrofit instance, so callers never share one.
     */
    private fun createIviApi(): IviApi = Retrofit.Builder()
        .baseUrl(iviAccessEnv.baseUrl)
        .client(createClient())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .build()
        .create(IviApi::class.java)

}

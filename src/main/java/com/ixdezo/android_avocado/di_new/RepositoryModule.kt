/*
 * Wires the core app-wide repositories and the payment and voting clients into the singleton Hilt
 * component. Most repository providers are unscoped and give each consumer a new implementation
 * around injected APIs, databases and caches. ServerEnv, PaymentManager, PromoOrderRepository and
 * VotingManager are @Singleton and built once. ServerEnv comes from AvocadoConfig and feeds both
 * client builders, which first look for an override in default preferences. PlayableInfoRepository
 * reaches its promo-code repository through ExternalRepositories, which this module builds from an
 * empty map.
 */
package com.ixdezo.android_avocado.di_new

import android.content.Context
import app.session.SessionStore

import com.ixdezo.android.core.extensions.getDefaultPreferences
import com.ixdezo.android.data.feature.AppPreferencesRepositoryImpl
import com.ixdezo.android.data.feature.asset.AssetRepositoryImpl
import com.ixdezo.android.data.feature.asset.LastLocationRepositoryImpl
import com.ixdezo.android.data.feature.auth.AuthSourceRepositoryImpl
import com.ixdezo.android.data.feature.connect_device.ConnectDeviceMobileRepositoryImpl
import com.ixdezo.android.data.feature.live.LiveRepositoryImpl
import com.ixdezo.android.data.feature.menu.settings.language.MainLanguageRepository
import com.ixdezo.android.data.feature.play.PlayableInfoRepositoryImpl
import com.ixdezo.android.data.feature.subscription.PromoOrderRepositoryImpl
import com.ixdezo.android.data.network.auth.AuthHolderImpl
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.data.storage.local.LocalCache
import com.ixdezo.android.data.storage.provider.LanguageProvider
import com.ixdezo.android.domain.auth.AuthStateProvider
import com.ixdezo.android.domain.network.AssetApi
import com.ixdezo.android.domain.network.AuthApi
import com.ixdezo.android.domain.network.LiveApi
import com.ixdezo.android.domain.network.PlayApi
import com.ixdezo.android.domain.network.PromoOrderApi
import com.ixdezo.android.domain.network.connect_device_api.ConnectDeviceMobileApi
import com.ixdezo.android.domain.preference.AppSettingsPreferences
import com.ixdezo.android.domain.preference.UserPreference
import com.ixdezo.android.domain.repository.AppPreferencesConditionResolver
import com.ixdezo.android.domain.repository.AppPreferencesRepository
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android.domain.repository.asset.LastLocationRepository
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.repository.connect_device.ConnectDeviceMobileRepository
import com.ixdezo.android.domain.repository.live.LiveInMemoryStorage
import com.ixdezo.android.domain.repository.live.LiveRepository
import com.ixdezo.android.domain.repository.menu.settings.language.LanguageRepository
import com.ixdezo.android.domain.repository.play.PlayableInfoRepository
import com.ixdezo.android.domain.repository.subscription.PromoOrderRepository
import com.ixdezo.android.payment.KyivstarDev
import com.ixdezo.android.payment.KyivstarProd
import com.ixdezo.android.payment.KyivstartPreProd
import com.ixdezo.android.payment.PaymentManager
import com.ixdezo.android.payment.ServerConfig
import com.ixdezo.android.voting.ServerConfigDev
import com.ixdezo.android.voting.ServerConfigProd
import com.ixdezo.android.voting.VotingManager
import com.ixdezo.android.voting.VotingManagerImpl
import com.ixdezo.android.wildfire.network.interceptor.WFHeaderInterceptor
import com.ixdezo.android_avocado.config.AvocadoConfig
import com.ixdezo.android_avocado.config.ServerEnv
import com.ixdezo.android_avocado.feature.voting.AccountIdHolder
import com.ixdezo.android_avocado.feature.voting.VotingRequestParamsProvider
import com.ixdezo.android_avocado.util.phone.PhoneVerifier

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient

@InstallIn(SingletonComponent::class)
@Module
class RepositoryModule {

    /**
     * Takes the concrete AuthHolderImpl rather than an interface, plus the unscoped
     * AssetRepository from below, so each auth repository also pulls in a new asset repository.
     */
    @Provides
    fun provideAuthRepository(
        api: AuthApi,
        assetsRepository: AssetRepository,
        authHolder: AuthHolderImpl,
        localCache: LocalCache,
        userPrefs: UserPreference,
        sessionStore: SessionStore
    ): AuthRepository = AuthSourceRepositoryImpl(api, assetsRepository, authHolder, localCache, userPrefs, sessionStore)

    @Provides
    fun provideAppPreferencesRepository(
        prefs: AppSettingsPreferences,
        conditionResolver: AppPreferencesConditionResolver,
    ): AppPreferencesRepository = AppPreferencesRepositoryImpl(prefs, conditionResolver)

    /**
     * The locale is read from LanguageProvider once, when the repository is created; since the
     * provider is unscoped, each new injection reads it again.
     */
    @Provides
    fun provideLanguageRepository(
        languageProvider: LanguageProvider
    ): LanguageRepository = MainLanguageRepository(languageProvider.locale)

    /**
     * Has no dependencies; each injection gets a new PhoneVerifier.
     */
    @Provides
    fun providePhoneVerifier(
    ): PhoneVerifier = PhoneVerifier()

    /**
     * The asset and live repositories take the same four dependencies in the same order: database,
     * API, cache and a CompositeDisposable injected from elsewhere.
     */
    @Provides
    fun provideAssetRepository(
        assetsDb: AssetsDb,
        api: AssetApi,
        localCache: LiveInMemoryStorage,
        globalDisposable: CompositeDisposable
    ): AssetRepository =
        AssetRepositoryImpl(assetsDb, api, localCache, globalDisposable)

    /**
     * Reads promoCodeRepository from the ExternalRepositories made by provideExternalRepositories
     * below.
     */
    @Provides
    fun providePlayableInfoRepository(
        api: PlayApi,
        externalRepositories: ExternalRepositories,
    ): PlayableInfoRepository =
        PlayableInfoRepositoryImpl(
            api,
            externalRepositories.promoCodeRepository
        )

    @Provides
    fun provideLiveRepository(
        assetsDb: AssetsDb,
        api: LiveApi,
        localCache: LiveInMemoryStorage,
        globalDisposable: CompositeDisposable
    ): LiveRepository =
        LiveRepositoryImpl(assetsDb, api, localCache, globalDisposable)

    @Provides
    fun provideConnectDeviceMobileRepository(
        connectDeviceMobileApi: ConnectDeviceMobileApi
    ): ConnectDeviceMobileRepository =
        ConnectDeviceMobileRepositoryImpl(connectDeviceMobileApi)

    /**
     * Last-location lookups use the asset API with AuthStateProvider, not the AuthRepository bound
     * above.
     */
    @Provides
    fun provideLastLocationRepository(
        assetApi: AssetApi,
        authStateProvider: AuthStateProvider
    ): LastLocationRepository = LastLocationRepositoryImpl(assetApi, authStateProvider)

    @Provides
    fun provideExternalRepositories(): ExternalRepositories {
        // The map is keyed by Class and holds no entries. Since the provider is unscoped, every
        // request builds a new ExternalRepositories around an empty map.
        val externalRepositoryMap: Map<Class<*>, Any> = mapOf()
        return ExternalRepositories(externalRepositoryMap)
    }

    /**
     * As a singleton, every consumer sees the one ServerEnv read from AvocadoConfig on first
     * request.
     */
    @Provides
    @Singleton
    fun provideServerEnv(
        avocadoConfiguration: AvocadoConfig
    ): ServerEnv {
        return avocadoConfiguration.serverEnv
    }

    @Provides
    @Singleton
    fun providePaymentManager(
        serverEnv: ServerEnv,
        wfHeaderInterceptor: WFHeaderInterceptor,
        interceptor: Interceptor,
        @ApplicationContext context: Context
    ): PaymentManager {
        // The stored payment server (a setting, as the main backend's stored server info) stands
        // before the environment's. The `when` is an expression with no else branch, so adding a
        // ServerEnv value fails compilation here until it is mapped.
        val storedServer = context.getDefaultPreferences().getString(PAYMENT_SERVER, null)
        // Example: if payment_server holds a string, that string becomes the ServerConfig type
        // through an anonymous object, and serverEnv is ignored. If the key is absent, PROD yields
        // KyivstarProd and PRE_PROD yields KyivstartPreProd.
        val configServer: ServerConfig = storedServer?.let { object : ServerConfig { override val type = it } } ?: when (serverEnv) {
            ServerEnv.DEV -> KyivstarDev()
            ServerEnv.PROD -> KyivstarProd()
            ServerEnv.PRE_PROD -> KyivstartPreProd()
        }
        // PaymentManager receives the builder, not a built client. The builder carries
        // WFHeaderInterceptor and then the shared Interceptor as application interceptors, and
        // OkHttp runs them in that order.
        return PaymentManager(
            serverConfig = configServer,
            okHttpClientBuilder = OkHttpClient.Builder()
                .addInterceptor(wfHeaderInterceptor)
                .addInterceptor(interceptor)
        )
    }

    @Provides
    @Singleton
    fun providePromoOrderRepository(promoOrderApi: PromoOrderApi): PromoOrderRepository =
        PromoOrderRepositoryImpl(promoOrderApi)

    @Provides
    @Singleton
    fun provideVotingManager(
        accountIdHolder: AccountIdHolder,
        serverEnv: ServerEnv,
        interceptor: Interceptor,
        @ApplicationContext context: Context
    ): VotingManager {
        // The stored voting server (a setting, as the payment server's) stands before the
        // environment's. Every environment except PROD, including PRE_PROD, uses ServerConfigDev. The interceptor
        // is added as a network interceptor, and this client does not get WFHeaderInterceptor.
        val storedServer = context.getDefaultPreferences().getString(VOTING_SERVER, null)
        // Example: with a stored value, ServerConfigProd(type = it) is used even when serverEnv is
        // DEV. Without one, PROD gives ServerConfigProd() and DEV gives ServerConfigDev(). The
        // builder comes from a default OkHttpClient and is handed over unbuilt.
        return VotingManagerImpl(
            paramsProvider = VotingRequestParamsProvider(accountIdHolder),
            serverConfig = storedServer?.let { ServerConfigProd(type = it) } ?: if (serverEnv == ServerEnv.PROD) ServerConfigProd() else ServerConfigDev(),
            okHttpClientBuilder = OkHttpClient()
                .newBuilder()
                .addNetworkInterceptor(interceptor),
            context = context
        )
    }
}

/** The default-preferences key of the payment service's base URL, which replaces the environment's. */
const val PAYMENT_SERVER = "payment_server"

/** The default-preferences key of the voting server's base URL, which replaces the environment's. */
const val VOTING_SERVER = "voting_server"

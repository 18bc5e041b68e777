/*
 * Builds the data-layer objects. Most methods construct one repository, provider or network object
 * from their parameters and return it under a declared type that is often wider than the concrete
 * class. The ServerEnv that provideServerEnv reads from AvocadoConfig picks the server setup in
 * both provideNetworkClient and provideSessionRepository. Some results feed other methods here, as
 * AssetRepository does for provideAuthRepository and ExternalRepositories does for
 * providePlayInfoRepository. The class holds no state, so repeated calls build new objects, except
 * provideServerEnv, which returns the config's value.
 */
package app.di2

import android.content.Context
import com.lordeLio.interceptor.WFHeaderInterceptor
import com.ixdezo.android.data.feature.auth.AuthSourceRepositoryImpl
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android_avocado.config.ServerEnv
import advertising.AdvertisingRepository
import app.advertising.AdvertisingBannerProvider
import app.api.AdvertisingApi
import app.api.AssetApi
import app.api.AuthApi
import app.api.EpgApi
import app.api.PlayableInfoApi
import app.api.ProfileApi
import app.api.PromoOrderApi
import app.auth.verify.VerificationApi
import app.auth3.CodeVerifier
import app.avocado.AvocadoConfig
import app.content.choice.AuthStateProvider
import app.content3.AssetRepository
import app.content3.LastLocationPoster
import app.download.motivate.ConditionResolver
import app.download.motivate.MotivateToDownloadHost
import app.livecontent.EpgRepository
import app.livetv.channel.LiveChannelActions
import app.livetv.channel.LiveChannelView
import app.locale.LanguageStateHolder
import app.locale2.LanguagePreferences
import app.payment.DevNamed
import app.payment.Named
import app.payment.PaymentRepository
import app.payment.PreProdNamed
import app.payment.ProdNamed
import app.provider.SchedulerProvider
import app.remote.ApiServerConfig
import app.remote.PapiServerConfig
import app.remote.VotingManager
import app.remote.VotingRepository
import app.session.SessionStore
import app.subscription.order.SuggestionSource
import app.voting.LocaleAccountProvider
import app.voting.VotingSessionStore
import asset.repository.LastLocationRepository
import com.ixdezo.android.domain.repository.auth.AuthRepository
import connectdevice.ConnectDeviceCodeVerifier
import datastore.ClearDataStoreProxy
import language.LocaleSchedulerProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import phone2.PhoneFormatter
import playback.PlayInfoRepository
import playinfo.PlayInfoSource
import preferences.MotivateToDownloadRepository
import preferences.UserPreferences
import prefs.storage.OnboardingPrefs
import promo.PromoOrderRepositoryImpl

class DataModule {

    fun provideAdRepository(
        adApi: AdvertisingApi
    ): AdvertisingRepository = AdvertisingBannerProvider(adApi)

    /**
     * The result is built with the fully qualified app.motivate.MotivateToDownloadRepository
     * because the parameter type, preferences.MotivateToDownloadRepository, has the same simple
     * name.
     */
    fun provideConditionEvaluator(
        prefs: MotivateToDownloadRepository,
        conditionResolver: ConditionResolver
    ): MotivateToDownloadHost = app.motivate.MotivateToDownloadRepository(prefs, conditionResolver)

    /**
     * asset.repository.AssetRepository is written out in full because the declared return type,
     * the imported AssetRepository, shares its simple name. provideContentAreaRepository takes the
     * same AssetsDb, LiveChannelView and hj.a_2 arguments, with an EpgApi in place of the
     * AssetApi.
     */
    fun provideAssetRepository(
        assetsDb: AssetsDb,
        api: AssetApi,
        localCache: LiveChannelView,
        globalDisposable: hj.a_2
    ): AssetRepository = asset.repository.AssetRepository(assetsDb, api, localCache, globalDisposable)

    /**
     * The arguments reach the constructor by position, in the order listed here. The
     * AssetRepository can be the one provideAssetRepository returns.
     */
    fun provideAuthRepository(
        authApi: AuthApi,
        profileApi: ProfileApi,
        assetsRepository: AssetRepository,
        authHolder: LanguageStateHolder,
        localCache: SessionStore,
        userPrefs: UserPreferences,
        shortsOnboardingPrefs: OnboardingPrefs,
        clearDataStoreProxy: ClearDataStoreProxy
    ): AuthRepository = AuthSourceRepositoryImpl(
        authApi,
        profileApi,
        assetsRepository,
        authHolder,
        localCache,
        userPrefs,
        shortsOnboardingPrefs,
        clearDataStoreProxy
    )

    fun provideConnectDeviceRepository(
        connectDeviceMobileApi: VerificationApi
    ): CodeVerifier = ConnectDeviceCodeVerifier(connectDeviceMobileApi)

    /**
     * providePlayInfoRepository hands the repositories map of the ExternalRepositories it receives
     * to PlayInfoRepository, which looks providers up in it by name. The instance built here has
     * no entries.
     */
    fun provideExternalRepositories(): ExternalRepositories = ExternalRepositories(
        repositories = emptyMap()
    )

    /**
     * defaultLocale is read once, when this method runs, and that value is what
     * LocaleSchedulerProvider receives.
     */
    fun provideLanguageRepository(
        languageProvider: LanguagePreferences
    ): SchedulerProvider = LocaleSchedulerProvider(languageProvider.defaultLocale)

    fun provideAssetStateRepository(
        assetApi: AssetApi,
        authStateProvider: AuthStateProvider
    ): LastLocationPoster = LastLocationRepository(assetApi, authStateProvider)

    fun provideContentAreaRepository(
        assetsDb: AssetsDb,
        api: EpgApi,
        localCache: LiveChannelView,
        globalDisposable: hj.a_2
    ): LiveChannelActions = EpgRepository(assetsDb, api, localCache, globalDisposable)

    fun provideNetworkClient(
        serverEnv: ServerEnv,
        wfHeaderInterceptor: WFHeaderInterceptor,
        interceptor: Interceptor
    ): PaymentRepository {
        // The when is an expression with no else branch, so it must cover every ServerEnv value.
        // Adding a new environment needs its own Named branch here.
        val named: Named = when (serverEnv) {
            ServerEnv.DEV -> DevNamed()
            ServerEnv.PROD -> ProdNamed()
            ServerEnv.PRE_PROD -> PreProdNamed()
        }

        // wfHeaderInterceptor is passed to a before interceptor is. PaymentRepository receives the
        // builder itself, not a built client.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .a(wfHeaderInterceptor)
            .a(interceptor)

        return PaymentRepository(named, builder)
    }

    fun providePhoneFormatter(): PhoneFormatter {
        return PhoneFormatter()
    }

    fun providePlayInfoRepository(
        api: PlayableInfoApi,
        externalRepositories: ExternalRepositories
    ): PlayInfoSource {
        return PlayInfoRepository(api, externalRepositories.repositories)
    }

    fun providePromoOrderRepository(
        promoOrderApi: PromoOrderApi
    ): SuggestionSource {
        return PromoOrderRepositoryImpl(promoOrderApi)
    }

    fun provideServerEnv(
        avocadoConfiguration: AvocadoConfig
    ): ServerEnv {
        return avocadoConfiguration.serverEnv
    }

    fun provideSessionRepository(
        accountIdHolder: VotingSessionStore,
        serverEnv: ServerEnv,
        interceptor: Interceptor,
        context: Context
    ): VotingManager {
        // Only PROD selects ApiServerConfig, and DEV and PRE_PROD both get PapiServerConfig. The
        // builder comes from a fresh OkHttpClient, so it is separate from the builder made in
        // provideNetworkClient, and interceptor is added to it through b.
        return VotingRepository(
            LocaleAccountProvider(accountIdHolder),
            if (serverEnv == ServerEnv.PROD) ApiServerConfig() else PapiServerConfig(),
            OkHttpClient()
                .newBuilder()
                .b(interceptor),
            context
        )
    }
}

/*
 * Provides the Hilt bindings that build the Wildfire network stack. Header values taken from the
 * app config, the auth state and the device feed a header interceptor. That interceptor joins an
 * error interceptor, a logging interceptor and an injected interceptor to form the OkHttp client.
 * Retrofit wraps a client with RxJava2 call adapters and Jackson conversion to create WildfireApi,
 * which WildfireNetworkService combines with the header provider, the server info and many DTO
 * mappers. No provider here carries a scope annotation, so Dagger runs each one again for every
 * injection that asks for its type.
 */
package com.ixdezo.android_avocado.di_new.wildwire

import com.ixdezo.android.wildfire.network.model.content.mapper.ContentAreaMapper
import com.ixdezo.android.wildfire.network.model.content.mapper.ProductContentAreaMapper
import com.ixdezo.android.wildfire.network.model.content.mapper.PromotionEntityMapper
import com.lordeLio.dto.assets.mapper.AssetResponseMapper
import com.lordeLio.dto.assets.mapper.AssetTypeRequestMapper
import com.lordeLio.dto.assets.mapper.CrewResponseMapper
import com.lordeLio.dto.assets.mapper.EpisodeResponseMapper
import com.lordeLio.dto.assets.mapper.PinCodeStatusMapper
import com.lordeLio.dto.raltenex.mapper.RalteNexResponseMapper
import com.ixdezo.android.wildfire.network.model.billing.mapper.BalanceResponseMapper
import com.ixdezo.android.wildfire.network.model.billing.mapper.PaymentOrderResponseMapper
import com.ixdezo.android.wildfire.network.model.billing.mapper.StatusPaymentOrderMapper
import com.ixdezo.android.wildfire.network.model.content.mapper.ContentGroupInfoMapper
import com.ixdezo.android.wildfire.network.model.content.mapper.ContentGroupMapper
import com.ixdezo.android.wildfire.network.model.filter.mapper.QuickFilterMapper
import com.ixdezo.android.wildfire.network.model.filter.mapper.FilterMapper
import com.ixdezo.android.wildfire.network.model.filter.mapper.SortingMapper
import com.ixdezo.android.wildfire.network.model.live.mapper.EpgResponseMapper
import com.ixdezo.android.wildfire.network.model.live.mapper.ProgramResponseMapper
import com.ixdezo.android.wildfire.network.model.play.mapper.PlayableInfoResponseMapper
import com.lordeLio.dto.purchase.mapper.OrderStatusCodeMapper
import com.lordeLio.dto.purchase.mapper.RelatedProductMapper
import com.lordeLio.dto.purchase.mapper.TariffMapper
import com.lordeLio.dto.purchase.mapper.OrderMapper
import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.core.network.NetworkChecker
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.data.network.auth.AvocadoHeaderInterceptor
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper
import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android.domain.auth.UnauthorizedListener
import com.ixdezo.android.wildfire.WildfireNetworkService
import com.ixdezo.android.wildfire.network.api.WildfireApi
import com.ixdezo.android.wildfire.network.errors.ErrorByCodeProvider
import com.ixdezo.android.wildfire.network.errors.ErrorInterceptor
import com.ixdezo.android.wildfire.network.errors.FailureMapper
import com.ixdezo.android.wildfire.network.interceptor.WFHeaderInterceptor
import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider
import com.ixdezo.android.wildfire.network.interceptor.WFLoggingInterceptor
import com.ixdezo.android.wildfire.network.model.profile.mapper.ProfileMapper
import com.ixdezo.android.wildfire.network.model.profile.mapper.ProfileSettingsMapper
import com.ixdezo.android.wildfire.network.model.advertising.mapper.AdBannerDTOMapper
import com.lordeLio.dto.shorts.mapper.ShortsContentGroupResponseMapper
import com.lordeLio.dto.shorts.mapper.ShortsDtoMapper
import com.ixdezo.android.wildfire.network.model.promocode.mapper.PromocodeResponseMapper
import com.lordeLio.dto.search.mapper.SearchResultMapper
import com.ixdezo.android.wildfire.network.request.RequestBodyCreator
import com.ixdezo.android.wildfire.serverinfo.ServerInfoManager
import com.ixdezo.android.wildfire.serverinfo.ServerParams
import com.ixdezo.android.wildfire.serverinfo.ServerParamsImpl
import com.ixdezo.android.wildfire.util.serialization.PackUtils
import com.ixdezo.android_avocado.base.SchedulerProvider
import com.ixdezo.android_avocado.config.AvocadoConfig
import com.ixdezo.android_avocado.config.AvocadoConfigurationManager
import com.ixdezo.android_avocado.util.isTabletProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import android.os.Build

import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class WildwireApiModule {
    /**
     * Supplies an ErrorByCodeProvider that returns null for every code, so ErrorInterceptor never
     * gets a code-specific message from it.
     */
    @Provides
    fun providesErrorByCodeProvider(): ErrorByCodeProvider {
        return object : ErrorByCodeProvider {
            override fun provide(errorCode: Int): String? {
                return null
            }
        }
    }

    @Provides
    fun provideWFLoggingInterceptor(): WFLoggingInterceptor = WFLoggingInterceptor()

    /**
     * Builds the client with application interceptors that run in the order they are added:
     * headers first, then error handling, then logging, and the injected interceptor last, closest
     * to the network. The timeout calls between them do not change that order. Connect, read and
     * write each allow 15 seconds.
     */
    @Provides
    fun provideOkHttpClient(
        wfHeaderInterceptor: WFHeaderInterceptor,
        interceptor: Interceptor,
        elasticSearchHelper: ElasticSearchHelper,
        errorByCodeProvider: ErrorByCodeProvider
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(wfHeaderInterceptor)
            .addInterceptor(ErrorInterceptor(elasticSearchHelper, errorByCodeProvider))
            .addInterceptor(WFLoggingInterceptor())
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()
    }

    @Provides
    fun provideWFHeaderInterceptor(headersProvider: WFHeadersProvider): WFHeaderInterceptor {
        return WFHeaderInterceptor(headersProvider)
    }

    /**
     * Each header method reads its source at call time rather than caching a value, so later
     * changes to locale, session or login state show up in the next request.
     */
    @Provides
    fun providesWFHeadersProvider(
        config: AvocadoConfig,
        authHolder: AuthHolder,
        resourcesProvider: ResourcesProvider
    ): WFHeadersProvider {
        return object : WFHeadersProvider {
            override fun provideDeviceType(): String {
                // Uppercases the configured device type, so a value of "phone" is sent as "PHONE".
                return config.deviceType.uppercase()
            }

            override fun provideAppVersion(): String {
                return config.appVersion
            }

            override fun provideDeviceId(): String {
                return config.appId
            }

            override fun provideDeviceFormFactor(): String {
                // ShortsDtoMapper is built by comparing this result with "TABLET", so changing
                // these strings also changes that comparison.
                return if (resourcesProvider.isTabletProvider()) "TABLET" else "MOBILE"
            }

            override fun provideLocale(): String {
                // Reads the static locale held by AvocadoHeaderInterceptor, so both interceptors
                // send the same value.
                return AvocadoHeaderInterceptor.locale
            }

            override fun provideOSVersion(): String {
                // Uses the Android release string of the running device, for example "13".
                return Build.VERSION.RELEASE
            }

            override fun provideUserAgent(): String {
                return config.deviceUserAgent
            }

            override fun provideSessionId(): String {
                return authHolder.sessionId()
            }

            override fun provideAuthState(): String {
                // Reports "auth-user" only when authHolder says the user is authenticated, and
                // "anonym" in every other case.
                return if (authHolder.isAuthenticated()) "auth-user" else "anonym"
            }
        }
    }

    @Provides
    fun provideServerParams(resourcesProvider: ResourcesProvider): ServerParams {
        return ServerParamsImpl(resourcesProvider)
    }

    /**
     * Takes the server info manager from the configuration manager instead of creating one, so the
     * API base URL follows that manager's current server.
     */
    @Provides
    fun provideServerInfoManager(avocadoConfigurationManager: AvocadoConfigurationManager): ServerInfoManager {
        return avocadoConfigurationManager.getServerInfoManager()
    }

    @Provides
    fun provideSchedulerProvider(): CoreSchedulerProvider {
        return SchedulerProvider()
    }

    /**
     * Reads the base URL once, when the API is created, so a later change of server only affects
     * APIs created after it. Retrofit rejects a base URL whose path does not end in "/", so
     * serverWithSuffix must end that way. Jackson uses the shared PackUtils mapper, which keeps
     * request and response serialization consistent with the rest of the code that uses it.
     */
    @Provides
    fun createWildfireApi(
        serverInfoManager: ServerInfoManager,
        @Named("WithTimeouts") okHttpClient: OkHttpClient
    ): WildfireApi {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(JacksonConverterFactory.create(PackUtils.mapper))
            .baseUrl(serverInfoManager.getServerInfo().serverWithSuffix)
            .build()
            .create(WildfireApi::class.java)
    }

    /**
     * Most mappers are injected, but RequestBodyCreator, ProfileSettingsMapper, AdBannerDTOMapper
     * and the shorts mappers are built here, so they get a new instance each time the service is
     * provided.
     */
    @Provides
    fun provideWildfireNetworkService(
        wildfireApi: WildfireApi,
        wfHeadersProvider: WFHeadersProvider,
        serverFailureMapper: FailureMapper,
        profileMapper: ProfileMapper,
        assetResponseMapper: AssetResponseMapper,
        episodeResponseMapper: EpisodeResponseMapper,
        assetTypeRequestMapper: AssetTypeRequestMapper,
        playableInfoResponseMapper: PlayableInfoResponseMapper,
        paymentOrderMapper: PaymentOrderResponseMapper,
        statusPaymentOrderMapper: StatusPaymentOrderMapper,
        filterMapper: FilterMapper,
        sortingMapper: SortingMapper,
        quickFilterMapper: QuickFilterMapper,
        tariffMapper: TariffMapper,
        promocodeMapper: PromocodeResponseMapper,
        raltenexMapper: RalteNexResponseMapper,
        orderMapper: OrderMapper,
        relatedProductMapper: RelatedProductMapper,
        orderStatusCodeMapper: OrderStatusCodeMapper,
        authListener: UnauthorizedListener,
        pinCodeStatusMapper: PinCodeStatusMapper,
        epgResponseMapper: EpgResponseMapper,
        programResponseMapper: ProgramResponseMapper,
        crewResponseMapper: CrewResponseMapper,
        searchResultMapper: SearchResultMapper,
        contentAreaMapper: ContentAreaMapper,
        contentGroupInfoMapper: ContentGroupInfoMapper,
        contentGroupMapper: ContentGroupMapper,
        productContentAreaMapper: ProductContentAreaMapper,
        promotionEntityMapper: PromotionEntityMapper,
        headerProvider: WFHeadersProvider,
        serverInfoManager: ServerInfoManager,
        networkChecker: NetworkChecker,
        balanceResponseMapper: BalanceResponseMapper,
        elasticSearchHelper: ElasticSearchHelper
    ): WildfireNetworkService {
        // Arguments are positional, so their order must match the WildfireNetworkService
        // constructor. balanceResponseMapper and networkChecker are passed in a different order
        // from this method's parameters.
        return WildfireNetworkService(
            wildfireApi,
            wfHeadersProvider,
            serverFailureMapper,
            RequestBodyCreator(serverInfoManager),
            profileMapper,
            ProfileSettingsMapper(),
            assetResponseMapper,
            episodeResponseMapper,
            assetTypeRequestMapper,
            playableInfoResponseMapper,
            paymentOrderMapper,
            balanceResponseMapper,
            statusPaymentOrderMapper,
            filterMapper,
            sortingMapper,
            quickFilterMapper,
            tariffMapper,
            promocodeMapper,
            raltenexMapper,
            orderMapper,
            relatedProductMapper,
            orderStatusCodeMapper,
            authListener,
            pinCodeStatusMapper,
            epgResponseMapper,
            programResponseMapper,
            crewResponseMapper,
            searchResultMapper,
            contentAreaMapper,
            contentGroupInfoMapper,
            contentGroupMapper,
            productContentAreaMapper,
            promotionEntityMapper,
            headerProvider,
            networkChecker,
            serverInfoManager,
            elasticSearchHelper,
            AdBannerDTOMapper(),
            ShortsContentGroupResponseMapper(ShortsDtoMapper(headerProvider.provideDeviceFormFactor() == "TABLET"))
        )
    }

    companion object {
        /**
         * Connect timeout in seconds, applied with TimeUnit.SECONDS.
         */
        private const val connectTimeout = 15L
        /**
         * Read timeout in seconds, the longest allowed gap between reads of a response.
         */
        private const val readTimeout = 15L
        /**
         * Write timeout in seconds, the longest allowed gap between writes of a request.
         */
        private const val writeTimeout = 15L
    }
}

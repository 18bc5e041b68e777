/*
 * Builds the network stack by hand, one factory method per dependency. Server info comes from the
 * config manager, and the header provider feeds the header interceptor. The interceptors and cache
 * go into one OkHttpClient, that client backs the Retrofit WildfireApi, and the API plus many
 * mappers go into WildfireNetworkService. No method keeps state or remembers its result, so each
 * call returns a new object and the caller decides how many instances exist. Dependencies must be
 * built first, e.g. the ServerInfoManager before the API, whose base URL is read from it once at
 * build time.
 */
package app.mapper

import com.ixdezo.android.wildfire.network.model.profile.mapper.ProfileSettingsMapper
import com.ixdezo.android.wildfire.network.model.advertising.mapper.AdBannerDTOMapper
import com.ixdezo.android.wildfire.network.model.content.mapper.ContentAreaMapper
import com.ixdezo.android.wildfire.network.model.content.mapper.ProductContentAreaMapper
import com.ixdezo.android.wildfire.network.model.content.mapper.PromotionEntityMapper
import com.lordeLio.dto.assets.mapper.AssetResponseMapper
import com.lordeLio.dto.assets.mapper.AssetTypeRequestMapper
import com.lordeLio.dto.assets.mapper.CrewResponseMapper
import com.lordeLio.dto.assets.mapper.EpisodeResponseMapper
import com.lordeLio.dto.assets.mapper.PinCodeStatusMapper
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
import com.ixdezo.android.wildfire.network.model.profile.mapper.ProfileMapper
import com.ixdezo.android.wildfire.network.model.promocode.mapper.PromocodeResponseMapper
import com.lordeLio.dto.raltenex.mapper.RalteNexResponseMapper
import com.lordeLio.dto.purchase.mapper.OrderMapper
import com.lordeLio.dto.purchase.mapper.OrderStatusCodeMapper
import com.lordeLio.dto.purchase.mapper.RelatedProductMapper
import com.lordeLio.dto.purchase.mapper.TariffMapper
import com.lordeLio.dto.search.mapper.SearchResultMapper
import com.lordeLio.dto.shorts.mapper.ShortsContentGroupResponseMapper
import com.ixdezo.android.wildfire.network.errors.ErrorByCodeProvider
import com.ixdezo.android.wildfire.network.errors.FailureMapper
import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider
import com.lordeLio.interceptor.CacheControlOverrideInterceptor
import com.lordeLio.interceptor.ErrorInterceptor
import com.lordeLio.interceptor.InvalidateCacheInterceptor
import com.lordeLio.interceptor.WFHeaderInterceptor
import com.lordeLio.interceptor.WFLoggingInterceptor
import com.ixdezo.android.wildfire.network.request.RequestBodyCreator
import com.lordeLio.server_info.ServerInfoManager
import com.lordeLio.server_info.ServerParams
import com.lordeLio.server_info.ServerParamsImpl
import com.ixdezo.android.wildfire.util.serialization.PackUtils
import com.ixdezo.android.wildfire.WildfireNetworkService
import com.ixdezo.android.wildfire.network.api.WildfireApi
import com.ixdezo.android.wildfire.network.JsonConverterFactory
import com.ixdezo.android.wildfire.network.RxCallAdapterFactory
import com.ixdezo.android_avocado.base.DefaultSchedulerProvider
import app.avocado.AvocadoConfig
import app.avocado.AvocadoConfigManager
import com.ixdezo.android.domain.auth.AuthHolder
import app.content.choice.AuthListener
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper
import app.remote2.DataSourceProvider
import app.remote2.NetworkInfoHelper
import app.resources2.ResourceProvider
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class WildfireModule {

    /**
     * Binds the error lookup to the null-returning provider, so any error code passed to it
     * through this module yields no text.
     */
    fun provideErrorByCodeProvider(): ErrorByCodeProvider {
        return NoErrorCodeProvider()
    }

    fun provideRequestBodyCreator(serverInfoManager: ServerInfoManager): RequestBodyCreator {
        return RequestBodyCreator(serverInfoManager)
    }

    /**
     * The base URL is taken from serverInfo once, when this method runs; Retrofit keeps that URL,
     * so a server change made later in the manager does not reach an API already built. The Rx
     * call adapter and the JSON converter over PackUtils.mapper decide how calls are returned and
     * how bodies are parsed.
     */
    fun provideWildfireApi(
        serverInfoManager: ServerInfoManager,
        okHttpClient: OkHttpClient
    ): WildfireApi = Retrofit.Builder()
        .client(okHttpClient)
        .addCallAdapterFactory(RxCallAdapterFactory.create())
        .addConverterFactory(JsonConverterFactory.create(PackUtils.mapper))
        .baseUrl(serverInfoManager.serverInfo.serverWithSuffix)
        .build()
        .create(WildfireApi::class.java)

    /**
     * Returns a new DefaultSchedulerProvider typed as DataSourceProvider; it takes no inputs.
     */
    fun provideNetworkInfo(): DataSourceProvider = DefaultSchedulerProvider()

    /**
     * Hands back the manager the config manager holds instead of creating one, so every consumer
     * sees whatever server info that manager carries.
     */
    fun provideServerInfoManager(avocadoConfigurationManager: AvocadoConfigManager): ServerInfoManager {
        return avocadoConfigurationManager.getServerInfoManager()
    }

    fun provideServerParams(resourcesProvider: ResourceProvider): ServerParams {
        return ServerParamsImpl(resourcesProvider)
    }

    /**
     * The interceptor gets only what the header provider computes per call, so its output follows
     * auth and config changes without rebuilding.
     */
    fun provideWFHeaderInterceptor(headersProvider: WFHeadersProvider): WFHeaderInterceptor {
        return WFHeaderInterceptor(headersProvider)
    }

    /**
     * Binds the WFHeadersProvider type to HeadersProviderImpl over the given config, auth holder
     * and resources.
     */
    fun provideWFHeadersProvider(
        config: AvocadoConfig,
        authHolder: AuthHolder,
        resourcesProvider: ResourceProvider
    ): WFHeadersProvider {
        return HeadersProviderImpl(config, authHolder, resourcesProvider)
    }

    /**
     * OkHttp runs application interceptors in the order added: headers, errors, logging, cache
     * invalidation, and then the injected interceptor last, even though it is added after the
     * timeouts. The cacheControlOverrideInterceptor is added as a network interceptor, so it sits
     * between the cache and the network and runs only for requests the cache does not answer.
     */
    fun provideOkHttpClient(
        wfHeaderInterceptor: WFHeaderInterceptor,
        interceptor: Interceptor,
        elasticSearchHelper: ElasticSearchHelper,
        errorByCodeProvider: ErrorByCodeProvider,
        cache: Cache,
        invalidateCacheInterceptor: InvalidateCacheInterceptor,
        cacheControlOverrideInterceptor: CacheControlOverrideInterceptor
    ): OkHttpClient {
        // ErrorInterceptor is created here rather than injected, pairing the given search helper
        // with the error-code provider. Connect, read and write limits are each 15 seconds, taken
        // from the companion constants.
        return OkHttpClient.Builder()
            .addInterceptor(wfHeaderInterceptor)
            .addInterceptor(ErrorInterceptor(elasticSearchHelper, errorByCodeProvider))
            .addInterceptor(WFLoggingInterceptor())
            .addInterceptor(invalidateCacheInterceptor)
            .addNetworkInterceptor(cacheControlOverrideInterceptor)
            .cache(cache)
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()
    }

    /**
     * Collects every mapper and helper the service needs and forwards them. The order here differs
     * from the constructor call below, e.g. balanceResponseMapper and networkChecker sit in other
     * places, so any change must be matched by position, not by this list. Two parameters share
     * the WFHeadersProvider type, wfHeadersProvider and headerProvider, and fill separate
     * constructor slots.
     */
    fun provideWildfireNetworkService(
        wildfireApi: WildfireApi,
        wfHeadersProvider: WFHeadersProvider,
        serverFailureMapper: FailureMapper,
        profileMapper: ProfileMapper,
        profileSettingsMapper: ProfileSettingsMapper,
        assetResponseMapper: AssetResponseMapper,
        episodeResponseMapper: EpisodeResponseMapper,
        assetTypeRequestMapper: AssetTypeRequestMapper,
        playableInfoResponseMapper: PlayableInfoResponseMapper,
        paymentOrderMapper: PaymentOrderResponseMapper,
        statusPaymentOrderMapper: StatusPaymentOrderMapper,
        filterMapper: FilterMapper,
        sortingMapper: SortingMapper,
        quickFilterMapper: CompilationQuickFilterMapper,
        tariffMapper: TariffMapper,
        promocodeMapper: PromocodeResponseMapper,
        raltenexMapper: RalteNexResponseMapper,
        orderMapper: OrderMapper,
        relatedProductMapper: RelatedProductMapper,
        orderStatusCodeMapper: OrderStatusCodeMapper,
        authListener: AuthListener,
        pinCodeStatusMapper: PinCodeStatusMapper,
        epgResponseMapper: EpgResponseMapper,
        programResponseMapper: ProgramResponseMapper,
        crewResponseMapper: CrewResponseMapper,
        searchResultMapper: SearchResultMapper,
        contentAreaMapper: ContentAreaMapper,
        contentGroupInfoMapper: ContentGroupInfoMapper,
        contentGroupMapper: MobContentGroupMapper,
        productContentAreaMapper: ProductContentAreaMapper,
        promotionEntityMapper: PromotionEntityMapper,
        headerProvider: WFHeadersProvider,
        serverInfoManager: ServerInfoManager,
        networkChecker: NetworkInfoHelper,
        balanceResponseMapper: BalanceResponseMapper,
        elasticSearchHelper: ElasticSearchHelper,
        requestBodyCreator: RequestBodyCreator,
        adBannerDTOMapper: AdBannerDTOMapper,
        shortsCGResponseMapper: ShortsContentGroupResponseMapper,
    ): WildfireNetworkService {
        // Arguments are positional, so swapping two of the same type, such as the two header
        // providers, would still compile; check each slot against the constructor when editing.
        return WildfireNetworkService(
            wildfireApi,
            wfHeadersProvider,
            serverFailureMapper,
            requestBodyCreator,
            profileMapper,
            profileSettingsMapper,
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
            adBannerDTOMapper,
            shortsCGResponseMapper
        )
    }

    /**
     * All three limits are in seconds, applied through TimeUnit.SECONDS in provideOkHttpClient;
     * e.g. a response that sends no data for 15 seconds fails with a read timeout.
     */
    companion object {
        private const val connectTimeout: Long = 15
        private const val readTimeout: Long = 15
        private const val writeTimeout: Long = 15
    }
}

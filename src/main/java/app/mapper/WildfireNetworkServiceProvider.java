/*
 * Builds the WildfireNetworkService by gathering the API, two header providers, the failure
 * mapper, many request and response mappers, and several helpers from the injection graph. It
 * forwards all of them to WildfireModule.provideWildfireNetworkService. Unlike the mapper
 * providers alongside it, it delegates to a module instance rather than to MapperFactory. Many of
 * its inputs, such as the episode, EPG, crew, content area, order and failure mappers, have
 * providers of their own in this package, so the graph must build those before this method runs. A
 * null from the module method throws NullPointerException.
 */
package app.mapper;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import app.content.choice.AuthListener;
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper;
import app.remote2.NetworkInfoHelper;
import com.ixdezo.android.wildfire.network.model.profile.mapper.ProfileSettingsMapper;
import com.ixdezo.android.wildfire.network.model.advertising.mapper.AdBannerDTOMapper;
import com.ixdezo.android.wildfire.network.model.content.mapper.ContentAreaMapper;
import com.ixdezo.android.wildfire.network.model.content.mapper.ProductContentAreaMapper;
import com.ixdezo.android.wildfire.network.model.content.mapper.PromotionEntityMapper;
import com.lordeLio.dto.assets.mapper.AssetResponseMapper;
import com.lordeLio.dto.assets.mapper.AssetTypeRequestMapper;
import com.lordeLio.dto.assets.mapper.CrewResponseMapper;
import com.lordeLio.dto.assets.mapper.EpisodeResponseMapper;
import com.lordeLio.dto.assets.mapper.PinCodeStatusMapper;
import com.ixdezo.android.wildfire.network.model.billing.mapper.BalanceResponseMapper;
import com.ixdezo.android.wildfire.network.model.billing.mapper.PaymentOrderResponseMapper;
import com.ixdezo.android.wildfire.network.model.billing.mapper.StatusPaymentOrderMapper;
import com.ixdezo.android.wildfire.network.model.content.mapper.ContentGroupInfoMapper;
import com.ixdezo.android.wildfire.network.model.content.mapper.ContentGroupMapper;
import com.ixdezo.android.wildfire.network.model.filter.mapper.QuickFilterMapper;
import com.ixdezo.android.wildfire.network.model.filter.mapper.FilterMapper;
import com.ixdezo.android.wildfire.network.model.filter.mapper.SortingMapper;
import com.ixdezo.android.wildfire.network.model.live.mapper.EpgResponseMapper;
import com.ixdezo.android.wildfire.network.model.live.mapper.ProgramResponseMapper;
import com.ixdezo.android.wildfire.network.model.play.mapper.PlayableInfoResponseMapper;
import com.ixdezo.android.wildfire.network.model.profile.mapper.ProfileMapper;
import com.ixdezo.android.wildfire.network.model.promocode.mapper.PromocodeResponseMapper;
import com.lordeLio.dto.raltenex.mapper.RalteNexResponseMapper;
import com.lordeLio.dto.purchase.mapper.OrderMapper;
import com.lordeLio.dto.purchase.mapper.OrderStatusCodeMapper;
import com.lordeLio.dto.purchase.mapper.RelatedProductMapper;
import com.lordeLio.dto.purchase.mapper.TariffMapper;
import com.lordeLio.dto.search.mapper.SearchResultMapper;
import com.lordeLio.dto.shorts.mapper.ShortsContentGroupResponseMapper;
import com.ixdezo.android.wildfire.network.errors.FailureMapper;
import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider;
import com.ixdezo.android.wildfire.network.request.RequestBodyCreator;
import com.lordeLio.server_info.ServerInfoManager;
import com.ixdezo.android.wildfire.WildfireNetworkService;
import com.ixdezo.android.wildfire.network.api.WildfireApi;
import dagger.internal.Factory;

/**
 * The class is abstract and holds only a static method, so it is used through its class name, not
 * as an instance.
 */
public abstract class WildfireNetworkServiceProvider implements Factory {
    /**
     * The module instance comes first and is not forwarded; the other 39 parameters go to
     * provideWildfireNetworkService in exactly the order declared here. Two parameters share the
     * type WFHeadersProvider, so the compiler cannot catch them being swapped. headersProvider
     * fills the second slot of the module call, and wfHeadersProvider fills the slot after
     * promotionEntityMapper. Any new dependency must be added at matching positions in both lists.
     */
    public static WildfireNetworkService provideWildfireNetworkService(
            WildfireModule module, WildfireApi wildfireApi, WFHeadersProvider headersProvider, FailureMapper failureMapper,
            ProfileMapper profileMapper, ProfileSettingsMapper profileSettingsMapper, AssetResponseMapper assetResponseMapper,
            EpisodeResponseMapper episodeResponseMapper, AssetTypeRequestMapper assetTypeRequestMapper,
            PlayableInfoResponseMapper playableInfoResponseMapper, PaymentOrderResponseMapper paymentOrderResponseMapper,
            StatusPaymentOrderMapper statusPaymentOrderMapper, FilterMapper filterMapper,
            SortingMapper sortingMapper, CompilationQuickFilterMapper compilationQuickFilterMapper,
            TariffMapper tariffMapper, PromocodeResponseMapper promocodeResponseMapper, RalteNexResponseMapper ralteNexResponseMapper,
            OrderMapper orderMapper, RelatedProductMapper relatedProductMapper, OrderStatusCodeMapper orderStatusCodeMapper,
            AuthListener authListener, PinCodeStatusMapper pinCodeStatusMapper, EpgResponseMapper epgResponseMapper,
            ProgramResponseMapper programResponseMapper, CrewResponseMapper crewResponseMapper,
            SearchResultMapper searchResultMapper, ContentAreaMapper contentAreaMapper, ContentGroupInfoMapper contentGroupInfoMapper,
            MobContentGroupMapper mobContentGroupMapper, ProductContentAreaMapper productContentAreaMapper,
            PromotionEntityMapper promotionEntityMapper, WFHeadersProvider wfHeadersProvider, ServerInfoManager serverInfoManager,
            NetworkInfoHelper networkInfoHelper, BalanceResponseMapper balanceResponseMapper, ElasticSearchHelper elasticSearchHelper,
            RequestBodyCreator requestBodyCreator, AdBannerDTOMapper adBannerDTOMapper,
            ShortsContentGroupResponseMapper shortsContentGroupResponseMapper) {
        // Construction itself happens in WildfireModule, and this method only collects the
        // arguments. checkNotNullFromProvides returns the service unchanged when it is non-null
        // and throws NullPointerException otherwise, so a module that returns null fails at
        // injection time.
        return checkNotNullFromProvides(module.provideWildfireNetworkService(wildfireApi, headersProvider, failureMapper,
                profileMapper, profileSettingsMapper, assetResponseMapper, episodeResponseMapper, assetTypeRequestMapper,
                playableInfoResponseMapper, paymentOrderResponseMapper, statusPaymentOrderMapper, filterMapper,
                sortingMapper, compilationQuickFilterMapper, tariffMapper, promocodeResponseMapper,
                ralteNexResponseMapper, orderMapper, relatedProductMapper, orderStatusCodeMapper, authListener,
                pinCodeStatusMapper, epgResponseMapper, programResponseMapper, crewResponseMapper,
                searchResultMapper, contentAreaMapper, contentGroupInfoMapper, mobContentGroupMapper,
                productContentAreaMapper, promotionEntityMapper, wfHeadersProvider, serverInfoManager,
                networkInfoHelper, balanceResponseMapper, elasticSearchHelper, requestBodyCreator, adBannerDTOMapper,
                shortsContentGroupResponseMapper));
    }
}

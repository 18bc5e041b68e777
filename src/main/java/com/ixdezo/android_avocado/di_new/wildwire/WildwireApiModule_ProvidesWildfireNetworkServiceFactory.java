/*
 * Builds the WildfireNetworkService by collecting its dependencies from stored providers and
 * passing them to WildwireApiModule.provideWildfireNetworkService. Control runs one way: get()
 * calls every provider, hands the values in a fixed positional order to the static method, and
 * that method calls the module and checks the result for null. Many inputs share types with the
 * other factories in this package, among them WildfireApi, ServerInfoManager, WFHeadersProvider,
 * SortingMapper, StatusPaymentOrderMapper and TariffMapper. The module and every provider are set
 * in the constructor and only read afterwards.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.network.model.content.mapper.ContentAreaMapper;
import com.ixdezo.android.wildfire.network.model.content.mapper.ProductContentAreaMapper;
import com.ixdezo.android.wildfire.network.model.content.mapper.PromotionEntityMapper;
import com.lordeLio.dto.assets.mapper.AssetResponseMapper;
import com.lordeLio.dto.assets.mapper.AssetTypeRequestMapper;
import com.lordeLio.dto.assets.mapper.CrewResponseMapper;
import com.lordeLio.dto.assets.mapper.EpisodeResponseMapper;
import com.lordeLio.dto.assets.mapper.PinCodeStatusMapper;
import com.lordeLio.dto.raltenex.mapper.RalteNexResponseMapper;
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
import com.lordeLio.dto.purchase.mapper.OrderStatusCodeMapper;
import com.lordeLio.dto.purchase.mapper.RelatedProductMapper;
import com.lordeLio.dto.purchase.mapper.TariffMapper;
import com.lordeLio.dto.purchase.mapper.OrderMapper;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper;
import com.ixdezo.android.domain.auth.UnauthorizedListener;
import com.ixdezo.android.wildfire.WildfireNetworkService;
import com.ixdezo.android.wildfire.network.api.WildfireApi;
import com.ixdezo.android.wildfire.network.errors.FailureMapper;
import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider;
import com.ixdezo.android.wildfire.network.model.profile.mapper.ProfileMapper;
import com.ixdezo.android.wildfire.network.model.promocode.mapper.PromocodeResponseMapper;
import com.lordeLio.dto.search.mapper.SearchResultMapper;
import com.ixdezo.android.wildfire.serverinfo.ServerInfoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Nothing in this class caches the result, so each get() gathers a fresh set of arguments and
 * calls the module again; a single shared instance would have to come from the module or from the
 * caller.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildwireApiModule_ProvidesWildfireNetworkServiceFactory implements Factory<WildfireNetworkService> {
  /**
   * Fields are declared in a different order from the constructor parameters; only the parameter
   * order matters, because the constructor assigns each field by name and get() reads each field
   * by name.
   */
  private Provider<ContentAreaMapper> contentAreaMapperProvider;

  private Provider<ContentGroupInfoMapper> contentGroupInfoMapperProvider;

  /**
   * Yields the ContentGroupMapper passed twenty-eighth, right after the ContentGroupInfoMapper;
   * the two are distinct types and cannot stand in for each other.
   */
  private Provider<ContentGroupMapper> mobContentGroupMapperProvider;

  private Provider<ProductContentAreaMapper> productContentAreaMapperProvider;

  private Provider<PromotionEntityMapper> promotionEntityMapperProvider;

  /**
   * A second provider of WFHeadersProvider, kept apart from wfHeadersProvider and passed at its
   * own position near the end of the argument list; because both fields share one type, the
   * compiler will not flag the two being swapped.
   */
  private Provider<WFHeadersProvider> wfHeadersProvider2;

  /**
   * Yields the ServerInfoManager, the type the ServerInfoManager factory in this package builds
   * from an AvocadoConfigurationManager.
   */
  private Provider<ServerInfoManager> serverInfoManagerProvider;

  /**
   * Yields the NetworkChecker, passed thirty-third, between the ServerInfoManager and the
   * BalanceResponseMapper.
   */
  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<BalanceResponseMapper> balanceResponseMapperProvider;

  /**
   * Yields the ElasticSearchHelper, a type the OkHttpClient factory in this package also takes;
   * here it is the final argument.
   */
  private Provider<ElasticSearchHelper> elasticSearchHelperProvider;

  /**
   * The module whose provideWildfireNetworkService does the building; it is not checked for null
   * here, so a null module fails with a NullPointerException at get() time.
   */
  private WildwireApiModule module;

  /**
   * Yields the WildfireApi, the type returned by the factory that combines ServerInfoManager and
   * OkHttpClient; it is the first argument after the module.
   */
  private Provider<WildfireApi> wildfireApiProvider;

  /**
   * The first of the two WFHeadersProvider sources, passed second in the argument list, right
   * after the WildfireApi.
   */
  private Provider<WFHeadersProvider> wfHeadersProvider;

  /**
   * Yields the FailureMapper that the module receives third; its provider is resolved before any
   * of the asset, billing or content mappers.
   */
  private Provider<FailureMapper> failureMapperProvider;

  private Provider<ProfileMapper> profileMapperProvider;

  /**
   * Yields AssetResponseMapper, fifth in the argument order; the asset, episode and asset type
   * request mappers sit together in positions five to seven.
   */
  private Provider<AssetResponseMapper> assetResponseMapperProvider;

  private Provider<EpisodeResponseMapper> episodeResponseMapperProvider;

  private Provider<AssetTypeRequestMapper> assetTypeRequestMapperProvider;

  private Provider<PlayableInfoResponseMapper> playableInfoResponseMapperProvider;

  private Provider<PaymentOrderResponseMapper> paymentOrderResponseMapperProvider;

  /**
   * Yields StatusPaymentOrderMapper, the type WildfireMapperModule's status payment order factory
   * in this package returns.
   */
  private Provider<StatusPaymentOrderMapper> statusPaymentOrderMapperProvider;

  private Provider<FilterMapper> filterMapperProvider;

  /**
   * Yields SortingMapper, the type the sorting mapper factory in this package returns.
   */
  private Provider<SortingMapper> sortingMapperProvider;

  private Provider<QuickFilterMapper> compilationQuickFilterMapperProvider;

  /**
   * Yields TariffMapper; the TariffMapper factory in this package needs a DurationMapper, so when
   * that factory backs this provider, a DurationMapper is also resolved during get().
   */
  private Provider<TariffMapper> tariffMapperProvider;

  private Provider<PromocodeResponseMapper> promocodeResponseMapperProvider;

  private Provider<RalteNexResponseMapper> ralteNexResponseMapperProvider;

  private Provider<OrderMapper> orderMapperProvider;

  private Provider<RelatedProductMapper> relatedProductMapperProvider;

  private Provider<OrderStatusCodeMapper> orderStatusCodeMapperProvider;

  /**
   * Yields the UnauthorizedListener, passed twentieth, between the order status code mapper and
   * the pin code status mapper.
   */
  private Provider<UnauthorizedListener> unauthorizedListenerProvider;

  private Provider<PinCodeStatusMapper> pinCodeStatusMapperProvider;

  private Provider<EpgResponseMapper> epgResponseMapperProvider;

  private Provider<ProgramResponseMapper> programResponseMapperProvider;

  private Provider<CrewResponseMapper> crewResponseMapperProvider;

  private Provider<SearchResultMapper> searchResultMapperProvider;

  /**
   * Takes every dependency as a Provider rather than a value, so nothing is resolved at
   * construction; because Java binds arguments by position, callers must pass providers in exactly
   * this parameter order.
   */
  public WildwireApiModule_ProvidesWildfireNetworkServiceFactory(WildwireApiModule module,
      Provider<WildfireApi> wildfireApiProvider,
      Provider<WFHeadersProvider> wfHeadersProvider,
      Provider<FailureMapper> failureMapperProvider,
      Provider<ProfileMapper> profileMapperProvider,
      Provider<AssetResponseMapper> assetResponseMapperProvider,
      Provider<EpisodeResponseMapper> episodeResponseMapperProvider,
      Provider<AssetTypeRequestMapper> assetTypeRequestMapperProvider,
      Provider<PlayableInfoResponseMapper> playableInfoResponseMapperProvider,
      Provider<PaymentOrderResponseMapper> paymentOrderResponseMapperProvider,
      Provider<StatusPaymentOrderMapper> statusPaymentOrderMapperProvider,
      Provider<FilterMapper> filterMapperProvider,
      Provider<SortingMapper> sortingMapperProvider,
      Provider<QuickFilterMapper> compilationQuickFilterMapperProvider,
      Provider<TariffMapper> tariffMapperProvider,
      Provider<PromocodeResponseMapper> promocodeResponseMapperProvider,
      Provider<RalteNexResponseMapper> ralteNexResponseMapperProvider,
      Provider<OrderMapper> orderMapperProvider,
      Provider<RelatedProductMapper> relatedProductMapperProvider,
      Provider<OrderStatusCodeMapper> orderStatusCodeMapperProvider,
      Provider<UnauthorizedListener> unauthorizedListenerProvider,
      Provider<PinCodeStatusMapper> pinCodeStatusMapperProvider,
      Provider<EpgResponseMapper> epgResponseMapperProvider,
      Provider<ProgramResponseMapper> programResponseMapperProvider,
      Provider<CrewResponseMapper> crewResponseMapperProvider,
      Provider<SearchResultMapper> searchResultMapperProvider,
      Provider<ContentAreaMapper> contentAreaMapperProvider,
      Provider<ContentGroupInfoMapper> contentGroupInfoMapperProvider,
      Provider<ContentGroupMapper> mobContentGroupMapperProvider,
      Provider<ProductContentAreaMapper> productContentAreaMapperProvider,
      Provider<PromotionEntityMapper> promotionEntityMapperProvider,
      Provider<WFHeadersProvider> wfHeadersProvider2,
      Provider<ServerInfoManager> serverInfoManagerProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<BalanceResponseMapper> balanceResponseMapperProvider,
      Provider<ElasticSearchHelper> elasticSearchHelperProvider) {
    // These assignments only store the providers and call none of them, so a provider that would
    // fail does so at the first get().
    this.module = module;
    this.wildfireApiProvider = wildfireApiProvider;
    this.wfHeadersProvider = wfHeadersProvider;
    this.failureMapperProvider = failureMapperProvider;
    this.profileMapperProvider = profileMapperProvider;
    this.assetResponseMapperProvider = assetResponseMapperProvider;
    this.episodeResponseMapperProvider = episodeResponseMapperProvider;
    this.assetTypeRequestMapperProvider = assetTypeRequestMapperProvider;
    this.playableInfoResponseMapperProvider = playableInfoResponseMapperProvider;
    this.paymentOrderResponseMapperProvider = paymentOrderResponseMapperProvider;
    this.statusPaymentOrderMapperProvider = statusPaymentOrderMapperProvider;
    this.filterMapperProvider = filterMapperProvider;
    this.sortingMapperProvider = sortingMapperProvider;
    this.compilationQuickFilterMapperProvider = compilationQuickFilterMapperProvider;
    this.tariffMapperProvider = tariffMapperProvider;
    this.promocodeResponseMapperProvider = promocodeResponseMapperProvider;
    this.ralteNexResponseMapperProvider = ralteNexResponseMapperProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.relatedProductMapperProvider = relatedProductMapperProvider;
    this.orderStatusCodeMapperProvider = orderStatusCodeMapperProvider;
    this.unauthorizedListenerProvider = unauthorizedListenerProvider;
    this.pinCodeStatusMapperProvider = pinCodeStatusMapperProvider;
    this.epgResponseMapperProvider = epgResponseMapperProvider;
    this.programResponseMapperProvider = programResponseMapperProvider;
    this.crewResponseMapperProvider = crewResponseMapperProvider;
    this.searchResultMapperProvider = searchResultMapperProvider;
    this.contentAreaMapperProvider = contentAreaMapperProvider;
    this.contentGroupInfoMapperProvider = contentGroupInfoMapperProvider;
    this.mobContentGroupMapperProvider = mobContentGroupMapperProvider;
    this.productContentAreaMapperProvider = productContentAreaMapperProvider;
    this.promotionEntityMapperProvider = promotionEntityMapperProvider;
    this.wfHeadersProvider2 = wfHeadersProvider2;
    this.serverInfoManagerProvider = serverInfoManagerProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.balanceResponseMapperProvider = balanceResponseMapperProvider;
    this.elasticSearchHelperProvider = elasticSearchHelperProvider;
  }

  /**
   * Entry point for callers that already hold resolved values; it takes the module followed by the
   * values in the exact order provideWildfireNetworkService declares them, and the two
   * WFHeadersProvider arguments, wfHeadersProvider second and wfHeadersProvider2 thirty-first,
   * must not be swapped.
   */
  public static WildfireNetworkService provideWildfireNetworkService(WildwireApiModule module,
      WildfireApi wildfireApi, WFHeadersProvider wfHeadersProvider, FailureMapper failureMapper,
      ProfileMapper profileMapper, AssetResponseMapper assetResponseMapper,
      EpisodeResponseMapper episodeResponseMapper, AssetTypeRequestMapper assetTypeRequestMapper,
      PlayableInfoResponseMapper playableInfoResponseMapper,
      PaymentOrderResponseMapper paymentOrderResponseMapper,
      StatusPaymentOrderMapper statusPaymentOrderMapper, FilterMapper filterMapper,
      SortingMapper sortingMapper, QuickFilterMapper compilationQuickFilterMapper,
      TariffMapper tariffMapper, PromocodeResponseMapper promocodeResponseMapper,
      RalteNexResponseMapper ralteNexResponseMapper, OrderMapper orderMapper,
      RelatedProductMapper relatedProductMapper, OrderStatusCodeMapper orderStatusCodeMapper,
      UnauthorizedListener unauthorizedListener, PinCodeStatusMapper pinCodeStatusMapper,
      EpgResponseMapper epgResponseMapper, ProgramResponseMapper programResponseMapper,
      CrewResponseMapper crewResponseMapper, SearchResultMapper searchResultMapper,
      ContentAreaMapper contentAreaMapper, ContentGroupInfoMapper contentGroupInfoMapper,
      ContentGroupMapper mobContentGroupMapper,
      ProductContentAreaMapper productContentAreaMapper,
      PromotionEntityMapper promotionEntityMapper, WFHeadersProvider wfHeadersProvider2,
      ServerInfoManager serverInfoManager, NetworkChecker networkChecker,
      BalanceResponseMapper balanceResponseMapper, ElasticSearchHelper elasticSearchHelper) {
    // All thirty-five dependencies are forwarded unchanged. This method adds no logic of its own
    // beyond returning the module's result through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideWildfireNetworkService(wildfireApi, wfHeadersProvider, failureMapper, profileMapper, assetResponseMapper, episodeResponseMapper, assetTypeRequestMapper, playableInfoResponseMapper, paymentOrderResponseMapper, statusPaymentOrderMapper, filterMapper, sortingMapper, compilationQuickFilterMapper, tariffMapper, promocodeResponseMapper, ralteNexResponseMapper, orderMapper, relatedProductMapper, orderStatusCodeMapper, unauthorizedListener, pinCodeStatusMapper, epgResponseMapper, programResponseMapper, crewResponseMapper, searchResultMapper, contentAreaMapper, contentGroupInfoMapper, mobContentGroupMapper, productContentAreaMapper, promotionEntityMapper, wfHeadersProvider2, serverInfoManager, networkChecker, balanceResponseMapper, elasticSearchHelper));
  }

  /**
   * Resolves every provider on each call, with no caching, and hands the values to the static
   * method so that both paths share one null check.
   */
  @Override
  public WildfireNetworkService get() {
    // Java evaluates these arguments left to right, so providers are asked in order from
    // wildfireApiProvider to elasticSearchHelperProvider; if, say, the fifth,
    // assetResponseMapperProvider, throws, the four before it have already run, the thirty after
    // it never run, and the module is not called.
    return provideWildfireNetworkService(module, wildfireApiProvider.get(), wfHeadersProvider.get(), failureMapperProvider.get(), profileMapperProvider.get(), assetResponseMapperProvider.get(), episodeResponseMapperProvider.get(), assetTypeRequestMapperProvider.get(), playableInfoResponseMapperProvider.get(), paymentOrderResponseMapperProvider.get(), statusPaymentOrderMapperProvider.get(), filterMapperProvider.get(), sortingMapperProvider.get(), compilationQuickFilterMapperProvider.get(), tariffMapperProvider.get(), promocodeResponseMapperProvider.get(), ralteNexResponseMapperProvider.get(), orderMapperProvider.get(), relatedProductMapperProvider.get(), orderStatusCodeMapperProvider.get(), unauthorizedListenerProvider.get(), pinCodeStatusMapperProvider.get(), epgResponseMapperProvider.get(), programResponseMapperProvider.get(), crewResponseMapperProvider.get(), searchResultMapperProvider.get(), contentAreaMapperProvider.get(), contentGroupInfoMapperProvider.get(), mobContentGroupMapperProvider.get(), productContentAreaMapperProvider.get(), promotionEntityMapperProvider.get(), wfHeadersProvider2.get(), serverInfoManagerProvider.get(), networkCheckerProvider.get(), balanceResponseMapperProvider.get(), elasticSearchHelperProvider.get());
  }
}

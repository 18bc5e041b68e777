package com.ixdezo.android_avocado.feature.home;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.network.PromoCampaignApi;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.subscription.OrderRepository;
import com.ixdezo.android.domain.repository.subscription.OrderSuggestionRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.content.BaseContentViewModel_MembersInjector;
import com.ixdezo.android_avocado.base.group.paging.factory.AssetPagingFactory;
import com.ixdezo.android_avocado.cache.AppCacheManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentAreaUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetMetaDataUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.CompilationsUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupSourceFactoryUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.HomeAreaUseCase;
import com.ixdezo.android_avocado.feature.download.MotivateToDownloadPopupHelper;
import com.ixdezo.android_avocado.feature.feature_toggle.FeatureToggleManager;
import com.ixdezo.android_avocado.feature.home.mapper.RateBannerUiMapper;
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler;
import com.ixdezo.android_avocado.feature.rate.RateBannerProvider;
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase;
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchaseSubscriptionInteractor;
import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocationHolder;
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase;
import com.ixdezo.android_avocado.util.NetworkMonitor;
import com.ixdezo.android_avocado.util.PromoThankYouPageDataBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a HomeViewModel from 35 providers. The first 33 feed the constructor;
 * compilationsUseCaseProvider and keepActiveSessionUseCaseProvider are injected into members
 * afterwards. Each provider field matches one dependency by name.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private Provider<HomeAreaUseCase> homeAreaUseCaseProvider;

  private Provider<RateBannerProvider> rateBannerProviderProvider;

  private Provider<RateBannerUiMapper> rateBannerUiMapperProvider;

  private Provider<LastLocationHolder> lastLocationHolderProvider;

  private Provider<FeatureToggleManager> featureToggleManagerProvider;

  private Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<LiveExternalHandler> liveExternalHandlerProvider;

  private Provider<AssetsUseCase> assetsUseCaseProvider;

  private Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider;

  private Provider<AssetMetaDataUseCase> assetMetaDataUseCaseProvider;

  private Provider<ContentGroupSourceFactoryUseCase> contentGroupSourceFactoryUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<ContentAreaUiMapper> contentAreaUiMapperProvider;

  private Provider<PurchaseResolver> purchaseResolverProvider;

  private Provider<ObserveCurrentVotingUseCase> observeCurrentVotingUseCaseProvider;

  private Provider<MotivateToDownloadPopupHelper> motivateToDownloadPopupHelperProvider;

  private Provider<AssetPagingFactory.Factory> assetPagingFactoryProvider;

  private Provider<AppCacheManager> appCacheManagerProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProviderProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

  private Provider<ProfileStyleProvider> profileStyleProviderProvider;

  private Provider<PromoCampaignApi> promoCampaignApiProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<BalanceUseCase> balanceUseCaseProvider;

  private Provider<PromoOrderIdProvider> promoOrderIdProviderProvider;

  private Provider<OrderSuggestionRepository> orderSuggestionRepositoryProvider;

  private Provider<PromoThankYouPageDataBuilder> promoThankYouPageDataBuilderProvider;

  private Provider<PromoBannersManager> promoBannersManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<PurchaseSubscriptionInteractor> purchaseSubscriptionInteractorProvider;

  private Provider<CompilationsUseCase> compilationsUseCaseProvider;

  private Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider;

  /**
   * Each call asks every provider once and returns a new HomeViewModel. Whether dependencies are
   * shared between calls depends on the providers, not on this method.
   */
  @Override
  public HomeViewModel get() {
    // Arguments must follow the newInstance parameters in the same order. Adding a dependency
    // means adding a provider field, an argument here and a parameter there, all in the same
    // position.
    HomeViewModel instance = newInstance(homeAreaUseCaseProvider.get(), rateBannerProviderProvider.get(), rateBannerUiMapperProvider.get(), lastLocationHolderProvider.get(), featureToggleManagerProvider.get(), userProfileTypeConfigurationManagerProvider.get(), authRepositoryProvider.get(), liveExternalHandlerProvider.get(), assetsUseCaseProvider.get(), assetsPagingUseCaseProvider.get(), assetMetaDataUseCaseProvider.get(), contentGroupSourceFactoryUseCaseProvider.get(), analyticsManagerProvider.get(), contentAreaUiMapperProvider.get(), purchaseResolverProvider.get(), observeCurrentVotingUseCaseProvider.get(), motivateToDownloadPopupHelperProvider.get(), assetPagingFactoryProvider.get(), appCacheManagerProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), promoCampaignApiProvider.get(), orderRepositoryProvider.get(), balanceUseCaseProvider.get(), promoOrderIdProviderProvider.get(), orderSuggestionRepositoryProvider.get(), promoThankYouPageDataBuilderProvider.get(), promoBannersManagerProvider.get(), compositeDisposableProvider.get(), purchaseSubscriptionInteractorProvider.get());
    // Member injection runs only after the constructor returns, so the HomeViewModel constructor
    // cannot rely on these two base-class members being set.
    BaseContentViewModel_MembersInjector.injectCompilationsUseCase(instance, compilationsUseCaseProvider.get());
    // Both injections finish before the instance is handed back, so callers of get() always
    // receive a fully populated view model.
    BaseContentViewModel_MembersInjector.injectKeepActiveSessionUseCase(instance, keepActiveSessionUseCaseProvider.get());
    return instance;
  }

  /**
   * This method is static, so a view model can be built without any providers. A caller using it
   * directly gets no member injection and must set the two BaseContentViewModel members itself,
   * for example through BaseContentViewModel_MembersInjector.
   */
  public static HomeViewModel newInstance(HomeAreaUseCase homeAreaUseCase,
      RateBannerProvider rateBannerProvider, RateBannerUiMapper rateBannerUiMapper,
      LastLocationHolder lastLocationHolder, FeatureToggleManager featureToggleManager,
      UserProfileTypeConfigurationManager userProfileTypeConfigurationManager,
      AuthRepository authRepository, LiveExternalHandler liveExternalHandler,
      AssetsUseCase assetsUseCase, AssetsPagingUseCase assetsPagingUseCase,
      AssetMetaDataUseCase assetMetaDataUseCase,
      ContentGroupSourceFactoryUseCase contentGroupSourceFactoryUseCase,
      AnalyticsManager analyticsManager, ContentAreaUiMapper contentAreaUiMapper,
      PurchaseResolver purchaseResolver, ObserveCurrentVotingUseCase observeCurrentVotingUseCase,
      MotivateToDownloadPopupHelper motivateToDownloadPopupHelper,
      AssetPagingFactory.Factory assetPagingFactory, AppCacheManager appCacheManager,
      NetworkChecker networkChecker, NetworkMonitor networkMonitor,
      ResourcesProvider resourcesProvider, CoreSchedulerProvider coreSchedulerProvider,
      ProfileStyleProvider profileStyleProvider, PromoCampaignApi promoCampaignApi,
      OrderRepository orderRepository, BalanceUseCase balanceUseCase,
      PromoOrderIdProvider promoOrderIdProvider, OrderSuggestionRepository orderSuggestionRepository,
      PromoThankYouPageDataBuilder promoThankYouPageDataBuilder,
      PromoBannersManager promoBannersManager, CompositeDisposable compositeDisposable,
      PurchaseSubscriptionInteractor purchaseSubscriptionInteractor) {
    // Passes all 33 arguments straight through in the order they are declared.
    return new HomeViewModel(homeAreaUseCase, rateBannerProvider, rateBannerUiMapper, lastLocationHolder, featureToggleManager, userProfileTypeConfigurationManager, authRepository, liveExternalHandler, assetsUseCase, assetsPagingUseCase, assetMetaDataUseCase, contentGroupSourceFactoryUseCase, analyticsManager, contentAreaUiMapper, purchaseResolver, observeCurrentVotingUseCase, motivateToDownloadPopupHelper, assetPagingFactory, appCacheManager, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, promoCampaignApi, orderRepository, balanceUseCase, promoOrderIdProvider, orderSuggestionRepository, promoThankYouPageDataBuilder, promoBannersManager, compositeDisposable, purchaseSubscriptionInteractor);
  }
}

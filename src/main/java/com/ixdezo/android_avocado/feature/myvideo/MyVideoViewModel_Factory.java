package com.ixdezo.android_avocado.feature.myvideo;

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
import com.ixdezo.android_avocado.feature.contentarea.usecase.MyVideoUseCase;
import com.ixdezo.android_avocado.feature.download.MotivateToDownloadPopupHelper;
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler;
import com.ixdezo.android_avocado.feature.myvideo.events.MyVideoExternalActionsHandler;
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase;
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchaseSubscriptionInteractor;
import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocationHolder;
import com.ixdezo.android_avocado.util.NetworkMonitor;
import com.ixdezo.android_avocado.util.PromoThankYouPageDataBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyVideoViewModel_Factory implements Factory<MyVideoViewModel> {
  /**
   * Providers are only read inside get(), once per requested view model.
   */
  private Provider<MyVideoUseCase> myVideoUseCaseProvider;

  private Provider<LastLocationHolder> lastLocationHolderProvider;

  private Provider<MyVideoExternalActionsHandler> myVideoExternalActionsHandlerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<LiveExternalHandler> liveExternalHandlerProvider;

  private Provider<AssetsUseCase> assetsUseCaseProvider;

  private Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider;

  private Provider<AssetMetaDataUseCase> assetMetaDataUseCaseProvider;

  private Provider<ContentGroupSourceFactoryUseCase> contentGroupSourceFactoryUseCaseProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<ContentAreaUiMapper> contentAreaUiMapperProvider;

  private Provider<PurchaseResolver> purchaseResolverProvider;

  private Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;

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
   * Constructor arguments come first, then member injection. compilationsUseCase and
   * keepActiveSessionUseCase are set only after the constructor returns, so MyVideoViewModel's
   * constructor cannot rely on them.
   */
  @Override
  public MyVideoViewModel get() {
    // All thirty parameter types differ, so a misordered argument fails to compile instead of
    // silently swapping values.
    MyVideoViewModel instance = newInstance(myVideoUseCaseProvider.get(), lastLocationHolderProvider.get(), myVideoExternalActionsHandlerProvider.get(), authRepositoryProvider.get(), liveExternalHandlerProvider.get(), assetsUseCaseProvider.get(), assetsPagingUseCaseProvider.get(), assetMetaDataUseCaseProvider.get(), contentGroupSourceFactoryUseCaseProvider.get(), analyticsManagerProvider.get(), contentAreaUiMapperProvider.get(), purchaseResolverProvider.get(), userProfileTypeConfigurationManagerProvider.get(), motivateToDownloadPopupHelperProvider.get(), assetPagingFactoryProvider.get(), appCacheManagerProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), promoCampaignApiProvider.get(), orderRepositoryProvider.get(), balanceUseCaseProvider.get(), promoOrderIdProviderProvider.get(), orderSuggestionRepositoryProvider.get(), promoThankYouPageDataBuilderProvider.get(), promoBannersManagerProvider.get(), compositeDisposableProvider.get(), purchaseSubscriptionInteractorProvider.get());
    // These two must run before the instance is returned. If either provider throws, no view model
    // is handed out.
    BaseContentViewModel_MembersInjector.injectCompilationsUseCase(instance, compilationsUseCaseProvider.get());
    BaseContentViewModel_MembersInjector.injectKeepActiveSessionUseCase(instance, keepActiveSessionUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds a view model without member injection. Callers using this directly must set
   * compilationsUseCase and keepActiveSessionUseCase themselves, as get() does.
   */
  public static MyVideoViewModel newInstance(MyVideoUseCase myVideoUseCase,
      LastLocationHolder lastLocationHolder,
      MyVideoExternalActionsHandler myVideoExternalActionsHandler, AuthRepository authRepository,
      LiveExternalHandler liveExternalHandler, AssetsUseCase assetsUseCase,
      AssetsPagingUseCase assetsPagingUseCase, AssetMetaDataUseCase assetMetaDataUseCase,
      ContentGroupSourceFactoryUseCase contentGroupSourceFactoryUseCase,
      AnalyticsManager analyticsManager, ContentAreaUiMapper contentAreaUiMapper,
      PurchaseResolver purchaseResolver,
      UserProfileTypeConfigurationManager userProfileTypeConfigurationManager,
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
    return new MyVideoViewModel(myVideoUseCase, lastLocationHolder, myVideoExternalActionsHandler, authRepository, liveExternalHandler, assetsUseCase, assetsPagingUseCase, assetMetaDataUseCase, contentGroupSourceFactoryUseCase, analyticsManager, contentAreaUiMapper, purchaseResolver, userProfileTypeConfigurationManager, motivateToDownloadPopupHelper, assetPagingFactory, appCacheManager, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, promoCampaignApi, orderRepository, balanceUseCase, promoOrderIdProvider, orderSuggestionRepository, promoThankYouPageDataBuilder, promoBannersManager, compositeDisposable, purchaseSubscriptionInteractor);
  }
}

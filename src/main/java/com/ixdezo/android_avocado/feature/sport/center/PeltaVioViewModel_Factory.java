package com.ixdezo.android_avocado.feature.sport.center;

import androidx.lifecycle.SavedStateHandle;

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
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentAreaUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.SportAreaUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetMetaDataUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.CompilationsUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupSourceFactoryUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.EventAreaUseCase;
import com.ixdezo.android_avocado.feature.download.MotivateToDownloadPopupHelper;
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler;
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase;
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchaseSubscriptionInteractor;
import com.ixdezo.android_avocado.util.NetworkMonitor;
import com.ixdezo.android_avocado.util.PromoThankYouPageDataBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a PeltaVioViewModel from thirty constructor dependencies, then sets two more on the
 * instance through member injection before handing it out.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeltaVioViewModel_Factory implements Factory<PeltaVioViewModel> {
  /**
   * There is one Provider per dependency. get() asks each Provider again on every call, so whether
   * an instance is shared or new depends on that binding's scope.
   */
  private Provider<SavedStateHandle> savedStateHandle;

  private Provider<AuthRepository> authRepository;

  private Provider<LiveExternalHandler> liveExternalHandler;

  private Provider<AnalyticsManager> analyticsManager;

  private Provider<ContentAreaUiMapper> contentAreaUiMapper;

  private Provider<AssetsUseCase> assetsUseCase;

  private Provider<AssetMetaDataUseCase> assetMetaDataUseCase;

  private Provider<ContentGroupSourceFactoryUseCase> contentGroupSourceFactoryUseCase;

  private Provider<PurchaseSubscriptionInteractor> purchaseSubscriptionInteractor;

  private Provider<EventAreaUseCase> eventAreaUseCase;

  private Provider<AssetsPagingUseCase> assetsPagingUseCase;

  private Provider<SportAreaUiMapper> sportAreaUiMapper;

  private Provider<PeltaVioSharedDataProvider> peltaVioSharedDataProvider;

  private Provider<PurchaseResolver> purchaseResolver;

  private Provider<MotivateToDownloadPopupHelper> motivateToDownloadPopupHelper;

  private Provider<AssetPagingFactory.Factory> assetPagingFactory;

  private Provider<AppCacheManager> appCacheManager;

  private Provider<NetworkChecker> networkChecker;

  private Provider<NetworkMonitor> networkMonitor;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProvider;

  private Provider<ProfileStyleProvider> profileStyleProvider;

  private Provider<PromoCampaignApi> promoCampaignApi;

  private Provider<OrderRepository> orderRepository;

  private Provider<BalanceUseCase> balanceUseCase;

  private Provider<PromoOrderIdProvider> promoOrderIdProvider;

  private Provider<OrderSuggestionRepository> orderSuggestionRepository;

  private Provider<PromoThankYouPageDataBuilder> promoThankYouPageDataBuilder;

  private Provider<PromoBannersManager> promoBannersManager;

  private Provider<CompositeDisposable> compositeDisposable;

  private Provider<CompilationsUseCase> compilationsUseCase;

  private Provider<KeepActiveSessionUseCase> keepActiveSessionUseCase;

  @Override
  public PeltaVioViewModel get() {
    // Arguments are positional and must follow the PeltaVioViewModel constructor's parameter
    // order exactly. Each Provider is asked in that left-to-right order.
    PeltaVioViewModel instance = newInstance(savedStateHandle.get(), authRepository.get(), liveExternalHandler.get(), analyticsManager.get(), contentAreaUiMapper.get(), assetsUseCase.get(), assetMetaDataUseCase.get(), contentGroupSourceFactoryUseCase.get(), purchaseSubscriptionInteractor.get(), eventAreaUseCase.get(), assetsPagingUseCase.get(), sportAreaUiMapper.get(), peltaVioSharedDataProvider.get(), purchaseResolver.get(), motivateToDownloadPopupHelper.get(), assetPagingFactory.get(), appCacheManager.get(), networkChecker.get(), networkMonitor.get(), resourcesProvider.get(), coreSchedulerProvider.get(), profileStyleProvider.get(), promoCampaignApi.get(), orderRepository.get(), balanceUseCase.get(), promoOrderIdProvider.get(), orderSuggestionRepository.get(), promoThankYouPageDataBuilder.get(), promoBannersManager.get(), compositeDisposable.get());
    // compilationsUseCase and keepActiveSessionUseCase are not constructor parameters. They are
    // fields of the base content view model, set only after construction. Code running inside the
    // constructor sees them unset.
    BaseContentViewModel_MembersInjector.injectCompilationsUseCase(instance, compilationsUseCase.get());
    // This injection comes after the constructor, like the previous one. Their relative order
    // doesn't matter because each sets a separate field.
    BaseContentViewModel_MembersInjector.injectKeepActiveSessionUseCase(instance, keepActiveSessionUseCase.get());
    // The instance is returned only after both member injections, so callers of get() always
    // receive a fully populated view model.
    return instance;
  }

  /**
   * This only calls the constructor and performs no member injection. A caller using it directly
   * must set compilationsUseCase and keepActiveSessionUseCase itself.
   */
  public static PeltaVioViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthRepository authRepository, LiveExternalHandler liveExternalHandler,
      AnalyticsManager analyticsManager, ContentAreaUiMapper contentAreaUiMapper,
      AssetsUseCase assetsUseCase, AssetMetaDataUseCase assetMetaDataUseCase,
      ContentGroupSourceFactoryUseCase contentGroupSourceFactoryUseCase,
      PurchaseSubscriptionInteractor purchaseSubscriptionInteractor,
      EventAreaUseCase eventAreaUseCase, AssetsPagingUseCase assetsPagingUseCase,
      SportAreaUiMapper sportAreaUiMapper,
      PeltaVioSharedDataProvider peltaVioSharedDataProvider,
      PurchaseResolver purchaseResolver, MotivateToDownloadPopupHelper motivateToDownloadPopupHelper,
      AssetPagingFactory.Factory assetPagingFactory, AppCacheManager appCacheManager,
      NetworkChecker networkChecker, NetworkMonitor networkMonitor,
      ResourcesProvider resourcesProvider, CoreSchedulerProvider coreSchedulerProvider,
      ProfileStyleProvider profileStyleProvider, PromoCampaignApi promoCampaignApi,
      OrderRepository orderRepository, BalanceUseCase balanceUseCase,
      PromoOrderIdProvider promoOrderIdProvider, OrderSuggestionRepository orderSuggestionRepository,
      PromoThankYouPageDataBuilder promoThankYouPageDataBuilder,
      PromoBannersManager promoBannersManager, CompositeDisposable compositeDisposable) {
    // The parameter list mirrors the constructor one to one. Adding, removing or reordering a
    // constructor parameter requires the same change here and in get().
    return new PeltaVioViewModel(savedStateHandle, authRepository, liveExternalHandler, analyticsManager, contentAreaUiMapper, assetsUseCase, assetMetaDataUseCase, contentGroupSourceFactoryUseCase, purchaseSubscriptionInteractor, eventAreaUseCase, assetsPagingUseCase, sportAreaUiMapper, peltaVioSharedDataProvider, purchaseResolver, motivateToDownloadPopupHelper, assetPagingFactory, appCacheManager, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, promoCampaignApi, orderRepository, balanceUseCase, promoOrderIdProvider, orderSuggestionRepository, promoThankYouPageDataBuilder, promoBannersManager, compositeDisposable);
  }
}

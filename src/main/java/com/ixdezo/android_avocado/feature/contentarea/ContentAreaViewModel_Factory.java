package com.ixdezo.android_avocado.feature.contentarea;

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
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentAreaUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetMetaDataUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.CompilationsUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupSourceFactoryUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.LiveGroupSourceFactoryUseCase;
import com.ixdezo.android_avocado.feature.download.MotivateToDownloadPopupHelper;
import com.ixdezo.android_avocado.feature.filter.usecase.ContentAreaFiltersUseCase;
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler;
import com.ixdezo.android_avocado.feature.pinProtection.PinCodeStatusUseCase;
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase;
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchaseSubscriptionInteractor;
import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocationHolder;
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase;
import com.ixdezo.android_avocado.onesignal.OneSignalTaldeZoManager;
import com.ixdezo.android_avocado.util.NetworkMonitor;
import com.ixdezo.android_avocado.util.PromoThankYouPageDataBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds ContentAreaViewModel from 37 providers. Thirty-five are passed to the constructor and the
 * last two are applied afterwards through BaseContentViewModel_MembersInjector.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentAreaViewModel_Factory implements Factory<ContentAreaViewModel> {
  private Provider<ContentAreaFiltersUseCase> contentAreaFiltersUseCaseProvider;

  private Provider<PinCodeStatusUseCase> pinCodeStatusUseCaseProvider;

  private Provider<LastLocationHolder> lastLocationHolderProvider;

  // The view model gets a SavedStateHandle. ContentAreaFragmentArgs.fromSavedStateHandle reads the
  // same argument keys from such a handle.
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<LiveExternalHandler> liveExternalHandlerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<ContentAreaUiMapper> contentAreaUiMapperProvider;

  private Provider<AssetsUseCase> assetsUseCaseProvider;

  private Provider<AssetMetaDataUseCase> assetMetaDataUseCaseProvider;

  private Provider<ContentGroupSourceFactoryUseCase> contentGroupSourceFactoryUseCaseProvider;

  private Provider<ContentAreaUseCase> contentAreaUseCaseProvider;

  private Provider<LiveGroupSourceFactoryUseCase> liveGroupSourceFactoryUseCaseProvider;

  private Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider;

  private Provider<ObserveCurrentVotingUseCase> observeCurrentVotingUseCaseProvider;

  private Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;

  private Provider<PurchaseResolver> purchaseResolverProvider;

  private Provider<OneSignalTaldeZoManager> oneSignalTaldeZoManagerProvider;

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

  // Not a constructor argument; this value is supplied by member injection after the instance
  // exists.
  private Provider<CompilationsUseCase> compilationsUseCaseProvider;

  // Not a constructor argument; this value is supplied by member injection after the instance
  // exists.
  private Provider<KeepActiveSessionUseCase> keepActiveSessionUseCaseProvider;

  @Override
  public ContentAreaViewModel get() {
    // Every provider's get() runs on each call, so unscoped bindings give each view model its own
    // objects. The arguments are positional and follow the constructor's parameter order.
    ContentAreaViewModel instance = newInstance(contentAreaFiltersUseCaseProvider.get(), pinCodeStatusUseCaseProvider.get(), lastLocationHolderProvider.get(), savedStateHandleProvider.get(), authRepositoryProvider.get(), liveExternalHandlerProvider.get(), analyticsManagerProvider.get(), contentAreaUiMapperProvider.get(), assetsUseCaseProvider.get(), assetMetaDataUseCaseProvider.get(), contentGroupSourceFactoryUseCaseProvider.get(), contentAreaUseCaseProvider.get(), liveGroupSourceFactoryUseCaseProvider.get(), assetsPagingUseCaseProvider.get(), observeCurrentVotingUseCaseProvider.get(), userProfileTypeConfigurationManagerProvider.get(), purchaseResolverProvider.get(), oneSignalTaldeZoManagerProvider.get(), motivateToDownloadPopupHelperProvider.get(), assetPagingFactoryProvider.get(), appCacheManagerProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), promoCampaignApiProvider.get(), orderRepositoryProvider.get(), balanceUseCaseProvider.get(), promoOrderIdProviderProvider.get(), orderSuggestionRepositoryProvider.get(), promoThankYouPageDataBuilderProvider.get(), promoBannersManagerProvider.get(), compositeDisposableProvider.get(), purchaseSubscriptionInteractorProvider.get());
    // Member injection runs only after the constructor returns, so these two values are not
    // available while the constructor runs. Both calls must stay after newInstance.
    BaseContentViewModel_MembersInjector.injectCompilationsUseCase(instance, compilationsUseCaseProvider.get());
    BaseContentViewModel_MembersInjector.injectKeepActiveSessionUseCase(instance, keepActiveSessionUseCaseProvider.get());
    return instance;
  }

  // Only calls the constructor and skips the two member injections that get() performs. A caller
  // using this directly must apply them to get the same result.
  public static ContentAreaViewModel newInstance(
      ContentAreaFiltersUseCase contentAreaFiltersUseCase, PinCodeStatusUseCase pinCodeStatusUseCase,
      LastLocationHolder lastLocationHolder, SavedStateHandle savedStateHandle,
      AuthRepository authRepository, LiveExternalHandler liveExternalHandler,
      AnalyticsManager analyticsManager, ContentAreaUiMapper contentAreaUiMapper,
      AssetsUseCase assetsUseCase, AssetMetaDataUseCase assetMetaDataUseCase,
      ContentGroupSourceFactoryUseCase contentGroupSourceFactoryUseCase,
      ContentAreaUseCase contentAreaUseCase,
      LiveGroupSourceFactoryUseCase liveGroupSourceFactoryUseCase,
      AssetsPagingUseCase assetsPagingUseCase, ObserveCurrentVotingUseCase observeCurrentVotingUseCase,
      UserProfileTypeConfigurationManager userProfileTypeConfigurationManager,
      PurchaseResolver purchaseResolver, OneSignalTaldeZoManager oneSignalTaldeZoManager,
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
    // The argument order must match the ContentAreaViewModel constructor, which takes the same 35
    // values.
    return new ContentAreaViewModel(contentAreaFiltersUseCase, pinCodeStatusUseCase, lastLocationHolder, savedStateHandle, authRepository, liveExternalHandler, analyticsManager, contentAreaUiMapper, assetsUseCase, assetMetaDataUseCase, contentGroupSourceFactoryUseCase, contentAreaUseCase, liveGroupSourceFactoryUseCase, assetsPagingUseCase, observeCurrentVotingUseCase, userProfileTypeConfigurationManager, purchaseResolver, oneSignalTaldeZoManager, motivateToDownloadPopupHelper, assetPagingFactory, appCacheManager, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, promoCampaignApi, orderRepository, balanceUseCase, promoOrderIdProvider, orderSuggestionRepository, promoThankYouPageDataBuilder, promoBannersManager, compositeDisposable, purchaseSubscriptionInteractor);
  }
}

package com.ixdezo.android_avocado.feature.filter;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android.domain.repository.content.EventAreaRepository;
import com.ixdezo.android.domain.repository.live.LiveAreaRepository;
import com.ixdezo.android.domain.repository.live.LiveRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.group.paging.factory.AssetPagingFactory;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupViewModel_MembersInjector;
import com.ixdezo.android_avocado.feature.filter.usecase.PredefineQuickFilterUseCase;
import com.ixdezo.android_avocado.feature.filter.usecase.SortingUseCase;
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a FilterResultViewModel from eighteen providers. Seventeen feed the constructor and one
 * feeds a field set afterwards.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterResultViewModel_Factory implements Factory<FilterResultViewModel> {
  private final Provider<ContentAreaRepository> contentAreaRepositoryProvider;

  private final Provider<LiveAreaRepository> liveAreaRepositoryProvider;

  private final Provider<EventAreaRepository> eventAreaRepositoryProvider;

  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider;

  private final Provider<SortingUseCase> sortingUseCaseProvider;

  private final Provider<PredefineQuickFilterUseCase> predefineQuickFilterUseCaseProvider;

  private final Provider<LiveExternalHandler> liveExternalHandlerProvider;

  private final Provider<PurchaseResolver> purchaseResolverProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ResourcesProvider> resourcesProviderProvider;

  private final Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

  private final Provider<ProfileStyleProvider> profileStyleProviderProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AssetPagingFactory.Factory> assetPagingFactoryProvider;

  // Provider parameters are stored one-to-one. Their order must match the argument order in get()
  // and newInstance.
  public FilterResultViewModel_Factory(
      Provider<ContentAreaRepository> contentAreaRepositoryProvider,
      Provider<LiveAreaRepository> liveAreaRepositoryProvider,
      Provider<EventAreaRepository> eventAreaRepositoryProvider,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider,
      Provider<SortingUseCase> sortingUseCaseProvider,
      Provider<PredefineQuickFilterUseCase> predefineQuickFilterUseCaseProvider,
      Provider<LiveExternalHandler> liveExternalHandlerProvider,
      Provider<PurchaseResolver> purchaseResolverProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ResourcesProvider> resourcesProviderProvider,
      Provider<CoreSchedulerProvider> coreSchedulerProviderProvider,
      Provider<ProfileStyleProvider> profileStyleProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AssetPagingFactory.Factory> assetPagingFactoryProvider) {
    this.contentAreaRepositoryProvider = contentAreaRepositoryProvider;
    this.liveAreaRepositoryProvider = liveAreaRepositoryProvider;
    this.eventAreaRepositoryProvider = eventAreaRepositoryProvider;
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.assetsPagingUseCaseProvider = assetsPagingUseCaseProvider;
    this.sortingUseCaseProvider = sortingUseCaseProvider;
    this.predefineQuickFilterUseCaseProvider = predefineQuickFilterUseCaseProvider;
    this.liveExternalHandlerProvider = liveExternalHandlerProvider;
    this.purchaseResolverProvider = purchaseResolverProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.coreSchedulerProviderProvider = coreSchedulerProviderProvider;
    this.profileStyleProviderProvider = profileStyleProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.assetPagingFactoryProvider = assetPagingFactoryProvider;
  }

  @Override
  public FilterResultViewModel get() {
    // Each dependency provider is asked once per view model, in constructor argument order. Every
    // call to get() yields a new view model.
    FilterResultViewModel instance = newInstance(contentAreaRepositoryProvider.get(), liveAreaRepositoryProvider.get(), eventAreaRepositoryProvider.get(), liveRepositoryProvider.get(), authRepositoryProvider.get(), assetsPagingUseCaseProvider.get(), sortingUseCaseProvider.get(), predefineQuickFilterUseCaseProvider.get(), liveExternalHandlerProvider.get(), purchaseResolverProvider.get(), analyticsManagerProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), compositeDisposableProvider.get());
    // The asset paging factory is set only after the constructor returns. Code running inside the
    // constructor therefore sees it unset and must not use it.
    ContentGroupViewModel_MembersInjector.injectAssetPagingFactory(instance, assetPagingFactoryProvider.get());
    return instance;
  }

  // Runs the constructor only. A caller that uses this directly must still set assetPagingFactory,
  // as get() does.
  public static FilterResultViewModel newInstance(
      ContentAreaRepository contentAreaRepository, LiveAreaRepository liveAreaRepository,
      EventAreaRepository eventAreaRepository, LiveRepository liveRepository,
      AuthRepository authRepository, AssetsPagingUseCase assetsPagingUseCase,
      SortingUseCase sortingUseCase, PredefineQuickFilterUseCase predefineQuickFilterUseCase,
      LiveExternalHandler liveExternalHandler, PurchaseResolver purchaseResolver,
      AnalyticsManager analyticsManager, NetworkChecker networkChecker,
      NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider,
      CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider,
      CompositeDisposable compositeDisposable) {
    return new FilterResultViewModel(contentAreaRepository, liveAreaRepository, eventAreaRepository, liveRepository, authRepository, assetsPagingUseCase, sortingUseCase, predefineQuickFilterUseCase, liveExternalHandler, purchaseResolver, analyticsManager, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}

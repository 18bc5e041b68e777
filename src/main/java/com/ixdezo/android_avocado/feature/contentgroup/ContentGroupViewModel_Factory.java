package com.ixdezo.android_avocado.feature.contentgroup;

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
 * Builds ContentGroupViewModel from seventeen constructor dependencies, then sets the
 * field-injected AssetPagingFactory.Factory afterwards.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentGroupViewModel_Factory implements Factory<ContentGroupViewModel> {
  private Provider<ContentAreaRepository> contentAreaRepositoryProvider;

  private Provider<LiveAreaRepository> liveAreaRepositoryProvider;

  private Provider<EventAreaRepository> eventAreaRepositoryProvider;

  private Provider<LiveRepository> liveRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider;

  private Provider<SortingUseCase> sortingUseCaseProvider;

  private Provider<PredefineQuickFilterUseCase> predefineQuickFilterUseCaseProvider;

  private Provider<LiveExternalHandler> liveExternalHandlerProvider;

  private Provider<PurchaseResolver> purchaseResolverProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProviderProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

  private Provider<ProfileStyleProvider> profileStyleProviderProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<AssetPagingFactory.Factory> assetPagingFactoryProvider;

  @Override
  public ContentGroupViewModel get() {
    // Every call to get builds a new view model and asks each provider once. Argument order must
    // match the ContentGroupViewModel constructor exactly.
    ContentGroupViewModel instance = newInstance(contentAreaRepositoryProvider.get(), liveAreaRepositoryProvider.get(), eventAreaRepositoryProvider.get(), liveRepositoryProvider.get(), authRepositoryProvider.get(), assetsPagingUseCaseProvider.get(), sortingUseCaseProvider.get(), predefineQuickFilterUseCaseProvider.get(), liveExternalHandlerProvider.get(), purchaseResolverProvider.get(), analyticsManagerProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProviderProvider.get(), coreSchedulerProviderProvider.get(), profileStyleProviderProvider.get(), compositeDisposableProvider.get());
    // Field injection runs only after the constructor returns. Code that runs inside the
    // ContentGroupViewModel constructor therefore still sees assetPagingFactory unset.
    ContentGroupViewModel_MembersInjector.injectAssetPagingFactory(instance, assetPagingFactoryProvider.get());
    return instance;
  }

  /**
   * Builds the view model from ready values without touching any provider. Field injection is left
   * to the caller.
   */
  public static ContentGroupViewModel newInstance(ContentAreaRepository contentAreaRepository,
      LiveAreaRepository liveAreaRepository, EventAreaRepository eventAreaRepository,
      LiveRepository liveRepository, AuthRepository authRepository,
      AssetsPagingUseCase assetsPagingUseCase, SortingUseCase sortingUseCase,
      PredefineQuickFilterUseCase predefineQuickFilterUseCase,
      LiveExternalHandler liveExternalHandler, PurchaseResolver purchaseResolver,
      AnalyticsManager analyticsManager, NetworkChecker networkChecker, NetworkMonitor networkMonitor,
      ResourcesProvider resourcesProvider, CoreSchedulerProvider coreSchedulerProvider,
      ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
    return new ContentGroupViewModel(contentAreaRepository, liveAreaRepository, eventAreaRepository, liveRepository, authRepository, assetsPagingUseCase, sortingUseCase, predefineQuickFilterUseCase, liveExternalHandler, purchaseResolver, analyticsManager, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}

package com.ixdezo.android_avocado.feature.myvideo;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyVideoContentViewModel_Factory implements Factory<MyVideoContentViewModel> {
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
   private Provider<ResourcesProvider> resourcesProvider;
   private Provider<CoreSchedulerProvider> coreSchedulerProvider;
   private Provider<ProfileStyleProvider> profileStyleProvider;
   private Provider<CompositeDisposable> compositeDisposableProvider;
   private Provider<AssetPagingFactory.Factory> assetPagingFactoryProvider;

   @Override
   public MyVideoContentViewModel get() {
      // Every get() asks each provider again, so a new view model never shares unscoped
      // dependencies with an earlier one.
      MyVideoContentViewModel instance = newInstance(this.contentAreaRepositoryProvider.get(), this.liveAreaRepositoryProvider.get(), this.eventAreaRepositoryProvider.get(), this.liveRepositoryProvider.get(), this.authRepositoryProvider.get(), this.assetsPagingUseCaseProvider.get(), this.sortingUseCaseProvider.get(), this.predefineQuickFilterUseCaseProvider.get(), this.liveExternalHandlerProvider.get(), this.purchaseResolverProvider.get(), this.analyticsManagerProvider.get(), this.networkCheckerProvider.get(), this.networkMonitorProvider.get(), this.resourcesProvider.get(), this.coreSchedulerProvider.get(), this.profileStyleProvider.get(), this.compositeDisposableProvider.get());
      // This runs after the constructor, so the constructor cannot yet see assetPagingFactory.
      // ContentGroupViewModel declares the field.
      ContentGroupViewModel_MembersInjector.injectAssetPagingFactory(instance, this.assetPagingFactoryProvider.get());
      return instance;
   }

   /**
    * Arguments are passed in the constructor's order. This path alone leaves assetPagingFactory
    * unset.
    */
   public static MyVideoContentViewModel newInstance(ContentAreaRepository contentAreaRepository, LiveAreaRepository liveAreaRepository, EventAreaRepository eventAreaRepository, LiveRepository liveRepository, AuthRepository authRepository, AssetsPagingUseCase assetsPagingUseCase, SortingUseCase sortingUseCase, PredefineQuickFilterUseCase predefineQuickFilterUseCase, LiveExternalHandler liveExternalHandler, PurchaseResolver purchaseResolver, AnalyticsManager analyticsManager, NetworkChecker networkChecker, NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider, CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
      return new MyVideoContentViewModel(contentAreaRepository, liveAreaRepository, eventAreaRepository, liveRepository, authRepository, assetsPagingUseCase, sortingUseCase, predefineQuickFilterUseCase, liveExternalHandler, purchaseResolver, analyticsManager, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
   }
}

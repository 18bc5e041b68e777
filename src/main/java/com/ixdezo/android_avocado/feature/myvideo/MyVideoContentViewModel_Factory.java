/*
 * Builds MyVideoContentViewModel for Dagger from fifteen providers passed to the constructor. get
 * pulls one value from each provider. It passes fourteen of them to newInstance in that method's
 * parameter order, then sets the asset paging factory through
 * ContentGroupViewModel_MembersInjector before returning. newInstance is the bare constructor call
 * without that member injection, so code calling it directly must inject the paging factory
 * itself.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import filter.PredefinedQuickFilterCache;
import filter.SortingVariantCache;
import app.livetv.channel.LiveChannelActions;
import app.livetv.channel.LiveContentAreaRepository;
import androidx.lifecycle.SavedStateHandle;
import com.ixdezo.android_avocado.feature.contentgroup.GetContentGroupInfoUseCase;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android.domain.repository.content.EventAreaRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.group.paging.factory.AssetPagingFactory;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupViewModel_MembersInjector;
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyVideoContentViewModel_Factory implements Factory<MyVideoContentViewModel> {
   private Provider<ContentAreaRepository> contentAreaRepositoryProvider;
   private Provider<LiveContentAreaRepository> liveAreaRepositoryProvider;
   private Provider<EventAreaRepository> eventAreaRepositoryProvider;
   private Provider<LiveChannelActions> liveRepositoryProvider;
   private Provider<AuthRepository> authRepositoryProvider;
   private Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider;
   private Provider<SortingVariantCache> sortingUseCaseProvider;
   private Provider<PredefinedQuickFilterCache> predefineQuickFilterUseCaseProvider;
   private Provider<LiveExternalHandler> liveExternalHandlerProvider;
   private Provider<PurchaseResolver> purchaseResolverProvider;
   private Provider<AnalyticsManager> analyticsManagerProvider;
   private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;
   private Provider<GetContentGroupInfoUseCase> getContentGroupInfoProvider;

   private Provider<SavedStateHandle> savedStateHandleProvider;
   /**
    * Used only for member injection in get, never passed to the constructor.
    */
   private Provider<AssetPagingFactory.Factory> assetPagingFactoryProvider;

   /**
    * The constructor takes the content group info provider thirteenth, while newInstance takes
    * that value fourth; get performs the reordering, so the constructor, get and newInstance must
    * all be changed together when a dependency is added or moved.
    */
   public MyVideoContentViewModel_Factory(Provider<ContentAreaRepository> contentAreaRepositoryProvider, Provider<LiveContentAreaRepository> liveAreaRepositoryProvider, Provider<EventAreaRepository> eventAreaRepositoryProvider, Provider<LiveChannelActions> liveRepositoryProvider, Provider<AuthRepository> authRepositoryProvider, Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider, Provider<SortingVariantCache> sortingUseCaseProvider, Provider<PredefinedQuickFilterCache> predefineQuickFilterUseCaseProvider, Provider<LiveExternalHandler> liveExternalHandlerProvider, Provider<PurchaseResolver> purchaseResolverProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider, Provider<GetContentGroupInfoUseCase> getContentGroupInfoProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<AssetPagingFactory.Factory> assetPagingFactoryProvider) {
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
      this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
      this.getContentGroupInfoProvider = getContentGroupInfoProvider;
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.assetPagingFactoryProvider = assetPagingFactoryProvider;
   }

   @Override
   public MyVideoContentViewModel get() {
      // Each call asks every provider again, so whether two view models share a dependency depends
      // on that provider's scope, not on this factory.
      MyVideoContentViewModel instance = newInstance(this.contentAreaRepositoryProvider.get(), this.liveAreaRepositoryProvider.get(), this.eventAreaRepositoryProvider.get(), getContentGroupInfoProvider.get(), this.liveRepositoryProvider.get(), this.authRepositoryProvider.get(), this.assetsPagingUseCaseProvider.get(), this.sortingUseCaseProvider.get(), this.predefineQuickFilterUseCaseProvider.get(), this.liveExternalHandlerProvider.get(), this.purchaseResolverProvider.get(), this.analyticsManagerProvider.get(), baseViewModelArgsHolderProvider.get(), savedStateHandleProvider.get());
      // Field injection needs the finished instance, so it follows construction; the paging
      // factory reaches the view model only through this setter.
      ContentGroupViewModel_MembersInjector.injectAssetPagingFactory(instance, this.assetPagingFactoryProvider.get());
      return instance;
   }

   public static MyVideoContentViewModel newInstance(ContentAreaRepository contentAreaRepository, LiveContentAreaRepository liveAreaRepository, EventAreaRepository eventAreaRepository, GetContentGroupInfoUseCase getContentGroupInfo, LiveChannelActions liveRepository, AuthRepository authRepository, AssetsPagingUseCase assetsPagingUseCase, SortingVariantCache sortingUseCase, PredefinedQuickFilterCache predefineQuickFilterUseCase, LiveExternalHandler liveExternalHandler, PurchaseResolver purchaseResolver, AnalyticsManager analyticsManager, BaseViewModelArgs baseViewModelArgsHolder, SavedStateHandle savedStateHandle) {
      return new MyVideoContentViewModel(contentAreaRepository, liveAreaRepository, eventAreaRepository, getContentGroupInfo, liveRepository, authRepository, assetsPagingUseCase, sortingUseCase, predefineQuickFilterUseCase, liveExternalHandler, purchaseResolver, analyticsManager, baseViewModelArgsHolder, savedStateHandle);
   }
}

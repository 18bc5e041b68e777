package com.ixdezo.android_avocado.feature.live.ui;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.live.LiveAreaRepository;
import com.ixdezo.android.domain.repository.live.LiveRepository;
import com.ixdezo.android.domain.repository.play.PlayableInfoRepository;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.event.external_handlers.ExternalActionHandler;
import com.ixdezo.android_avocado.base.group.paging.factory.ChannelPagingFactory;
import com.ixdezo.android_avocado.base.promo.PromoSubscriptionBindHandler;
import com.ixdezo.android_avocado.config.OrientationProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.LastLocationUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.LivePreviewMapper;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;
import com.ixdezo.android_avocado.feature.live.model.LiveMapper;
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.UnauthorizedActionWatcher;
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramPreviewMapper;
import com.ixdezo.android_avocado.feature.live.usecase.NextProgramUseCase;
import com.ixdezo.android_avocado.feature.live.usecase.SwipeHelpUseCase;
import com.ixdezo.android_avocado.feature.rate.RateActionListener;
import com.ixdezo.android_avocado.feature.subscription.contentError.ContentUnavailableErrorMapper;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl;
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase;
import com.ixdezo.android_avocado.feature.videoplayer.utils.UrlRuleProvider;
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore;

/**
 * Dagger factory for LiveViewModel that holds one Provider for each of the 36 constructor
 * dependencies. Field order follows the constructor's parameter order.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveViewModel_Factory implements Factory<LiveViewModel> {
  private Provider<LiveRepository> repositoryProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<LiveAreaRepository> liveAreaRepositoryProvider;

  private Provider<PlayableInfoRepository> playableInfoRepositoryProvider;

  private Provider<PurchaseResolver> purchaseResolverProvider;

  private Provider<AssetRepository> assetRepositoryProvider;

  private Provider<LiveMapper> liveMapperProvider;

  private Provider<LivePreviewMapper> livePreviewMapperProvider;

  private Provider<ProgramPreviewMapper> programPreviewMapperProvider;

  private Provider<RateActionListener> rateActionListenerProvider;

  private Provider<ExternalActionHandler> externalActionHandlerProvider;

  private Provider<UnauthorizedActionWatcher> unauthorizedActionWatcherProvider;

  private Provider<ObserveCurrentVotingUseCase> observeCurrentVotingUseCaseProvider;

  private Provider<FreeAccessFeatureProvider> freeAccessFeatureProvider;

  private Provider<ContentUnavailableErrorMapper> contentUnavailableErrorMapperProvider;

  private Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;

  // This supplies the nested ChannelPagingFactory.Factory type, not a ChannelPagingFactory
  // instance.
  private Provider<ChannelPagingFactory.Factory> channelPagingFactoryProvider;

  private Provider<BalanceUseCase> balanceUseCaseProvider;

  private Provider<SwipeHelpUseCase> swipeHelpUseCaseProvider;

  private Provider<NextProgramUseCase> nextProgramUseCaseProvider;

  private Provider<LastLocationUseCase> lastLocationUseCaseProvider;

  private Provider<UrlRuleProvider> urlRuleProvider;

  private Provider<OrientationProvider> orientationProvider;

  private Provider<PromoOrderIdProvider> promoOrderIdProvider;

  private Provider<PromoSubscriptionBindHandler> promoSubscriptionBindHandlerProvider;

  // Typed with the Impl class, so the graph must bind SubscriptionCallbackActionDelegateImpl
  // itself. A binding for an interface alone would not satisfy it.
  private Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateProvider;

  private Provider<PlaybackSessionStore> playbackSessionStoreProvider;

  private Provider<NetworkChecker> networkCheckerProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ResourcesProvider> resourcesProvider;

  private Provider<CoreSchedulerProvider> coreSchedulerProvider;

  private Provider<ProfileStyleProvider> profileStyleProvider;

  // Each get() asks this provider once. Whether view models share one CompositeDisposable depends
  // on how it is bound.
  private Provider<CompositeDisposable> compositeDisposableProvider;

  // All 36 providers are asked for a value on every call, in parameter order. If any provider
  // throws, the call stops before the constructor runs. Whether each call gets new dependencies or
  // shared ones depends on each binding's scope.
  @Override
  public LiveViewModel get() {
    return newInstance(repositoryProvider.get(), analyticsManagerProvider.get(), assetsPagingUseCaseProvider.get(), authRepositoryProvider.get(), profileRepositoryProvider.get(), liveAreaRepositoryProvider.get(), playableInfoRepositoryProvider.get(), purchaseResolverProvider.get(), assetRepositoryProvider.get(), liveMapperProvider.get(), livePreviewMapperProvider.get(), programPreviewMapperProvider.get(), rateActionListenerProvider.get(), externalActionHandlerProvider.get(), unauthorizedActionWatcherProvider.get(), observeCurrentVotingUseCaseProvider.get(), freeAccessFeatureProvider.get(), contentUnavailableErrorMapperProvider.get(), userProfileTypeConfigurationManagerProvider.get(), channelPagingFactoryProvider.get(), balanceUseCaseProvider.get(), swipeHelpUseCaseProvider.get(), nextProgramUseCaseProvider.get(), lastLocationUseCaseProvider.get(), urlRuleProvider.get(), orientationProvider.get(), promoOrderIdProvider.get(), promoSubscriptionBindHandlerProvider.get(), subscriptionCallbackActionDelegateProvider.get(), playbackSessionStoreProvider.get(), networkCheckerProvider.get(), networkMonitorProvider.get(), resourcesProvider.get(), coreSchedulerProvider.get(), profileStyleProvider.get(), compositeDisposableProvider.get());
  }

  // Builds the view model from ready instances without going through providers. Parameter order
  // must match the LiveViewModel constructor. All parameter types differ, so a misordered call
  // fails to compile rather than swapping arguments.
  public static LiveViewModel newInstance(LiveRepository repository,
      AnalyticsManager analyticsManager, AssetsPagingUseCase assetsPagingUseCase,
      AuthRepository authRepository, ProfileRepository profileRepository,
      LiveAreaRepository liveAreaRepository, PlayableInfoRepository playableInfoRepository,
      PurchaseResolver purchaseResolver, AssetRepository assetRepository, LiveMapper liveMapper,
      LivePreviewMapper livePreviewMapper, ProgramPreviewMapper programPreviewMapper,
      RateActionListener rateActionListener, ExternalActionHandler externalActionHandler,
      UnauthorizedActionWatcher unauthorizedActionWatcher,
      ObserveCurrentVotingUseCase observeCurrentVotingUseCase,
      FreeAccessFeatureProvider freeAccessFeatureProvider,
      ContentUnavailableErrorMapper contentUnavailableErrorMapper,
      UserProfileTypeConfigurationManager userProfileTypeConfigurationManager,
      ChannelPagingFactory.Factory channelPagingFactory, BalanceUseCase balanceUseCase,
      SwipeHelpUseCase swipeHelpUseCase, NextProgramUseCase nextProgramUseCase,
      LastLocationUseCase lastLocationUseCase, UrlRuleProvider urlRuleProvider,
      OrientationProvider orientationProvider, PromoOrderIdProvider promoOrderIdProvider,
      PromoSubscriptionBindHandler promoSubscriptionBindHandler,
      SubscriptionCallbackActionDelegateImpl subscriptionCallbackActionDelegate,
      PlaybackSessionStore playbackSessionStore, NetworkChecker networkChecker,
      NetworkMonitor networkMonitor, ResourcesProvider resourcesProvider,
      CoreSchedulerProvider coreSchedulerProvider, ProfileStyleProvider profileStyleProvider,
      CompositeDisposable compositeDisposable) {
    return new LiveViewModel(repository, analyticsManager, assetsPagingUseCase, authRepository, profileRepository, liveAreaRepository, playableInfoRepository, purchaseResolver, assetRepository, liveMapper, livePreviewMapper, programPreviewMapper, rateActionListener, externalActionHandler, unauthorizedActionWatcher, observeCurrentVotingUseCase, freeAccessFeatureProvider, contentUnavailableErrorMapper, userProfileTypeConfigurationManager, channelPagingFactory, balanceUseCase, swipeHelpUseCase, nextProgramUseCase, lastLocationUseCase, urlRuleProvider, orientationProvider, promoOrderIdProvider, promoSubscriptionBindHandler, subscriptionCallbackActionDelegate, playbackSessionStore, networkChecker, networkMonitor, resourcesProvider, coreSchedulerProvider, profileStyleProvider, compositeDisposable);
  }
}

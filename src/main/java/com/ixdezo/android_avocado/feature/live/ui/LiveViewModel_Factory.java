/*
 * Builds LiveViewModel instances by holding a Provider for every dependency and asking all of them
 * for values whenever get is called. The providers sit in one order in the fields, the constructor
 * and create. newInstance and the LiveViewModel constructor take the values in another order, and
 * get maps one order onto the other. create is the static way to wire a factory from providers,
 * while newInstance skips providers and can be called with plain values. get keeps no cached
 * result, so every call returns a new LiveViewModel.
 */
package com.ixdezo.android_avocado.feature.live.ui;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import liveusecase.GetContentAvailabilityUseCase;
import adbanner.AdBannerUiModelMapper;
import oneplusone.feature.shared.advertising.use_case.GetAssetAdBannerUseCase;
import profileconfig.ProfileConfigurationManager;
import contenterror.ContentErrorMapper;
import pincode.PinCodeRepository;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.AgeVerifiedUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.EditProfileUseCase;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.live.LiveAreaRepository;
import com.ixdezo.android.domain.repository.live.LiveRepository;
import com.ixdezo.android.domain.repository.play.PlayableInfoRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.event.external_handlers.ExternalActionHandler;
import com.ixdezo.android_avocado.base.group.paging.factory.ChannelPagingFactory;
import com.ixdezo.android_avocado.base.promo.PromoSubscriptionBindHandler;
import com.ixdezo.android_avocado.config.OrientationProvider;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.LastLocationUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.LivePreviewMapper;
import com.ixdezo.android_avocado.feature.live.model.LiveMapper;
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.UnauthorizedActionWatcher;
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramPreviewMapper;
import com.ixdezo.android_avocado.feature.live.usecase.NextProgramUseCase;
import com.ixdezo.android_avocado.feature.live.usecase.SwipeHelpUseCase;
import com.ixdezo.android_avocado.feature.rate.RateActionListener;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl;
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase;
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore;

/**
 * Dagger factory for LiveViewModel that holds one Provider for each of the 34 constructor
 * dependencies. This factory's constructor takes them in field order.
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
  // First in the constructor but thirtieth in newInstance, so get reads it right after the
  // GetContentAvailabilityUseCase provider.
  private Provider<LiveRepository> repositoryProvider;

  // Second here and thirty-first in newInstance, directly after repository.
  private Provider<AnalyticsManager> analyticsManagerProvider;

  // Third here but first in newInstance, so its get is the first provider call made on each call
  // to get.
  private Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider;

  // This one and the nine fields from liveAreaRepositoryProvider to externalActionHandlerProvider
  // hold the same place here and in newInstance: four, then six to fourteen, so they need no
  // reordering.
  private Provider<AuthRepository> authRepositoryProvider;

  // Fifth here but last in newInstance, so its value is fetched after all 33 others.
  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<LiveAreaRepository> liveAreaRepositoryProvider;

  private Provider<PlayableInfoRepository> playableInfoRepositoryProvider;

  private Provider<PurchaseResolver> purchaseResolverProvider;

  private Provider<AssetRepository> assetRepositoryProvider;

  private Provider<LiveMapper> liveMapperProvider;

  private Provider<LivePreviewMapper> livePreviewMapperProvider;

  private Provider<ProgramPreviewMapper> programPreviewMapperProvider;

  private Provider<RateActionListener> rateActionListenerProvider;

  private Provider<ExternalActionHandler> externalActionHandlerProvider;

  // Fifteenth here and thirty-second in newInstance, between analyticsManager and
  // playbackSessionStore.
  private Provider<UnauthorizedActionWatcher> unauthorizedActionWatcherProvider;

  // Sixteenth here and fifteenth in newInstance, one place earlier because
  // unauthorizedActionWatcher is moved toward the end.
  private Provider<ObserveCurrentVotingUseCase> observeCurrentVotingUseCaseProvider;

  // The value passed on is a ChannelPagingFactory.Factory, seventeenth here and eighteenth in
  // newInstance.
  private Provider<ChannelPagingFactory.Factory> channelPagingFactoryProvider;

  // BalanceUseCase through SubscriptionCallbackActionDelegateImpl, fields eighteen to twenty-five,
  // each move one place later in newInstance, to nineteen through twenty-six.
  private Provider<BalanceUseCase> balanceUseCaseProvider;

  private Provider<SwipeHelpUseCase> swipeHelpUseCaseProvider;

  private Provider<NextProgramUseCase> nextProgramUseCaseProvider;

  private Provider<LastLocationUseCase> lastLocationUseCaseProvider;

  // Holds a Provider of OrientationProvider, and the field name has no extra Provider suffix, so
  // the value it gives is itself an OrientationProvider.
  private Provider<OrientationProvider> orientationProvider;

  private Provider<PromoOrderIdProvider> promoOrderIdProvider;

  private Provider<PromoSubscriptionBindHandler> promoSubscriptionBindHandlerProvider;

  // Typed to the concrete SubscriptionCallbackActionDelegateImpl class, so the binding must supply
  // that class or a subclass of it.
  private Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateProvider;

  // Twenty-sixth here and thirty-third in newInstance, just before baseViewModelArgsHolder.
  private Provider<PlaybackSessionStore> playbackSessionStoreProvider;

  // EditProfileUseCase and AgeVerifiedUseCase, fields twenty-seven and twenty-eight, become the
  // second and third newInstance arguments, and PinCodeRepository, field twenty-nine, becomes the
  // fifth.
  private Provider<EditProfileUseCase> editProfileUseCaseProvider;

  private Provider<AgeVerifiedUseCase> ageVerifiedUseCaseProvider;

  private Provider<PinCodeRepository> pinCodeRepositoryProvider;

  // ContentErrorMapper and ProfileConfigurationManager, fields thirty and thirty-one, become
  // newInstance arguments sixteen and seventeen.
  private Provider<ContentErrorMapper> contentErrorMapperProvider;

  private Provider<ProfileConfigurationManager> profileConfigurationManagerProvider;

  // The last three fields, thirty-two to thirty-four, become newInstance arguments twenty-seven to
  // twenty-nine, just before repository.
  private Provider<GetAssetAdBannerUseCase> getAssetAdBannerUseCaseProvider;

  private Provider<AdBannerUiModelMapper> adBannerUiModelMapperProvider;

  private Provider<GetContentAvailabilityUseCase> getContentAvailabilityUseCaseProvider;

  // Stores each provider without calling it, so building the factory builds no dependency, and
  // values are fetched only in get; no null check is made, so a null provider fails only when get
  // calls it.
  public LiveViewModel_Factory(Provider<LiveRepository> repositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider, Provider<AuthRepository> authRepositoryProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider, Provider<LiveAreaRepository> liveAreaRepositoryProvider, Provider<PlayableInfoRepository> playableInfoRepositoryProvider, Provider<PurchaseResolver> purchaseResolverProvider, Provider<AssetRepository> assetRepositoryProvider, Provider<LiveMapper> liveMapperProvider, Provider<LivePreviewMapper> livePreviewMapperProvider, Provider<ProgramPreviewMapper> programPreviewMapperProvider, Provider<RateActionListener> rateActionListenerProvider, Provider<ExternalActionHandler> externalActionHandlerProvider, Provider<UnauthorizedActionWatcher> unauthorizedActionWatcherProvider, Provider<ObserveCurrentVotingUseCase> observeCurrentVotingUseCaseProvider, Provider<ChannelPagingFactory.Factory> channelPagingFactoryProvider, Provider<BalanceUseCase> balanceUseCaseProvider, Provider<SwipeHelpUseCase> swipeHelpUseCaseProvider, Provider<NextProgramUseCase> nextProgramUseCaseProvider, Provider<LastLocationUseCase> lastLocationUseCaseProvider, Provider<OrientationProvider> orientationProvider, Provider<PromoOrderIdProvider> promoOrderIdProvider, Provider<PromoSubscriptionBindHandler> promoSubscriptionBindHandlerProvider, Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateProvider, Provider<PlaybackSessionStore> playbackSessionStoreProvider, Provider<EditProfileUseCase> editProfileUseCaseProvider, Provider<AgeVerifiedUseCase> ageVerifiedUseCaseProvider, Provider<PinCodeRepository> pinCodeRepositoryProvider, Provider<ContentErrorMapper> contentErrorMapperProvider, Provider<ProfileConfigurationManager> profileConfigurationManagerProvider, Provider<GetAssetAdBannerUseCase> getAssetAdBannerUseCaseProvider, Provider<AdBannerUiModelMapper> adBannerUiModelMapperProvider, Provider<GetContentAvailabilityUseCase> getContentAvailabilityUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.assetsPagingUseCaseProvider = assetsPagingUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
    this.liveAreaRepositoryProvider = liveAreaRepositoryProvider;
    this.playableInfoRepositoryProvider = playableInfoRepositoryProvider;
    this.purchaseResolverProvider = purchaseResolverProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.liveMapperProvider = liveMapperProvider;
    this.livePreviewMapperProvider = livePreviewMapperProvider;
    this.programPreviewMapperProvider = programPreviewMapperProvider;
    this.rateActionListenerProvider = rateActionListenerProvider;
    this.externalActionHandlerProvider = externalActionHandlerProvider;
    this.unauthorizedActionWatcherProvider = unauthorizedActionWatcherProvider;
    this.observeCurrentVotingUseCaseProvider = observeCurrentVotingUseCaseProvider;
    this.channelPagingFactoryProvider = channelPagingFactoryProvider;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.swipeHelpUseCaseProvider = swipeHelpUseCaseProvider;
    this.nextProgramUseCaseProvider = nextProgramUseCaseProvider;
    this.lastLocationUseCaseProvider = lastLocationUseCaseProvider;
    this.orientationProvider = orientationProvider;
    this.promoOrderIdProvider = promoOrderIdProvider;
    this.promoSubscriptionBindHandlerProvider = promoSubscriptionBindHandlerProvider;
    this.subscriptionCallbackActionDelegateProvider = subscriptionCallbackActionDelegateProvider;
    this.playbackSessionStoreProvider = playbackSessionStoreProvider;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.ageVerifiedUseCaseProvider = ageVerifiedUseCaseProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.contentErrorMapperProvider = contentErrorMapperProvider;
    this.profileConfigurationManagerProvider = profileConfigurationManagerProvider;
    this.getAssetAdBannerUseCaseProvider = getAssetAdBannerUseCaseProvider;
    this.adBannerUiModelMapperProvider = adBannerUiModelMapperProvider;
    this.getContentAvailabilityUseCaseProvider = getContentAvailabilityUseCaseProvider;
  }

  // Takes the same parameters in the same order as the constructor and only forwards them.
  public static LiveViewModel_Factory create(Provider<LiveRepository> repositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AssetsPagingUseCase> assetsPagingUseCaseProvider, Provider<AuthRepository> authRepositoryProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider, Provider<LiveAreaRepository> liveAreaRepositoryProvider, Provider<PlayableInfoRepository> playableInfoRepositoryProvider, Provider<PurchaseResolver> purchaseResolverProvider, Provider<AssetRepository> assetRepositoryProvider, Provider<LiveMapper> liveMapperProvider, Provider<LivePreviewMapper> livePreviewMapperProvider, Provider<ProgramPreviewMapper> programPreviewMapperProvider, Provider<RateActionListener> rateActionListenerProvider, Provider<ExternalActionHandler> externalActionHandlerProvider, Provider<UnauthorizedActionWatcher> unauthorizedActionWatcherProvider, Provider<ObserveCurrentVotingUseCase> observeCurrentVotingUseCaseProvider, Provider<ChannelPagingFactory.Factory> channelPagingFactoryProvider, Provider<BalanceUseCase> balanceUseCaseProvider, Provider<SwipeHelpUseCase> swipeHelpUseCaseProvider, Provider<NextProgramUseCase> nextProgramUseCaseProvider, Provider<LastLocationUseCase> lastLocationUseCaseProvider, Provider<OrientationProvider> orientationProvider, Provider<PromoOrderIdProvider> promoOrderIdProvider, Provider<PromoSubscriptionBindHandler> promoSubscriptionBindHandlerProvider, Provider<SubscriptionCallbackActionDelegateImpl> subscriptionCallbackActionDelegateProvider, Provider<PlaybackSessionStore> playbackSessionStoreProvider, Provider<EditProfileUseCase> editProfileUseCaseProvider, Provider<AgeVerifiedUseCase> ageVerifiedUseCaseProvider, Provider<PinCodeRepository> pinCodeRepositoryProvider, Provider<ContentErrorMapper> contentErrorMapperProvider, Provider<ProfileConfigurationManager> profileConfigurationManagerProvider, Provider<GetAssetAdBannerUseCase> getAssetAdBannerUseCaseProvider, Provider<AdBannerUiModelMapper> adBannerUiModelMapperProvider, Provider<GetContentAvailabilityUseCase> getContentAvailabilityUseCaseProvider) {
    return new LiveViewModel_Factory(repositoryProvider, analyticsManagerProvider, assetsPagingUseCaseProvider, authRepositoryProvider, baseViewModelArgsHolderProvider, liveAreaRepositoryProvider, playableInfoRepositoryProvider, purchaseResolverProvider, assetRepositoryProvider, liveMapperProvider, livePreviewMapperProvider, programPreviewMapperProvider, rateActionListenerProvider, externalActionHandlerProvider, unauthorizedActionWatcherProvider, observeCurrentVotingUseCaseProvider, channelPagingFactoryProvider, balanceUseCaseProvider, swipeHelpUseCaseProvider, nextProgramUseCaseProvider, lastLocationUseCaseProvider, orientationProvider, promoOrderIdProvider, promoSubscriptionBindHandlerProvider, subscriptionCallbackActionDelegateProvider, playbackSessionStoreProvider, editProfileUseCaseProvider, ageVerifiedUseCaseProvider, pinCodeRepositoryProvider, contentErrorMapperProvider, profileConfigurationManagerProvider, getAssetAdBannerUseCaseProvider, adBannerUiModelMapperProvider, getContentAvailabilityUseCaseProvider);
  }

  // All 34 providers are asked for a value on every call, in parameter order. If any provider
  // throws, the call stops before the constructor runs. Whether each call gets new dependencies or
  // shared ones depends on each binding's scope.
  @Override
  public LiveViewModel get() {
    // Java evaluates arguments left to right, so assetsPagingUseCaseProvider, the third field, is
    // asked first and baseViewModelArgsHolderProvider, the fifth field, is asked last.
    return newInstance(assetsPagingUseCaseProvider.get(), editProfileUseCaseProvider.get(), ageVerifiedUseCaseProvider.get(), authRepositoryProvider.get(), pinCodeRepositoryProvider.get(), liveAreaRepositoryProvider.get(), playableInfoRepositoryProvider.get(), purchaseResolverProvider.get(), assetRepositoryProvider.get(), liveMapperProvider.get(), livePreviewMapperProvider.get(), programPreviewMapperProvider.get(), rateActionListenerProvider.get(), externalActionHandlerProvider.get(), observeCurrentVotingUseCaseProvider.get(), contentErrorMapperProvider.get(), profileConfigurationManagerProvider.get(), channelPagingFactoryProvider.get(), balanceUseCaseProvider.get(), swipeHelpUseCaseProvider.get(), nextProgramUseCaseProvider.get(), lastLocationUseCaseProvider.get(), orientationProvider.get(), promoOrderIdProvider.get(), promoSubscriptionBindHandlerProvider.get(), subscriptionCallbackActionDelegateProvider.get(), getAssetAdBannerUseCaseProvider.get(), adBannerUiModelMapperProvider.get(), getContentAvailabilityUseCaseProvider.get(), repositoryProvider.get(), analyticsManagerProvider.get(), unauthorizedActionWatcherProvider.get(), playbackSessionStoreProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  // The parameter order follows the LiveViewModel constructor call below, not the field order, so
  // a new dependency must go in at the matching place both here and in the argument list built by
  // get.
  public static LiveViewModel newInstance(AssetsPagingUseCase assetsPagingUseCase, EditProfileUseCase editProfileUseCase, AgeVerifiedUseCase ageVerifiedUseCase, AuthRepository authRepository, PinCodeRepository pinCodeRepository, LiveAreaRepository liveAreaRepository, PlayableInfoRepository playableInfoRepository, PurchaseResolver purchaseResolver, AssetRepository assetRepository, LiveMapper liveMapper, LivePreviewMapper livePreviewMapper, ProgramPreviewMapper programPreviewMapper, RateActionListener rateActionListener, ExternalActionHandler externalActionHandler, ObserveCurrentVotingUseCase observeCurrentVotingUseCase, ContentErrorMapper contentErrorMapper, ProfileConfigurationManager profileConfigurationManager, ChannelPagingFactory.Factory channelPagingFactory, BalanceUseCase balanceUseCase, SwipeHelpUseCase swipeHelpUseCase, NextProgramUseCase nextProgramUseCase, LastLocationUseCase lastLocationUseCase, OrientationProvider orientationProvider, PromoOrderIdProvider promoOrderIdProvider, PromoSubscriptionBindHandler promoSubscriptionBindHandler, SubscriptionCallbackActionDelegateImpl subscriptionCallbackActionDelegate, GetAssetAdBannerUseCase getAssetAdBannerUseCase, AdBannerUiModelMapper adBannerUiModelMapper, GetContentAvailabilityUseCase getContentAvailabilityUseCase, LiveRepository repository, AnalyticsManager analyticsManager, UnauthorizedActionWatcher unauthorizedActionWatcher, PlaybackSessionStore playbackSessionStore, BaseViewModelArgs baseViewModelArgsHolder) {
    // Arguments are forwarded one to one, so any null value reaches the LiveViewModel constructor
    // unchanged.
    return new LiveViewModel(assetsPagingUseCase, editProfileUseCase, ageVerifiedUseCase, authRepository, pinCodeRepository, liveAreaRepository, playableInfoRepository, purchaseResolver, assetRepository, liveMapper, livePreviewMapper, programPreviewMapper, rateActionListener, externalActionHandler, observeCurrentVotingUseCase, contentErrorMapper, profileConfigurationManager, channelPagingFactory, balanceUseCase, swipeHelpUseCase, nextProgramUseCase, lastLocationUseCase, orientationProvider, promoOrderIdProvider, promoSubscriptionBindHandler, subscriptionCallbackActionDelegate, getAssetAdBannerUseCase, adBannerUiModelMapper, getContentAvailabilityUseCase, repository, analyticsManager, unauthorizedActionWatcher, playbackSessionStore, baseViewModelArgsHolder);
  }
}

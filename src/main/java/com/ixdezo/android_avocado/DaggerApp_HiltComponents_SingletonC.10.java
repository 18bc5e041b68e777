package com.ixdezo.android_avocado;

import androidx.lifecycle.SavedStateHandle;
import androidx.paging.DataSource;
import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android.domain.model.login.ProfileSettings;
import com.ixdezo.android.domain.network.PromoCampaignApi;
import com.ixdezo.android.domain.preference.TopicPreference;
import com.ixdezo.android.domain.preference.UserPreference;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.billing.BillingRepository;
import com.ixdezo.android.domain.repository.content.ContentAreaRepository;
import com.ixdezo.android.domain.repository.content.EventAreaRepository;
import com.ixdezo.android.domain.repository.live.LiveAreaRepository;
import com.ixdezo.android.domain.repository.live.LiveRepository;
import com.ixdezo.android.domain.repository.menu.PageRepository;
import com.ixdezo.android.domain.repository.menu.support.SupportRepository;
import com.ixdezo.android.domain.repository.play.PlayableInfoRepository;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android.domain.repository.search.SearchRepository;
import com.ixdezo.android.domain.repository.subscription.OrderRepository;
import com.ixdezo.android.payment.PaymentManager;
import com.ixdezo.android.voting.VotingManager;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.analytics.AnalyticsSessionManager;
import com.ixdezo.android_avocado.base.event.external_handlers.ExternalActionHandler;
import com.ixdezo.android_avocado.base.group.paging.PagingListener;
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest;
import com.ixdezo.android_avocado.base.group.paging.factory.AssetPagingFactory;
import com.ixdezo.android_avocado.base.group.paging.factory.ChannelPagingFactory;
import com.ixdezo.android_avocado.base.group.paging.factory.PeltaVioEventPagingFactory;
import com.ixdezo.android_avocado.base.group.paging.factory.VodPagingFactory;
import com.ixdezo.android_avocado.cache.AppCacheManager;
import com.ixdezo.android_avocado.config.ConfigProvider;
import com.ixdezo.android_avocado.config.ConfigurationChangeListener;
import com.ixdezo.android_avocado.config.OrientationProvider;
import com.ixdezo.android_avocado.config.TestPurchaseConfig;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesPromoThankYouPageDataBuilderFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesProgramPreviewMapperFactory;
import com.ixdezo.android_avocado.di_new.feature.CommonModule_ProvidesUrlRuleProviderFactory;
import com.ixdezo.android_avocado.downloads.DownloadRepository;
import com.ixdezo.android_avocado.downloads.OfflineAssetRepository;
import com.ixdezo.android_avocado.downloads.preference.DownloadPreference;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageManager;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider;
import com.ixdezo.android_avocado.downloads.storage.StorageCalculator;
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailViewModel;
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.SeasonContentViewModel;
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadViewModel;
import com.ixdezo.android_avocado.feature.assetdetail.download.mapper.DownloadStateMapper;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn.PlayButtonStateUiMapper;
import com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerViewModel;
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState;
import com.ixdezo.android_avocado.feature.assetdetail.sesons.SeasonDataHolder;
import com.ixdezo.android_avocado.feature.assetdetail.sesons.SeasonViewModel;
import com.ixdezo.android_avocado.feature.assetdetail.trailer.GetUrlTrailerUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetInfoStateHolderStore;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetPlayFlowCheckPolicyUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.SeriesNextToPlayUseCase;
import com.ixdezo.android_avocado.feature.auth.AuthViewModel;
import com.ixdezo.android_avocado.feature.auth.calback.CallbackViewModel;
import com.ixdezo.android_avocado.feature.auth.child.ChildProfileLoginViewModel;
import com.ixdezo.android_avocado.feature.auth.restore.OTPProfilePasswordRestoreViewModel;
import com.ixdezo.android_avocado.feature.auth.restore.PasswordRestoreViewModel;
import com.ixdezo.android_avocado.feature.auth.usecase.AuthUseCase;
import com.ixdezo.android_avocado.feature.connect_device.newdevice.ConnectNewDeviceViewModel;
import com.ixdezo.android_avocado.feature.connect_device.qrcode.QrCodeViewModel;
import com.ixdezo.android_avocado.feature.connect_device.usecase.VerifyCodeUseCase;
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaViewModel_Factory;
import com.ixdezo.android_avocado.feature.contentarea.category.ContentAreaListViewModel;
import com.ixdezo.android_avocado.feature.contentarea.mapper.ContentAreaUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.SportAreaUiMapper;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.GetAssetRelatedProductUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.HomeAreaUseCase;
import com.ixdezo.android_avocado.feature.contentarea.usecase.LiveGroupSourceFactoryUseCase;
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupViewModel_Factory;
import com.ixdezo.android_avocado.feature.crew.CastAndCrewViewModel;
import com.ixdezo.android_avocado.feature.feature_toggle.FeatureToggleManager;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;
import com.ixdezo.android_avocado.feature.filter.FilterResultViewModel_Factory;
import com.ixdezo.android_avocado.feature.filter.usecase.PredefineQuickFilterUseCase;
import com.ixdezo.android_avocado.feature.filter.usecase.SortingUseCase;
import com.ixdezo.android_avocado.feature.filter.variant.FilterVariantViewModel;
import com.ixdezo.android_avocado.feature.filter.variant.FilterViewModel;
import com.ixdezo.android_avocado.feature.home.HomeViewModel_Factory;
import com.ixdezo.android_avocado.feature.home.dialog.MotivateToDownloadViewModel;
import com.ixdezo.android_avocado.feature.home.mapper.RateBannerUiMapper;
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler;
import com.ixdezo.android_avocado.feature.live.model.LiveMapper;
import com.ixdezo.android_avocado.feature.live.ui.LiveViewModel;
import com.ixdezo.android_avocado.feature.live.ui.epg.LiveEpgViewModel;
import com.ixdezo.android_avocado.feature.live.ui.epg.details.EpgDetailsViewModel;
import com.ixdezo.android_avocado.feature.live.ui.epg.details.ProgramPreviewDetailUiModelMapper;
import com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgFullscreenViewModel;
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.UnauthorizedActionWatcher;
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramDetailsViewModel;
import com.ixdezo.android_avocado.feature.live.usecase.NextProgramUseCase;
import com.ixdezo.android_avocado.feature.live.usecase.SwipeHelpUseCase;
import com.ixdezo.android_avocado.feature.main.MainViewModel;
import com.ixdezo.android_avocado.feature.main.useCases.ShowGreetingMessageUseCase;
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase;
import com.ixdezo.android_avocado.feature.main.web.MakeWebLinkUseCase;
import com.ixdezo.android_avocado.feature.menu.MenuAreaViewModel;
import com.ixdezo.android_avocado.feature.menu.dev.DevViewModel;
import com.ixdezo.android_avocado.feature.menu.dev.dialog.RateUsSettingsViewModel;
import com.ixdezo.android_avocado.feature.menu.dev.dialog.update.UpdateSettingsViewModel;
import com.ixdezo.android_avocado.feature.menu.page.PageViewModel;
import com.ixdezo.android_avocado.feature.menu.profile.ProfileViewModel;
import com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfileViewModel;
import com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfilesViewModel;
import com.ixdezo.android_avocado.feature.menu.profile.child.CreatePasswordViewModel;
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateProfileViewModel;
import com.ixdezo.android_avocado.feature.menu.profile.child.EditChildPasswordViewModel;
import com.ixdezo.android_avocado.feature.menu.profile.child.EditProfileViewModel;
import com.ixdezo.android_avocado.feature.menu.profile.child.ProfileSettingsViewModel;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildProfileCreationUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileSwitchUseCase;
import com.ixdezo.android_avocado.feature.menu.profile.edit.email.EditEmailViewModel;
import com.ixdezo.android_avocado.feature.menu.profile.edit.info.EditPersonalInfoViewModel;
import com.ixdezo.android_avocado.feature.menu.profile.edit.password.EditPasswordViewModel;
import com.ixdezo.android_avocado.feature.menu.profile.edit.pin.EditPinCodeViewModel;
import com.ixdezo.android_avocado.feature.menu.settings.download.DownloadSettingViewModel;
import com.ixdezo.android_avocado.feature.menu.settings.language.SelectLanguageViewModel;
import com.ixdezo.android_avocado.feature.menu.support.SupportViewModel;
import com.ixdezo.android_avocado.feature.menu.support.feedback.FeedbackViewModel;
import com.ixdezo.android_avocado.feature.myvideo.MyVideoContentViewModel_Factory;
import com.ixdezo.android_avocado.feature.myvideo.MyVideoDownloadsViewModel;
import com.ixdezo.android_avocado.feature.myvideo.MyVideoViewModel_Factory;
import com.ixdezo.android_avocado.feature.myvideo.events.MyVideoExternalActionsHandler;
import com.ixdezo.android_avocado.feature.myvideo.mapper.DownloadUiModelMapper;
import com.ixdezo.android_avocado.feature.payment.GPayHelper;
import com.ixdezo.android_avocado.feature.payment.OrderPrefs;
import com.ixdezo.android_avocado.feature.payment.VelvetecHelper;
import com.ixdezo.android_avocado.feature.payment.product.details.PaymentPackageDetailsViewModel_Factory;
import com.ixdezo.android_avocado.feature.pinProtection.AskPinCodeViewModel;
import com.ixdezo.android_avocado.feature.promocode.PromoEnterViewModel;
import com.ixdezo.android_avocado.feature.rate.RateActionListener;
import com.ixdezo.android_avocado.feature.rate.RateBannerProvider;
import com.ixdezo.android_avocado.feature.search.SearchViewModel;
import com.ixdezo.android_avocado.feature.search.event.SearchExternalActionsHandler;
import com.ixdezo.android_avocado.feature.search.model.VodSearchResultMapper;
import com.ixdezo.android_avocado.feature.splash.KeepActiveSessionUseCase;
import com.ixdezo.android_avocado.feature.splash.SplashViewModel;
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioViewModel_Factory;
import com.ixdezo.android_avocado.feature.sport.center.base.EventsUiMapper;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.SportTypeEventsViewModel;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.SportTypeWithCategoriesViewModel;
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsViewModel;
import com.ixdezo.android_avocado.feature.subscription.SubscriptionViewModel;
import com.ixdezo.android_avocado.feature.subscription.detail.about.AboutSubscriptionViewModel;
import com.ixdezo.android_avocado.feature.subscription.detail.faq.SubscriptionFaqViewModel;
import com.ixdezo.android_avocado.feature.subscription.external.SubscriptionErrorViewModel;
import com.ixdezo.android_avocado.feature.subscription.external.banner.MediaPlayerBannerManager;
import com.ixdezo.android_avocado.feature.subscription.list.SubscriptionListViewModel;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionMapper;
import com.ixdezo.android_avocado.feature.subscription.payments.list.product.PaymentListViewModel;
import com.ixdezo.android_avocado.feature.subscription.payments.list.promotion.PromotionListViewModel;
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.PaymentProcessViewModel;
import com.ixdezo.android_avocado.feature.subscription.purchase.complete.SubscriptionOrderResultViewModel;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.LightStartPromoViewModel;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.SubscriptionPromoViewModel;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.SuperPowerPlusViewModel;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.SuperPowerViewModel;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b.SuperPowerB2BViewModel;
import com.ixdezo.android_avocado.feature.subscription.subscriptionActionHandler.SubscriptionCallbackActionDelegateImpl;
import com.ixdezo.android_avocado.feature.subscription.useCase.BalanceUseCase;
import com.ixdezo.android_avocado.feature.subscription.useCase.SortPromoBannersUseCase;
import com.ixdezo.android_avocado.feature.vendors.VendorBannerViewModel;
import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocationHolder;
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager;
import com.ixdezo.android_avocado.feature.voting.AccountIdHolder;
import com.ixdezo.android_avocado.feature.voting.payment.VotingPaymentViewModel;
import com.ixdezo.android_avocado.feature.voting.variants.VotingVariantsViewModel;
import com.ixdezo.android_avocado.feature.voting.vote.VoteViewModel;
import com.ixdezo.android_avocado.onesignal.OneSignalTaldeZoManager;
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler;
import com.ixdezo.android_avocado.service.vendors.manager.VendorPromoCodeFirestoreManager;
import com.ixdezo.android_avocado.update.UpdateStatusProvider;
import com.ixdezo.android_avocado.util.NetworkMonitor;
import com.ixdezo.android_avocado.util.phone.PhoneVerifier;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore;

/**
 * Holds the component implementations as static nested classes. A static nested class has no
 * implicit outer instance, so each one reaches its parent components only through the references
 * it stores in its own fields.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Component for one view-model scope. Nearly every dependency in the cases below is read from
   * the singleton component. Only the SavedStateHandle, the inject methods and the paging-factory
   * providers are read from this object.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {

    /**
     * The handle for this view-model scope. Cases that read viewModelCImpl.savedStateHandle pass
     * this handle on. Cases 2, 27 and 35 call singletonCImpl.provideSavedStateHandle() instead, so
     * they do not receive this field.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl self = this;

    /**
     * Source of almost every constructor argument below. SwitchingProvider keeps its own copy of
     * this reference, so its get() reads singleton providers without going through ViewModelCImpl.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Link to the enclosing activity-retained component, held next to the singleton link.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * These fields use the raw Provider type, so get() returns Object and every use has to cast to
     * the type it expects. A provider wired to the wrong binding fails with a ClassCastException
     * at that cast, when the value is first requested, not when the field is assigned.
     */
    private Provider AboutSubscriptionViewModelProvider;

    private Provider AskPinCodeViewModelProvider;

    private Provider AssetDetailViewModelProvider;

    private Provider AuthViewModelProvider;

    private Provider CallbackViewModelProvider;

    private Provider CastAndCrewViewModelProvider;

    private Provider ChildProfileLoginViewModelProvider;

    private Provider ChildProfileViewModelProvider;

    private Provider ChildProfilesViewModelProvider;

    private Provider ConnectNewDeviceViewModelProvider;

    private Provider ContentAreaListViewModelProvider;

    private Provider CreatePasswordViewModelProvider;

    private Provider CreateProfileViewModelProvider;

    private Provider EditPersonalInfoViewModelProvider;

    private Provider EpgFullscreenViewModelProvider;

    private Provider EventDetailsViewModelProvider;

    private Provider FilterVariantViewModelProvider;

    private Provider LightStartPromoViewModelProvider;

    private Provider MyVideoContentViewModelProvider;

    private Provider MyVideoViewModelProvider;

    private Provider PageViewModelProvider;

    private Provider ProfileSettingsViewModelProvider;

    private Provider ProfileViewModelProvider;

    private Provider ProgramDetailsViewModelProvider;

    private Provider PromoEnterViewModelProvider;

    private Provider RateUsSettingsViewModelProvider;

    private Provider SearchViewModelProvider;

    private Provider SeasonContentViewModelProvider;

    private Provider SportTypeEventsViewModelProvider;

    /**
     * Read by case 64, which passes the resulting PeltaVioEventPagingFactory.Factory to
     * SportTypeEventsViewModel. The factory interface itself is implemented in case 65.
     */
    private Provider peltaVioEventPagingFactoryFactoryProvider;

    private Provider SubscriptionErrorViewModelProvider;

    private Provider SubscriptionFaqViewModelProvider;

    private Provider SubscriptionListViewModelProvider;

    private Provider SubscriptionOrderResultViewModelProvider;

    private Provider SuperPowerPlusViewModelProvider;

    private Provider SupportViewModelProvider;

    private Provider VodPlayerViewModelProvider;

    // Creates the view model or paging factory bound to the given id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The anonymous factories in cases 12, 36, 59 and 65 read this field through
       * SwitchingProvider.this. Java anonymous classes capture their enclosing instance, so each
       * factory keeps its SwitchingProvider reachable for as long as the factory itself is held.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Gives access to this scope's SavedStateHandle, inject methods and paging-factory
       * providers. A provider built for one scope always hands out that scope's handle, whichever
       * caller asks.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects which binding get() builds. Valid values are 0 through 82, and each must agree
       * with the class the caller expects as T. Any other value ends in the default branch.
       */
      private final int id;

      /**
       * T is erased, so the casts to T are not checked here. If id and the caller's T disagree,
       * get() returns normally and the ClassCastException appears at the caller's assignment
       * instead.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids run from 0 to 82 with no gaps and are ordered by the built class's simple name. Each
        // paging factory sits right after a view model that uses it: 12 after 11, 36 after 35, 59
        // after 58 and 65 after 64. get() caches nothing, so every call runs a constructor again,
        // and a caller that needs one shared instance has to keep the result itself.
        switch (id) {
          // Receives this scope's SavedStateHandle first, with the rest from singleton providers.
          // The last six arguments, NetworkChecker, NetworkMonitor, ResourcesProvider,
          // CoreSchedulerProvider, ProfileStyleProvider and CompositeDisposable, form the tail
          // that most cases repeat in that order. Arguments are positional: a swap between two
          // different cast types fails to compile, but a swap between two parameters of one type
          // would compile.
          case 0: // com.ixdezo.android_avocado.feature.subscription.detail.about.AboutSubscriptionViewModel
          return (T) new AboutSubscriptionViewModel(viewModelCImpl.savedStateHandle, (OrderRepository) singletonCImpl.orderRepositoryProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // askPinCodeEssentialsDelegate() is a direct method call on the singleton component
          // rather than a read of a provider field, so it runs again on every get().
          case 1: // com.ixdezo.android_avocado.feature.pinProtection.AskPinCodeViewModel
          return (T) new AskPinCodeViewModel(singletonCImpl.askPinCodeEssentialsDelegate(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // The SavedStateHandle comes from singletonCImpl.provideSavedStateHandle(), not from
          // this scope's field. Several helpers are direct calls made anew on each get():
          // provideAssetPurchaseResolverOf, provideAssetPagingHelper,
          // provideDownloadEventsUseCase, provideAssetAvailabilityResolverOf,
          // provideContentGroupSourceFactory and provideAssetPlayFlowTracker. ResourcesProvider is
          // passed before AuthRepository instead of inside the shared tail, so that tail has five
          // members here.
          case 2: // com.ixdezo.android_avocado.feature.assetdetail.AssetDetailViewModel
          return (T) new AssetDetailViewModel(singletonCImpl.provideSavedStateHandle(), singletonCImpl.provideAssetPurchaseResolverOf(), (AssetDetailsUseCase) singletonCImpl.assetDetailsUseCaseProvider.get(), singletonCImpl.getOfflineAssetDetailsUseCase(), singletonCImpl.provideAssetPagingHelper(), singletonCImpl.provideDownloadEventsUseCase(), singletonCImpl.provideAssetAvailabilityResolverOf(), (SeriesNextToPlayUseCase) singletonCImpl.seriesNextToPlayUseCaseProvider.get(), (PlayButtonStateUiMapper) singletonCImpl.playButtonStateUiMapperProvider.get(), (AssetInfoStateHolderStore) singletonCImpl.assetInfoStateHolderStoreProvider.get(), singletonCImpl.provideContentGroupSourceFactory(), (IUserSessionState) singletonCImpl.userSessionStateProvider.get(), (AssetPlayFlowCheckPolicyUseCase) singletonCImpl.assetPlayFlowCheckPolicyUseCaseProvider.get(), (GetUrlTrailerUseCase) singletonCImpl.getUrlTrailerUseCaseProvider.get(), (SubscriptionCallbackActionDelegateImpl) singletonCImpl.subscriptionCallbackActionDelegateProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (AssetRepository) singletonCImpl.assetRepositoryProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.provideAssetPlayFlowTracker(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // featureToggleManagerProvider is read as FeatureToggleManager here, while cases 26, 34,
          // 35 and 53 read the same provider as FreeAccessFeatureProvider. That one instance must
          // satisfy both casts. getProfileMapper() and provideAuthLoginHelper() are direct calls.
          case 3: // com.ixdezo.android_avocado.feature.auth.AuthViewModel
          return (T) new AuthViewModel((PhoneVerifier) singletonCImpl.phoneVerifierProvider.get(), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (FeatureToggleManager) singletonCImpl.featureToggleManagerProvider.get(), singletonCImpl.providePurchaseSubscriptionInteractorOf(), (AnalyticsSessionManager) singletonCImpl.analyticsSessionManagerProvider.get(), singletonCImpl.provideAuthLoginHelper(), (DeepLinkHandleUseCase) singletonCImpl.deepLinkHandleUseCaseProvider.get(), (AuthUseCase) singletonCImpl.authUseCaseProvider.get(), (UserProfileTypeConfigurationManager) singletonCImpl.userProfileTypeConfigurationManagerProvider.get(), singletonCImpl.getProfileMapper(), (SubscriptionCallbackActionDelegateImpl) singletonCImpl.subscriptionCallbackActionDelegateProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Gets this scope's SavedStateHandle. provideAuthLoginHelper() is a direct call, also
          // used in case 3.
          case 4: // com.ixdezo.android_avocado.feature.auth.calback.CallbackViewModel
          return (T) new CallbackViewModel(viewModelCImpl.savedStateHandle, (AuthRepository) singletonCImpl.authRepositoryProvider.get(), singletonCImpl.provideAuthLoginHelper(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (AuthUseCase) singletonCImpl.authUseCaseProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // provideCastAndCrewUseCase() is a direct call, so each new view model gets whatever
          // that call returns at that moment.
          case 5: // com.ixdezo.android_avocado.feature.crew.CastAndCrewViewModel
          return (T) new CastAndCrewViewModel(singletonCImpl.provideCastAndCrewUseCase(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // profileSwitchUseCaseProvider is shared with cases 8, 14, 15, 37 and 39.
          case 6: // com.ixdezo.android_avocado.feature.auth.child.ChildProfileLoginViewModel
          return (T) new ChildProfileLoginViewModel((ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), (ProfileSwitchUseCase) singletonCImpl.profileSwitchUseCaseProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Takes provideChildProfileCreationOf(), a direct call, while cases 14 and 15 read
          // childProfileCreationUseCaseProvider instead.
          case 7: // com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfileViewModel
          return (T) new ChildProfileViewModel(singletonCImpl.provideChildProfileCreationOf(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // getProfileMapper() is a direct call, also made in cases 3, 39 and 52.
          // authProviderProvider is shared with case 39.
          case 8: // com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfilesViewModel
          return (T) new ChildProfilesViewModel((ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.getProfileMapper(), (ProfileSwitchUseCase) singletonCImpl.profileSwitchUseCaseProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (AuthProvider) singletonCImpl.authProviderProvider.get(), singletonCImpl.provideProfileInteractor(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Gets this scope's SavedStateHandle. verifyCodeUseCaseProvider is shared with case 56.
          case 9: // com.ixdezo.android_avocado.feature.connect_device.newdevice.ConnectNewDeviceViewModel
          return (T) new ConnectNewDeviceViewModel(viewModelCImpl.savedStateHandle, (VerifyCodeUseCase) singletonCImpl.verifyCodeUseCaseProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Takes only the six-argument shared tail.
          case 10: // com.ixdezo.android_avocado.feature.contentarea.category.ContentAreaListViewModel
          return (T) new ContentAreaListViewModel((NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // The constructor runs through ContentAreaViewModel_Factory.newInstance. The new object
          // then goes through injectContentAreaViewModel, and what that method returns is handed
          // to the caller, so anything it sets is in place first. The AssetPagingFactory.Factory
          // comes from this scope's assetPagingFactoryFactoryProvider, not from the singleton
          // component. The two AppLazyModule methods are called straight on
          // singletonCImpl.appLazyModule with no provider in between, so they run on every get().
          // In this list CompositeDisposable is followed by purchaseSubscriptionInteractor(), so
          // it is not last.
          case 11: // com.ixdezo.android_avocado.feature.contentarea.ContentAreaViewModel
          return (T) viewModelCImpl.injectContentAreaViewModel(ContentAreaViewModel_Factory.newInstance(singletonCImpl.contentAreaFiltersUseCase(), singletonCImpl.getPinCodeStatusUseCase(), (LastLocationHolder) singletonCImpl.lastLocationHolderProvider.get(), viewModelCImpl.savedStateHandle, (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (LiveExternalHandler) singletonCImpl.liveExternalHandlerProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (ContentAreaUiMapper) singletonCImpl.contentAreaUiMapperProvider.get(), singletonCImpl.provideAssetsUseCaseOf(), singletonCImpl.assetMetaDataUseCase(), singletonCImpl.contentGroupSourceFactoryUseCase(), singletonCImpl.provideContentGroupCache(), (LiveGroupSourceFactoryUseCase) singletonCImpl.liveGroupSourceFactoryUseCaseProvider.get(), (AssetsPagingUseCase) singletonCImpl.assetsPagingUseCaseProvider.get(), singletonCImpl.getObserveCurrentVotingUseCase(), (UserProfileTypeConfigurationManager) singletonCImpl.userProfileTypeConfigurationManagerProvider.get(), singletonCImpl.provideAssetPurchaseResolverOf(), (OneSignalTaldeZoManager) singletonCImpl.oneSignalTaldeZoManagerProvider.get(), singletonCImpl.provideMotivateToDownloadPopupHelper(), (AssetPagingFactory.Factory) viewModelCImpl.assetPagingFactoryFactoryProvider.get(), (AppCacheManager) singletonCImpl.appCacheManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (PromoCampaignApi) singletonCImpl.promoCampaignApiProvider.get(), (OrderRepository) singletonCImpl.orderRepositoryProvider.get(), (BalanceUseCase) singletonCImpl.balanceUseCaseProvider.get(), AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(singletonCImpl.appLazyModule), singletonCImpl.getOrderSuggestionRepository(), AppLazyModule_ProvidesPromoThankYouPageDataBuilderFactory.providesPromoThankYouPageDataBuilder(singletonCImpl.appLazyModule), (PromoBannersManager) singletonCImpl.promoBannersManagerProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get(), singletonCImpl.purchaseSubscriptionInteractor()));

          // Each get() returns a new factory object, and nothing is built until create() is
          // called. create() takes the per-use values from its caller. The HashMap, the three
          // mappers and ResourcesProvider are fetched from the singleton component on every
          // create() call.
          case 12: // com.ixdezo.android_avocado.base.group.paging.factory.AssetPagingFactory.Factory
          return (T) new AssetPagingFactory.Factory() {
            @Override
            public AssetPagingFactory create(PagingParamsRequest pagingFilters,
                DataSource.Factory dataSourceFactory, PagingListener pagingListener,
                ContentGroup.AppearanceType appearanceType, CompositeDisposable compositeDisposable,
                String errLocationKey) {
              // The order here differs from create(). The HashMap goes in fourth, before
              // appearanceType, and compositeDisposable moves after errLocationKey. Both lists are
              // positional, so a change to either signature has to be mirrored here. vodMapper(),
              // liveMapper() and sportEventPreviewMapperOf() are called anew for every paging
              // factory.
              return new AssetPagingFactory(pagingFilters, dataSourceFactory, pagingListener, (HashMap) SwitchingProvider.this.singletonCImpl.hashMapProvider.get(), appearanceType, SwitchingProvider.this.singletonCImpl.vodMapper(), SwitchingProvider.this.singletonCImpl.liveMapper(), SwitchingProvider.this.singletonCImpl.sportEventPreviewMapperOf(), errLocationKey, compositeDisposable, (ResourcesProvider) SwitchingProvider.this.singletonCImpl.resourcesProviderProvider.get());
            }
          };

          // Built through ContentGroupViewModel_Factory.newInstance, then passed through
          // injectContentGroupViewModel before it is returned. Cases 29 and 41 pass the same
          // seventeen arguments in the same order.
          case 13: // com.ixdezo.android_avocado.feature.contentgroup.ContentGroupViewModel
          return (T) viewModelCImpl.injectContentGroupViewModel(ContentGroupViewModel_Factory.newInstance((ContentAreaRepository) singletonCImpl.contentAreaRepositoryProvider.get(), (LiveAreaRepository) singletonCImpl.liveAreaRepositoryProvider.get(), (EventAreaRepository) singletonCImpl.eventAreaRepositoryProvider.get(), (LiveRepository) singletonCImpl.liveRepositoryProvider.get(), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (AssetsPagingUseCase) singletonCImpl.assetsPagingUseCaseProvider.get(), (SortingUseCase) singletonCImpl.sortingUseCaseProvider.get(), (PredefineQuickFilterUseCase) singletonCImpl.predefineQuickFilterUseCaseProvider.get(), (LiveExternalHandler) singletonCImpl.liveExternalHandlerProvider.get(), singletonCImpl.provideAssetPurchaseResolverOf(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get()));

          // provideEditPasswordHelper() is a direct call, also made in case 51. ProfileRepository
          // comes first here, while case 15 starts with ChildProfileCreationUseCase. Each list
          // follows its own constructor.
          case 14: // com.ixdezo.android_avocado.feature.menu.profile.child.CreatePasswordViewModel
          return (T) new CreatePasswordViewModel((ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), (ProfileSwitchUseCase) singletonCImpl.profileSwitchUseCaseProvider.get(), (ChildProfileCreationUseCase) singletonCImpl.childProfileCreationUseCaseProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.provideEditPasswordHelper(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Reads childProfileCreationUseCaseProvider and profileSwitchUseCaseProvider, both
          // shared with case 14.
          case 15: // com.ixdezo.android_avocado.feature.menu.profile.child.CreateProfileViewModel
          return (T) new CreateProfileViewModel((ChildProfileCreationUseCase) singletonCImpl.childProfileCreationUseCaseProvider.get(), (ProfileSwitchUseCase) singletonCImpl.profileSwitchUseCaseProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Takes none of the shared tail. userPreferenceProvider is read as TopicPreference here
          // and as UserPreference in cases 28 and 69, so that instance must implement both. A
          // mismatch fails only at this cast, when the view model is requested.
          // configurationChangeListenerProvider is shared with cases 57 and 77.
          case 16: // com.ixdezo.android_avocado.feature.menu.dev.DevViewModel
          return (T) new DevViewModel((ConfigurationChangeListener) singletonCImpl.configurationChangeListenerProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (PromoBannersManager) singletonCImpl.promoBannersManagerProvider.get(), (TopicPreference) singletonCImpl.userPreferenceProvider.get());

          // downloadSettingsInteractor() and provideAvailableDownloadStorageUseCaseOf() are direct
          // calls. The latter is also made in case 18.
          case 17: // com.ixdezo.android_avocado.feature.menu.settings.download.DownloadSettingViewModel
          return (T) new DownloadSettingViewModel(singletonCImpl.downloadSettingsInteractor(), (DownloadPreference) singletonCImpl.downloadPreferenceProvider.get(), (DownloadRepository) singletonCImpl.downloadRepositoryProvider.get(), singletonCImpl.provideAvailableDownloadStorageUseCaseOf(), (StorageCalculator) singletonCImpl.storageCalculatorProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (DownloadStorageProvider) singletonCImpl.downloadStorageProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Gets this scope's SavedStateHandle. provideDownloadEventsUseCase() is a direct call,
          // also made in cases 2, 42 and 61.
          case 18: // com.ixdezo.android_avocado.feature.assetdetail.download.DownloadViewModel
          return (T) new DownloadViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideDownloadEventsUseCase(), (DownloadStorageManager) singletonCImpl.downloadStorageManagerProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (DownloadPreference) singletonCImpl.downloadPreferenceProvider.get(), (DeepLinkHandleUseCase) singletonCImpl.deepLinkHandleUseCaseProvider.get(), singletonCImpl.provideAvailableDownloadStorageUseCaseOf(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Takes only this scope's SavedStateHandle, one direct call and the shared tail.
          case 19: // com.ixdezo.android_avocado.feature.menu.profile.child.EditChildPasswordViewModel
          return (T) new EditChildPasswordViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideChildProfileEditPasswordUseCaseOf(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Cases 20, 21, 22 and 44 all take ProfileRepository followed by the shared tail and
          // differ only in the class built.
          case 20: // com.ixdezo.android_avocado.feature.menu.profile.edit.email.EditEmailViewModel
          return (T) new EditEmailViewModel((ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          case 21: // com.ixdezo.android_avocado.feature.menu.profile.edit.password.EditPasswordViewModel
          return (T) new EditPasswordViewModel((ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          case 22: // com.ixdezo.android_avocado.feature.menu.profile.edit.info.EditPersonalInfoViewModel
          return (T) new EditPersonalInfoViewModel((ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // AnalyticsManager sits between ProfileRepository and the shared tail.
          case 23: // com.ixdezo.android_avocado.feature.menu.profile.edit.pin.EditPinCodeViewModel
          return (T) new EditPinCodeViewModel((ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Gets this scope's SavedStateHandle. getChildProfileEditPersonalInfoUseCase() is a
          // direct call.
          case 24: // com.ixdezo.android_avocado.feature.menu.profile.child.EditProfileViewModel
          return (T) new EditProfileViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getChildProfileEditPersonalInfoUseCase(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Takes three arguments and none of the shared tail. It gets this scope's
          // SavedStateHandle.
          case 25: // com.ixdezo.android_avocado.feature.live.ui.epg.details.EpgDetailsViewModel
          return (T) new EpgDetailsViewModel(viewModelCImpl.savedStateHandle, (ProgramPreviewDetailUiModelMapper) singletonCImpl.programPreviewDetailUiModelMapperProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());

          // featureToggleManagerProvider is read as FreeAccessFeatureProvider. Cases 26, 34 and 53
          // take identical argument lists.
          case 26: // com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgFullscreenViewModel
          return (T) new EpgFullscreenViewModel((LiveRepository) singletonCImpl.liveRepositoryProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (UnauthorizedActionWatcher) singletonCImpl.unauthorizedActionWatcherProvider.get(), (FreeAccessFeatureProvider) singletonCImpl.featureToggleManagerProvider.get(), (PlaybackSessionStore) singletonCImpl.playbackSessionStoreProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // The SavedStateHandle comes from singletonCImpl.provideSavedStateHandle(), as in case
          // 2. ResourcesProvider is passed before AssetRepository instead of in the tail.
          // playerAnalyticsHelper() is a direct call, also made in case 79.
          case 27: // com.ixdezo.android_avocado.feature.sport.event.EventDetailsViewModel
          return (T) new EventDetailsViewModel(singletonCImpl.provideSavedStateHandle(), (IUserSessionState) singletonCImpl.userSessionStateProvider.get(), (PlayButtonStateUiMapper) singletonCImpl.playButtonStateUiMapperProvider.get(), singletonCImpl.provideAssetPurchaseResolverOf(), singletonCImpl.provideContentGroupSourceFactory(), singletonCImpl.provideAssetAvailabilityResolverOf(), singletonCImpl.provideAssetPagingHelper(), singletonCImpl.playerAnalyticsHelper(), (AssetInfoStateHolderStore) singletonCImpl.assetInfoStateHolderStoreProvider.get(), (AssetPlayFlowCheckPolicyUseCase) singletonCImpl.assetPlayFlowCheckPolicyUseCaseProvider.get(), (LiveExternalHandler) singletonCImpl.liveExternalHandlerProvider.get(), (SubscriptionCallbackActionDelegateImpl) singletonCImpl.subscriptionCallbackActionDelegateProvider.get(), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (AssetRepository) singletonCImpl.assetRepositoryProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.provideAssetPlayFlowTracker(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Takes none of the shared tail except NetworkChecker, which is passed last.
          // userPreferenceProvider is read as UserPreference here.
          case 28: // com.ixdezo.android_avocado.feature.menu.support.feedback.FeedbackViewModel
          return (T) new FeedbackViewModel((ConfigProvider) singletonCImpl.configProviderProvider.get(), (SupportRepository) singletonCImpl.supportRepositoryProvider.get(), (UserPreference) singletonCImpl.userPreferenceProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get());

          // Built through FilterResultViewModel_Factory.newInstance and passed through
          // injectFilterResultViewModel. Its argument list matches cases 13 and 41.
          case 29: // com.ixdezo.android_avocado.feature.filter.FilterResultViewModel
          return (T) viewModelCImpl.injectFilterResultViewModel(FilterResultViewModel_Factory.newInstance((ContentAreaRepository) singletonCImpl.contentAreaRepositoryProvider.get(), (LiveAreaRepository) singletonCImpl.liveAreaRepositoryProvider.get(), (EventAreaRepository) singletonCImpl.eventAreaRepositoryProvider.get(), (LiveRepository) singletonCImpl.liveRepositoryProvider.get(), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (AssetsPagingUseCase) singletonCImpl.assetsPagingUseCaseProvider.get(), (SortingUseCase) singletonCImpl.sortingUseCaseProvider.get(), (PredefineQuickFilterUseCase) singletonCImpl.predefineQuickFilterUseCaseProvider.get(), (LiveExternalHandler) singletonCImpl.liveExternalHandlerProvider.get(), singletonCImpl.provideAssetPurchaseResolverOf(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get()));

          // Constructed with no dependencies. Each get() still builds a separate instance.
          case 30: // com.ixdezo.android_avocado.feature.filter.variant.FilterVariantViewModel
          return (T) new FilterVariantViewModel();

          // All three arguments are direct calls with no provider fields, so every get() calls
          // them again.
          case 31: // com.ixdezo.android_avocado.feature.filter.variant.FilterViewModel
          return (T) new FilterViewModel(singletonCImpl.provideFilterPreferences(), singletonCImpl.provideFilterStateHolder(), singletonCImpl.provideReloadFiltersUseCaseOf());

          // Built through HomeViewModel_Factory.newInstance and passed through
          // injectHomeViewModel. It ends with the same promotion and order group as cases 11 and
          // 43, closing with purchaseSubscriptionInteractor() after CompositeDisposable.
          case 32: // com.ixdezo.android_avocado.feature.home.HomeViewModel
          return (T) viewModelCImpl.injectHomeViewModel(HomeViewModel_Factory.newInstance((HomeAreaUseCase) singletonCImpl.homeAreaUseCaseProvider.get(), (RateBannerProvider) singletonCImpl.rateBannerProviderProvider.get(), (RateBannerUiMapper) singletonCImpl.rateBannerUiMapperProvider.get(), (LastLocationHolder) singletonCImpl.lastLocationHolderProvider.get(), (FeatureToggleManager) singletonCImpl.featureToggleManagerProvider.get(), (UserProfileTypeConfigurationManager) singletonCImpl.userProfileTypeConfigurationManagerProvider.get(), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (LiveExternalHandler) singletonCImpl.liveExternalHandlerProvider.get(), singletonCImpl.provideAssetsUseCaseOf(), (AssetsPagingUseCase) singletonCImpl.assetsPagingUseCaseProvider.get(), singletonCImpl.assetMetaDataUseCase(), singletonCImpl.contentGroupSourceFactoryUseCase(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (ContentAreaUiMapper) singletonCImpl.contentAreaUiMapperProvider.get(), singletonCImpl.provideAssetPurchaseResolverOf(), singletonCImpl.getObserveCurrentVotingUseCase(), singletonCImpl.provideMotivateToDownloadPopupHelper(), (AssetPagingFactory.Factory) viewModelCImpl.assetPagingFactoryFactoryProvider.get(), (AppCacheManager) singletonCImpl.appCacheManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (PromoCampaignApi) singletonCImpl.promoCampaignApiProvider.get(), (OrderRepository) singletonCImpl.orderRepositoryProvider.get(), (BalanceUseCase) singletonCImpl.balanceUseCaseProvider.get(), AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(singletonCImpl.appLazyModule), singletonCImpl.getOrderSuggestionRepository(), AppLazyModule_ProvidesPromoThankYouPageDataBuilderFactory.providesPromoThankYouPageDataBuilder(singletonCImpl.appLazyModule), (PromoBannersManager) singletonCImpl.promoBannersManagerProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get(), singletonCImpl.purchaseSubscriptionInteractor()));

          // Gets this scope's SavedStateHandle.
          case 33: // com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.LightStartPromoViewModel
          return (T) new LightStartPromoViewModel(viewModelCImpl.savedStateHandle, (OrderRepository) singletonCImpl.orderRepositoryProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Same arguments as cases 26 and 53.
          case 34: // com.ixdezo.android_avocado.feature.live.ui.epg.LiveEpgViewModel
          return (T) new LiveEpgViewModel((LiveRepository) singletonCImpl.liveRepositoryProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (UnauthorizedActionWatcher) singletonCImpl.unauthorizedActionWatcherProvider.get(), (FreeAccessFeatureProvider) singletonCImpl.featureToggleManagerProvider.get(), (PlaybackSessionStore) singletonCImpl.playbackSessionStoreProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // The SavedStateHandle comes from singletonCImpl.provideSavedStateHandle().
          // liveExternalHandlerProvider is read as ExternalActionHandler here and as
          // LiveExternalHandler in other cases, so its instance must satisfy both casts. The
          // ChannelPagingFactory.Factory comes from this scope's
          // channelPagingFactoryFactoryProvider. The MapperModule, CommonModule and AppLazyModule
          // methods are called straight on their module fields on every get().
          case 35: // com.ixdezo.android_avocado.feature.live.ui.LiveViewModel
          return (T) new LiveViewModel((LiveRepository) singletonCImpl.liveRepositoryProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (AssetsPagingUseCase) singletonCImpl.assetsPagingUseCaseProvider.get(), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), (LiveAreaRepository) singletonCImpl.liveAreaRepositoryProvider.get(), (PlayableInfoRepository) singletonCImpl.playableInfoRepositoryProvider.get(), singletonCImpl.provideAssetPurchaseResolverOf(), (AssetRepository) singletonCImpl.assetRepositoryProvider.get(), (LiveMapper) singletonCImpl.liveMapperProvider.get(), singletonCImpl.liveMapper(), MapperModule_ProvidesProgramPreviewMapperFactory.providesProgramPreviewMapper(singletonCImpl.mapperModule), (RateActionListener) singletonCImpl.rateActionListenerProvider.get(), (ExternalActionHandler) singletonCImpl.liveExternalHandlerProvider.get(), (UnauthorizedActionWatcher) singletonCImpl.unauthorizedActionWatcherProvider.get(), singletonCImpl.getObserveCurrentVotingUseCase(), (FreeAccessFeatureProvider) singletonCImpl.featureToggleManagerProvider.get(), singletonCImpl.provideAssetPagingHelper(), (UserProfileTypeConfigurationManager) singletonCImpl.userProfileTypeConfigurationManagerProvider.get(), (ChannelPagingFactory.Factory) viewModelCImpl.channelPagingFactoryFactoryProvider.get(), (BalanceUseCase) singletonCImpl.balanceUseCaseProvider.get(), (SwipeHelpUseCase) singletonCImpl.swipeHelpUseCaseProvider.get(), (NextProgramUseCase) singletonCImpl.nextProgramUseCaseProvider.get(), singletonCImpl.playbackHelper(), CommonModule_ProvidesUrlRuleProviderFactory.providesUrlRuleProvider(singletonCImpl.commonModule), (OrientationProvider) singletonCImpl.orientationProviderProvider.get(), AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(singletonCImpl.appLazyModule), singletonCImpl.provideSavedStateHandle(), (SubscriptionCallbackActionDelegateImpl) singletonCImpl.subscriptionCallbackActionDelegateProvider.get(), (PlaybackSessionStore) singletonCImpl.playbackSessionStoreProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Each get() returns a new factory object. Every create() call fetches the HashMap,
          // liveMapper() and LiveRepository from the singleton component.
          case 36: // com.ixdezo.android_avocado.base.group.paging.factory.ChannelPagingFactory.Factory
          return (T) new ChannelPagingFactory.Factory() {
            @Override
            public ChannelPagingFactory create(String pageKey, DataSource.Factory dataSourceFactory,
                PagingListener pagingListener, ContentGroup.AppearanceType appearanceType,
                CompositeDisposable compositeDisposable) {
              // The HashMap goes in after compositeDisposable here, unlike the asset and VOD
              // factories, where it comes fourth. The constructor order must be kept as written
              // whenever the create() signature changes.
              return new ChannelPagingFactory(pageKey, dataSourceFactory, pagingListener, appearanceType, compositeDisposable, (HashMap) SwitchingProvider.this.singletonCImpl.hashMapProvider.get(), SwitchingProvider.this.singletonCImpl.liveMapper(), (LiveRepository) SwitchingProvider.this.singletonCImpl.liveRepositoryProvider.get());
            }
          };

          // searchRecentsUseCase() and provideProfileSwitchOf() are direct calls. The view model
          // also reads profileSwitchUseCaseProvider.
          case 37: // com.ixdezo.android_avocado.feature.main.MainViewModel
          return (T) new MainViewModel((AuthRepository) singletonCImpl.authRepositoryProvider.get(), (ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.searchRecentsUseCase(), (LiveExternalHandler) singletonCImpl.liveExternalHandlerProvider.get(), (UpdateStatusProvider) singletonCImpl.updateStatusProviderProvider.get(), (UserProfileTypeConfigurationManager) singletonCImpl.userProfileTypeConfigurationManagerProvider.get(), (DeepLinkHandleUseCase) singletonCImpl.deepLinkHandleUseCaseProvider.get(), (LiveAreaRepository) singletonCImpl.liveAreaRepositoryProvider.get(), (OneSignalTaldeZoManager) singletonCImpl.oneSignalTaldeZoManagerProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (MyVideoExternalActionsHandler) singletonCImpl.myVideoExternalActionsHandlerProvider.get(), (KeepActiveSessionUseCase) singletonCImpl.keepActiveSessionUseCaseProvider.get(), (RemoteMessageHandler) singletonCImpl.remoteMessageHandlerProvider.get(), (ShowGreetingMessageUseCase) singletonCImpl.showGreetingMessageUseCaseProvider.get(), (ProfileSwitchUseCase) singletonCImpl.profileSwitchUseCaseProvider.get(), (SearchExternalActionsHandler) singletonCImpl.searchExternalActionsHandlerProvider.get(), singletonCImpl.provideProfileSwitchOf(), (UserProfileTypeConfigurationManager) singletonCImpl.userProfileTypeConfigurationManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Gets this scope's SavedStateHandle as its first argument, then goes through
          // injectPeltaVioViewModel. purchaseSubscriptionInteractor() is passed ninth, not last
          // as in cases 11, 32 and 43, and CompositeDisposable closes the list.
          // peltaVioSharedDataProvider is shared with cases 64 and 66.
          case 38: // com.ixdezo.android_avocado.feature.sport.center.PeltaVioViewModel
          return (T) viewModelCImpl.injectPeltaVioViewModel(PeltaVioViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (LiveExternalHandler) singletonCImpl.liveExternalHandlerProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (ContentAreaUiMapper) singletonCImpl.contentAreaUiMapperProvider.get(), singletonCImpl.provideAssetsUseCaseOf(), singletonCImpl.assetMetaDataUseCase(), singletonCImpl.contentGroupSourceFactoryUseCase(), singletonCImpl.purchaseSubscriptionInteractor(), singletonCImpl.provideEventAreaUseCase(), (AssetsPagingUseCase) singletonCImpl.assetsPagingUseCaseProvider.get(), (SportAreaUiMapper) singletonCImpl.sportAreaUiMapperProvider.get(), (PeltaVioSharedDataProvider) singletonCImpl.peltaVioSharedDataProvider.get(), singletonCImpl.provideAssetPurchaseResolverOf(), singletonCImpl.provideMotivateToDownloadPopupHelper(), (AssetPagingFactory.Factory) viewModelCImpl.assetPagingFactoryFactoryProvider.get(), (AppCacheManager) singletonCImpl.appCacheManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (PromoCampaignApi) singletonCImpl.promoCampaignApiProvider.get(), (OrderRepository) singletonCImpl.orderRepositoryProvider.get(), (BalanceUseCase) singletonCImpl.balanceUseCaseProvider.get(), AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(singletonCImpl.appLazyModule), singletonCImpl.getOrderSuggestionRepository(), AppLazyModule_ProvidesPromoThankYouPageDataBuilderFactory.providesPromoThankYouPageDataBuilder(singletonCImpl.appLazyModule), (PromoBannersManager) singletonCImpl.promoBannersManagerProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get()));

          // provideMotivateToDownloadPopupHelper() comes after CompositeDisposable, at the very
          // end. profileSettingsProvider is read only here.
          case 39: // com.ixdezo.android_avocado.feature.menu.MenuAreaViewModel
          return (T) new MenuAreaViewModel((ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.getProfileMapper(), (ProfileSwitchUseCase) singletonCImpl.profileSwitchUseCaseProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (AuthProvider) singletonCImpl.authProviderProvider.get(), (DeepLinkHandleUseCase) singletonCImpl.deepLinkHandleUseCaseProvider.get(), (ProfileSettings) singletonCImpl.profileSettingsProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get(), singletonCImpl.provideMotivateToDownloadPopupHelper());

          // Takes only AnalyticsManager.
          case 40: // com.ixdezo.android_avocado.feature.home.dialog.MotivateToDownloadViewModel
          return (T) new MotivateToDownloadViewModel((AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());

          // Built through MyVideoContentViewModel_Factory.newInstance and passed through
          // injectMyVideoContentViewModel. The argument list matches cases 13 and 29.
          case 41: // com.ixdezo.android_avocado.feature.myvideo.MyVideoContentViewModel
          return (T) viewModelCImpl.injectMyVideoContentViewModel(MyVideoContentViewModel_Factory.newInstance((ContentAreaRepository) singletonCImpl.contentAreaRepositoryProvider.get(), (LiveAreaRepository) singletonCImpl.liveAreaRepositoryProvider.get(), (EventAreaRepository) singletonCImpl.eventAreaRepositoryProvider.get(), (LiveRepository) singletonCImpl.liveRepositoryProvider.get(), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (AssetsPagingUseCase) singletonCImpl.assetsPagingUseCaseProvider.get(), (SortingUseCase) singletonCImpl.sortingUseCaseProvider.get(), (PredefineQuickFilterUseCase) singletonCImpl.predefineQuickFilterUseCaseProvider.get(), (LiveExternalHandler) singletonCImpl.liveExternalHandlerProvider.get(), singletonCImpl.provideAssetPurchaseResolverOf(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get()));

          // provideAssetAvailabilityResolverOf() and provideDownloadEventsUseCase() are direct
          // calls, also made in case 61.
          case 42: // com.ixdezo.android_avocado.feature.myvideo.MyVideoDownloadsViewModel
          return (T) new MyVideoDownloadsViewModel((DownloadRepository) singletonCImpl.downloadRepositoryProvider.get(), (StorageCalculator) singletonCImpl.storageCalculatorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (DownloadUiModelMapper) singletonCImpl.downloadUiModelMapperProvider.get(), singletonCImpl.provideAssetAvailabilityResolverOf(), singletonCImpl.provideDownloadEventsUseCase(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // myVideoUseCase() is a direct call. The object is passed through injectMyVideoViewModel
          // before it is returned. It ends with the same promotion and order group as cases 11 and
          // 32.
          case 43: // com.ixdezo.android_avocado.feature.myvideo.MyVideoViewModel
          return (T) viewModelCImpl.injectMyVideoViewModel(MyVideoViewModel_Factory.newInstance(singletonCImpl.myVideoUseCase(), (LastLocationHolder) singletonCImpl.lastLocationHolderProvider.get(), (MyVideoExternalActionsHandler) singletonCImpl.myVideoExternalActionsHandlerProvider.get(), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (LiveExternalHandler) singletonCImpl.liveExternalHandlerProvider.get(), singletonCImpl.provideAssetsUseCaseOf(), (AssetsPagingUseCase) singletonCImpl.assetsPagingUseCaseProvider.get(), singletonCImpl.assetMetaDataUseCase(), singletonCImpl.contentGroupSourceFactoryUseCase(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (ContentAreaUiMapper) singletonCImpl.contentAreaUiMapperProvider.get(), singletonCImpl.provideAssetPurchaseResolverOf(), (UserProfileTypeConfigurationManager) singletonCImpl.userProfileTypeConfigurationManagerProvider.get(), singletonCImpl.provideMotivateToDownloadPopupHelper(), (AssetPagingFactory.Factory) viewModelCImpl.assetPagingFactoryFactoryProvider.get(), (AppCacheManager) singletonCImpl.appCacheManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (PromoCampaignApi) singletonCImpl.promoCampaignApiProvider.get(), (OrderRepository) singletonCImpl.orderRepositoryProvider.get(), (BalanceUseCase) singletonCImpl.balanceUseCaseProvider.get(), AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(singletonCImpl.appLazyModule), singletonCImpl.getOrderSuggestionRepository(), AppLazyModule_ProvidesPromoThankYouPageDataBuilderFactory.providesPromoThankYouPageDataBuilder(singletonCImpl.appLazyModule), (PromoBannersManager) singletonCImpl.promoBannersManagerProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get(), singletonCImpl.purchaseSubscriptionInteractor()));

          case 44: // com.ixdezo.android_avocado.feature.auth.restore.OTPProfilePasswordRestoreViewModel
          return (T) new OTPProfilePasswordRestoreViewModel((ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Takes PageRepository followed by the shared tail.
          case 45: // com.ixdezo.android_avocado.feature.menu.page.PageViewModel
          return (T) new PageViewModel((PageRepository) singletonCImpl.pageRepositoryProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Takes only this scope's SavedStateHandle and the shared tail.
          case 46: // com.ixdezo.android_avocado.feature.auth.restore.PasswordRestoreViewModel
          return (T) new PasswordRestoreViewModel(viewModelCImpl.savedStateHandle, (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // paymentListRepository() is a direct call. The two AppLazyModule methods run on every
          // get().
          case 47: // com.ixdezo.android_avocado.feature.subscription.payments.list.product.PaymentListViewModel
          return (T) new PaymentListViewModel((AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.paymentListRepository(), (SubscriptionMapper) singletonCImpl.subscriptionMapperProvider.get(), (GetAssetRelatedProductUseCase) singletonCImpl.getAssetRelatedProductUseCaseProvider.get(), singletonCImpl.provideAssetPagingHelper(), (ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), (BalanceUseCase) singletonCImpl.balanceUseCaseProvider.get(), (SortPromoBannersUseCase) singletonCImpl.sortPromoBannersUseCaseProvider.get(), AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(singletonCImpl.appLazyModule), AppLazyModule_ProvidesPromoThankYouPageDataBuilderFactory.providesPromoThankYouPageDataBuilder(singletonCImpl.appLazyModule), (SubscriptionCallbackActionDelegateImpl) singletonCImpl.subscriptionCallbackActionDelegateProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // The SavedStateHandle from this scope is the seventh argument. The promotion group is
          // ordered differently from case 11: getOrderSuggestionRepository() and the thank-you
          // page builder come before PromoBannersManager and PromoCampaignApi. The object is
          // passed through injectPaymentPackageDetailsViewModel.
          case 48: // com.ixdezo.android_avocado.feature.payment.product.details.PaymentPackageDetailsViewModel
          return (T) viewModelCImpl.injectPaymentPackageDetailsViewModel(PaymentPackageDetailsViewModel_Factory.newInstance(singletonCImpl.getProductDetailsAreaUseCaseOf(), (ContentAreaRepository) singletonCImpl.contentAreaRepositoryProvider.get(), (OrderRepository) singletonCImpl.orderRepositoryProvider.get(), (VelvetecHelper) singletonCImpl.velvetecHelperProvider.get(), (BalanceUseCase) singletonCImpl.balanceUseCaseProvider.get(), AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(singletonCImpl.appLazyModule), viewModelCImpl.savedStateHandle, (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (LiveExternalHandler) singletonCImpl.liveExternalHandlerProvider.get(), singletonCImpl.provideAssetsUseCaseOf(), (AssetsPagingUseCase) singletonCImpl.assetsPagingUseCaseProvider.get(), singletonCImpl.assetMetaDataUseCase(), singletonCImpl.contentGroupSourceFactoryUseCase(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (ContentAreaUiMapper) singletonCImpl.contentAreaUiMapperProvider.get(), singletonCImpl.provideAssetPurchaseResolverOf(), singletonCImpl.provideMotivateToDownloadPopupHelper(), (AssetPagingFactory.Factory) viewModelCImpl.assetPagingFactoryFactoryProvider.get(), (AppCacheManager) singletonCImpl.appCacheManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), singletonCImpl.getOrderSuggestionRepository(), AppLazyModule_ProvidesPromoThankYouPageDataBuilderFactory.providesPromoThankYouPageDataBuilder(singletonCImpl.appLazyModule), (PromoBannersManager) singletonCImpl.promoBannersManagerProvider.get(), (PromoCampaignApi) singletonCImpl.promoCampaignApiProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get(), singletonCImpl.purchaseSubscriptionInteractor()));

          // This class shares its simple name with the one built in case 50. It takes this scope's
          // SavedStateHandle first.
          case 49: // com.ixdezo.android_avocado.feature.subscription.payments.process.promo.PaymentProcessViewModel
          return (T) new PaymentProcessViewModel(viewModelCImpl.savedStateHandle, (BillingRepository) singletonCImpl.billingRepositoryProvider.get(), (PaymentManager) singletonCImpl.paymentManagerProvider.get(), (GPayHelper) singletonCImpl.gPayHelperProvider.get(), (VelvetecHelper) singletonCImpl.velvetecHelperProvider.get(), singletonCImpl.provideAssetPurchaseResolverOf(), (OrderPrefs) singletonCImpl.orderPrefsProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (MakeWebLinkUseCase) singletonCImpl.makeWebLinkUseCaseProvider.get(), (TestPurchaseConfig) singletonCImpl.testPurchaseConfigProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Written with its full name because the other PaymentProcessViewModel is the one
          // imported, and Java allows only one import per simple name. The arguments match case 49
          // without the SavedStateHandle.
          case 50: // com.ixdezo.android_avocado.feature.subscription.payments.process.steps.PaymentProcessViewModel
          return (T) new com.ixdezo.android_avocado.feature.subscription.payments.process.steps.PaymentProcessViewModel((BillingRepository) singletonCImpl.billingRepositoryProvider.get(), (PaymentManager) singletonCImpl.paymentManagerProvider.get(), (GPayHelper) singletonCImpl.gPayHelperProvider.get(), (VelvetecHelper) singletonCImpl.velvetecHelperProvider.get(), singletonCImpl.provideAssetPurchaseResolverOf(), (OrderPrefs) singletonCImpl.orderPrefsProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (MakeWebLinkUseCase) singletonCImpl.makeWebLinkUseCaseProvider.get(), (TestPurchaseConfig) singletonCImpl.testPurchaseConfigProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // provideEditPasswordHelper() is a direct call, as in case 14.
          case 51: // com.ixdezo.android_avocado.feature.menu.profile.child.ProfileSettingsViewModel
          return (T) new ProfileSettingsViewModel(singletonCImpl.provideEditPasswordHelper(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          case 52: // com.ixdezo.android_avocado.feature.menu.profile.ProfileViewModel
          return (T) new ProfileViewModel((ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.getProfileMapper(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Same arguments as cases 26 and 34.
          case 53: // com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramDetailsViewModel
          return (T) new ProgramDetailsViewModel((LiveRepository) singletonCImpl.liveRepositoryProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (UnauthorizedActionWatcher) singletonCImpl.unauthorizedActionWatcherProvider.get(), (FreeAccessFeatureProvider) singletonCImpl.featureToggleManagerProvider.get(), (PlaybackSessionStore) singletonCImpl.playbackSessionStoreProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // getActivatePromoCodeUseCaseOf() and getActivatePromoCodeUseCase() are both direct
          // calls. Case 78 takes the same pair.
          case 54: // com.ixdezo.android_avocado.feature.promocode.PromoEnterViewModel
          return (T) new PromoEnterViewModel(singletonCImpl.getActivatePromoCodeUseCaseOf(), singletonCImpl.getActivatePromoCodeUseCase(), (UserProfileTypeConfigurationManager) singletonCImpl.userProfileTypeConfigurationManagerProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Gets this scope's SavedStateHandle.
          case 55: // com.ixdezo.android_avocado.feature.subscription.payments.list.promotion.PromotionListViewModel
          return (T) new PromotionListViewModel(viewModelCImpl.savedStateHandle, (PromoCampaignApi) singletonCImpl.promoCampaignApiProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // verifyCodeUseCaseProvider is shared with case 9.
          case 56: // com.ixdezo.android_avocado.feature.connect_device.qrcode.QrCodeViewModel
          return (T) new QrCodeViewModel((VerifyCodeUseCase) singletonCImpl.verifyCodeUseCaseProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Takes only ConfigurationChangeListener, from the same provider as cases 16 and 77.
          case 57: // com.ixdezo.android_avocado.feature.menu.dev.dialog.RateUsSettingsViewModel
          return (T) new RateUsSettingsViewModel((ConfigurationChangeListener) singletonCImpl.configurationChangeListenerProvider.get());

          // The VodPagingFactory.Factory comes from this scope's vodPagingFactoryFactoryProvider.
          case 58: // com.ixdezo.android_avocado.feature.search.SearchViewModel
          return (T) new SearchViewModel((AuthRepository) singletonCImpl.authRepositoryProvider.get(), (SearchRepository) singletonCImpl.searchRepositoryProvider.get(), (ContentAreaRepository) singletonCImpl.contentAreaRepositoryProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), (VodSearchResultMapper) singletonCImpl.vodSearchResultMapperProvider.get(), (LiveExternalHandler) singletonCImpl.liveExternalHandlerProvider.get(), (AssetsPagingUseCase) singletonCImpl.assetsPagingUseCaseProvider.get(), (UserProfileTypeConfigurationManager) singletonCImpl.userProfileTypeConfigurationManagerProvider.get(), (SearchExternalActionsHandler) singletonCImpl.searchExternalActionsHandlerProvider.get(), (VodPagingFactory.Factory) viewModelCImpl.vodPagingFactoryFactoryProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Each get() returns a new factory object. Every create() call fetches the HashMap and
          // vodMapper() from the singleton component.
          case 59: // com.ixdezo.android_avocado.base.group.paging.factory.VodPagingFactory.Factory
          return (T) new VodPagingFactory.Factory() {
            @Override
            public VodPagingFactory create(String searchQuery, DataSource.Factory sourceFactory,
                PagingListener pagingListener, ContentGroup.AppearanceType appearanceType,
                CompositeDisposable compositeDisposable, String errorLocationKey) {
              // The HashMap goes in fourth and compositeDisposable moves after errorLocationKey,
              // the same layout as AssetPagingFactory. This factory takes no ResourcesProvider and
              // no LiveRepository.
              return new VodPagingFactory(searchQuery, sourceFactory, pagingListener, (HashMap) SwitchingProvider.this.singletonCImpl.hashMapProvider.get(), appearanceType, SwitchingProvider.this.singletonCImpl.vodMapper(), errorLocationKey, compositeDisposable);
            }
          };

          // Takes four arguments and none of the shared tail. seasonContentHelper() is a direct
          // call.
          case 60: // com.ixdezo.android_avocado.feature.assetdetail.SeasonContentViewModel
          return (T) new SeasonContentViewModel((AssetsDb) singletonCImpl.assetsDbProvider.get(), (OfflineAssetRepository) singletonCImpl.offlineAssetRepositoryProvider.get(), (AssetRepository) singletonCImpl.assetRepositoryProvider.get(), singletonCImpl.seasonContentHelper());

          // Gets this scope's SavedStateHandle. seasonDataHolderProvider is shared with case 79.
          case 61: // com.ixdezo.android_avocado.feature.assetdetail.sesons.SeasonViewModel
          return (T) new SeasonViewModel(viewModelCImpl.savedStateHandle, (DownloadRepository) singletonCImpl.downloadRepositoryProvider.get(), (AssetRepository) singletonCImpl.assetRepositoryProvider.get(), (DownloadStateMapper) singletonCImpl.downloadStateMapperProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.provideAssetAvailabilityResolverOf(), singletonCImpl.provideDownloadEventsUseCase(), (ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), (SeasonDataHolder) singletonCImpl.seasonDataHolderProvider.get(), (SubscriptionCallbackActionDelegateImpl) singletonCImpl.subscriptionCallbackActionDelegateProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // provideLanguageSettingsOf() is a direct call. sortingUseCaseProvider and
          // predefineQuickFilterUseCaseProvider are shared with cases 13, 29 and 41.
          case 62: // com.ixdezo.android_avocado.feature.menu.settings.language.SelectLanguageViewModel
          return (T) new SelectLanguageViewModel(singletonCImpl.provideLanguageSettingsOf(), (LanguageProvider) singletonCImpl.languageProviderProvider.get(), (ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), (SortingUseCase) singletonCImpl.sortingUseCaseProvider.get(), (PredefineQuickFilterUseCase) singletonCImpl.predefineQuickFilterUseCaseProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // keepActiveSessionUseCaseProvider is shared with case 37. accountIdHolderProvider is
          // read only here.
          case 63: // com.ixdezo.android_avocado.feature.splash.SplashViewModel
          return (T) new SplashViewModel((PromoBannersManager) singletonCImpl.promoBannersManagerProvider.get(), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), (AccountIdHolder) singletonCImpl.accountIdHolderProvider.get(), (KeepActiveSessionUseCase) singletonCImpl.keepActiveSessionUseCaseProvider.get(), (OneSignalTaldeZoManager) singletonCImpl.oneSignalTaldeZoManagerProvider.get(), (AnalyticsSessionManager) singletonCImpl.analyticsSessionManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Gets this scope's SavedStateHandle. The PeltaVioEventPagingFactory.Factory comes
          // from this scope's peltaVioEventPagingFactoryFactoryProvider.
          case 64: // com.ixdezo.android_avocado.feature.sport.center.mobile.page.SportTypeEventsViewModel
          return (T) new SportTypeEventsViewModel(viewModelCImpl.savedStateHandle, (PeltaVioSharedDataProvider) singletonCImpl.peltaVioSharedDataProvider.get(), (AssetsPagingUseCase) singletonCImpl.assetsPagingUseCaseProvider.get(), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (PeltaVioEventPagingFactory.Factory) viewModelCImpl.peltaVioEventPagingFactoryFactoryProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Each get() returns a new factory object. Unlike the other three factories, create()
          // takes no appearanceType.
          case 65: // com.ixdezo.android_avocado.base.group.paging.factory.PeltaVioEventPagingFactory.Factory
          return (T) new PeltaVioEventPagingFactory.Factory() {
            @Override
            public PeltaVioEventPagingFactory create(PagingParamsRequest request,
                DataSource.Factory dataSourceFactory, PagingListener eventPagingListener,
                CompositeDisposable compositeDisposable) {
              // The HashMap and EventsUiMapper are appended after the caller's four arguments and
              // fetched again on every create() call.
              return new PeltaVioEventPagingFactory(request, dataSourceFactory, eventPagingListener, compositeDisposable, (HashMap) SwitchingProvider.this.singletonCImpl.hashMapProvider.get(), (EventsUiMapper) SwitchingProvider.this.singletonCImpl.eventsUiMapperProvider.get());
            }
          };

          // Takes peltaVioSharedDataProvider, shared with cases 38 and 64, followed by the
          // shared tail.
          case 66: // com.ixdezo.android_avocado.feature.sport.center.mobile.page.SportTypeWithCategoriesViewModel
          return (T) new SportTypeWithCategoriesViewModel((PeltaVioSharedDataProvider) singletonCImpl.peltaVioSharedDataProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // The AppLazyModule method sits between ProfileStyleProvider and CompositeDisposable,
          // inside the tail.
          case 67: // com.ixdezo.android_avocado.feature.subscription.external.SubscriptionErrorViewModel
          return (T) new SubscriptionErrorViewModel(singletonCImpl.getOrderSuggestionRepository(), (SubscriptionCallbackActionDelegateImpl) singletonCImpl.subscriptionCallbackActionDelegateProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(singletonCImpl.appLazyModule), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Gets this scope's SavedStateHandle.
          case 68: // com.ixdezo.android_avocado.feature.subscription.detail.faq.SubscriptionFaqViewModel
          return (T) new SubscriptionFaqViewModel(viewModelCImpl.savedStateHandle, (OrderRepository) singletonCImpl.orderRepositoryProvider.get(), (AssetRepository) singletonCImpl.assetRepositoryProvider.get(), (PromoBannersManager) singletonCImpl.promoBannersManagerProvider.get(), AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(singletonCImpl.appLazyModule), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // userPreferenceProvider is read as UserPreference. subscriptionListInteractor() and
          // provideAssetPagingHelper() are direct calls.
          case 69: // com.ixdezo.android_avocado.feature.subscription.list.SubscriptionListViewModel
          return (T) new SubscriptionListViewModel((OrderRepository) singletonCImpl.orderRepositoryProvider.get(), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (UserPreference) singletonCImpl.userPreferenceProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (BalanceUseCase) singletonCImpl.balanceUseCaseProvider.get(), AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(singletonCImpl.appLazyModule), singletonCImpl.subscriptionListInteractor(), (SubscriptionCallbackActionDelegateImpl) singletonCImpl.subscriptionCallbackActionDelegateProvider.get(), (MediaPlayerBannerManager) singletonCImpl.mediaPlayerBannerManagerProvider.get(), (ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.provideAssetPagingHelper(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Gets this scope's SavedStateHandle. purchaseSubscriptionInteractor() is a direct call
          // made on every get().
          case 70: // com.ixdezo.android_avocado.feature.subscription.purchase.complete.SubscriptionOrderResultViewModel
          return (T) new SubscriptionOrderResultViewModel(viewModelCImpl.savedStateHandle, (PromoCampaignApi) singletonCImpl.promoCampaignApiProvider.get(), (PromoBannersManager) singletonCImpl.promoBannersManagerProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.provideAssetPagingHelper(), (BalanceUseCase) singletonCImpl.balanceUseCaseProvider.get(), AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(singletonCImpl.appLazyModule), singletonCImpl.purchaseSubscriptionInteractor(), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (SubscriptionCallbackActionDelegateImpl) singletonCImpl.subscriptionCallbackActionDelegateProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Gets this scope's SavedStateHandle.
          case 71: // com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.SubscriptionPromoViewModel
          return (T) new SubscriptionPromoViewModel(viewModelCImpl.savedStateHandle, (PromoCampaignApi) singletonCImpl.promoCampaignApiProvider.get(), (OrderRepository) singletonCImpl.orderRepositoryProvider.get(), (PromoBannersManager) singletonCImpl.promoBannersManagerProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (BalanceUseCase) singletonCImpl.balanceUseCaseProvider.get(), AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(singletonCImpl.appLazyModule), singletonCImpl.getOrderSuggestionRepository(), singletonCImpl.purchaseSubscriptionInteractor(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Gets this scope's SavedStateHandle. subscriptionInteractor() is a direct call.
          case 72: // com.ixdezo.android_avocado.feature.subscription.SubscriptionViewModel
          return (T) new SubscriptionViewModel(viewModelCImpl.savedStateHandle, (OrderRepository) singletonCImpl.orderRepositoryProvider.get(), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (UserProfileTypeConfigurationManager) singletonCImpl.userProfileTypeConfigurationManagerProvider.get(), singletonCImpl.subscriptionInteractor(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (OneSignalTaldeZoManager) singletonCImpl.oneSignalTaldeZoManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Takes AnalyticsManager followed by the shared tail.
          case 73: // com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b.SuperPowerB2BViewModel
          return (T) new SuperPowerB2BViewModel((AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // The order departs from the shared tail: PromoBannersManager first, then the
          // SavedStateHandle, then CompositeDisposable, with AnalyticsManager last. The list has
          // to follow this constructor, not the pattern of the other cases.
          case 74: // com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.SuperPowerPlusViewModel
          return (T) new SuperPowerPlusViewModel((PromoBannersManager) singletonCImpl.promoBannersManagerProvider.get(), viewModelCImpl.savedStateHandle, (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());

          // Gets this scope's SavedStateHandle.
          case 75: // com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.SuperPowerViewModel
          return (T) new SuperPowerViewModel(viewModelCImpl.savedStateHandle, (OrderRepository) singletonCImpl.orderRepositoryProvider.get(), (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Constructed with no dependencies.
          case 76: // com.ixdezo.android_avocado.feature.menu.support.SupportViewModel
          return (T) new SupportViewModel();

          // Takes only ConfigurationChangeListener.
          case 77: // com.ixdezo.android_avocado.feature.menu.dev.dialog.update.UpdateSettingsViewModel
          return (T) new UpdateSettingsViewModel((ConfigurationChangeListener) singletonCImpl.configurationChangeListenerProvider.get());

          // Takes none of the shared tail. It uses the same pair of promo-code calls as case 54.
          case 78: // com.ixdezo.android_avocado.feature.vendors.VendorBannerViewModel
          return (T) new VendorBannerViewModel(singletonCImpl.getActivatePromoCodeUseCaseOf(), singletonCImpl.getActivatePromoCodeUseCase(), (VendorPromoCodeFirestoreManager) singletonCImpl.vendorPromoCodeFirestoreManagerProvider.get());

          // Takes no SavedStateHandle. The shared tail is scattered: AnalyticsManager,
          // CoreSchedulerProvider and ProfileStyleProvider lead, CompositeDisposable is seventh,
          // ResourcesProvider is eleventh, and SubscriptionCallbackActionDelegateImpl ends the
          // list. downloadTracker() and playbackHelper() are direct calls.
          case 79: // com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerViewModel
          return (T) new VodPlayerViewModel((AnalyticsManager) singletonCImpl.analyticsManagerProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (PlaybackSessionStore) singletonCImpl.playbackSessionStoreProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get(), (AssetRepository) singletonCImpl.assetRepositoryProvider.get(), (AuthRepository) singletonCImpl.authRepositoryProvider.get(), (PlayableInfoRepository) singletonCImpl.playableInfoRepositoryProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), singletonCImpl.getOfflineAssetDetailsUseCase(), (AssetDetailsUseCase) singletonCImpl.assetDetailsUseCaseProvider.get(), (OfflineAssetRepository) singletonCImpl.offlineAssetRepositoryProvider.get(), (SeriesNextToPlayUseCase) singletonCImpl.seriesNextToPlayUseCaseProvider.get(), singletonCImpl.playbackHelper(), (LastLocationHolder) singletonCImpl.lastLocationHolderProvider.get(), singletonCImpl.downloadTracker(), (RateActionListener) singletonCImpl.rateActionListenerProvider.get(), (AssetInfoStateHolderStore) singletonCImpl.assetInfoStateHolderStoreProvider.get(), singletonCImpl.provideAssetPurchaseResolverOf(), singletonCImpl.provideAssetPagingHelper(), (IUserSessionState) singletonCImpl.userSessionStateProvider.get(), (PlayButtonStateUiMapper) singletonCImpl.playButtonStateUiMapperProvider.get(), (AssetPlayFlowCheckPolicyUseCase) singletonCImpl.assetPlayFlowCheckPolicyUseCaseProvider.get(), singletonCImpl.playerAnalyticsHelper(), (GetUrlTrailerUseCase) singletonCImpl.getUrlTrailerUseCaseProvider.get(), (SeasonDataHolder) singletonCImpl.seasonDataHolderProvider.get(), (PipVideoManager) singletonCImpl.pipVideoManagerProvider.get(), (SubscriptionCallbackActionDelegateImpl) singletonCImpl.subscriptionCallbackActionDelegateProvider.get());

          // votingManagerProvider is shared with case 81.
          case 80: // com.ixdezo.android_avocado.feature.voting.vote.VoteViewModel
          return (T) new VoteViewModel((VotingManager) singletonCImpl.votingManagerProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Gets this scope's SavedStateHandle. getObserveCurrentVotingUseCase() is a direct call,
          // also made in cases 11, 32, 35 and 82.
          case 81: // com.ixdezo.android_avocado.feature.voting.payment.VotingPaymentViewModel
          return (T) new VotingPaymentViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getObserveCurrentVotingUseCase(), (PaymentManager) singletonCImpl.paymentManagerProvider.get(), (VotingManager) singletonCImpl.votingManagerProvider.get(), (VelvetecHelper) singletonCImpl.velvetecHelperProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Gets this scope's SavedStateHandle and getObserveCurrentVotingUseCase().
          case 82: // com.ixdezo.android_avocado.feature.voting.variants.VotingVariantsViewModel
          return (T) new VotingVariantsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getObserveCurrentVotingUseCase(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (NetworkChecker) singletonCImpl.networkCheckerProvider.get(), (NetworkMonitor) singletonCImpl.networkMonitorProvider.get(), (ResourcesProvider) singletonCImpl.resourcesProviderProvider.get(), (CoreSchedulerProvider) singletonCImpl.coreSchedulerProvider.get(), (ProfileStyleProvider) singletonCImpl.profileStyleProviderProvider.get(), (CompositeDisposable) singletonCImpl.compositeDisposableProvider.get());

          // Reached only for an id outside 0 to 82. The AssertionError carries the id and is
          // thrown from get(), not when the provider is created, so a bad id goes unnoticed until
          // first use.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

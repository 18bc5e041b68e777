package com.ixdezo.android_avocado;

import android.app.Activity;
import com.google.common.collect.ImmutableSet;
import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.base.orientation.OrientationManager;
import com.ixdezo.android_avocado.di_new.OrientationModule;
import com.ixdezo.android_avocado.di_new.manual.ManualModule;
import com.ixdezo.android_avocado.di_new.screens.DayEpgPageFragmentModule;
import com.ixdezo.android_avocado.di_new.screens.LiveModule;
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.assetdetail.SeasonContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.assetdetail.sesons.SeasonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.assetdetail.trailer.MuteStateController;
import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerActivity;
import com.ixdezo.android_avocado.feature.auth.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.auth.calback.CallbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.auth.child.ChildProfileLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.auth.restore.OTPProfilePasswordRestoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.auth.restore.PasswordRestoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.connect_device.newdevice.ConnectNewDeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.connect_device.qrcode.QrCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.contentarea.category.ContentAreaListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.crew.CastAndCrewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;
import com.ixdezo.android_avocado.feature.filter.FilterResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.filter.variant.FilterVariantViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.filter.variant.FilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.home.dialog.MotivateToDownloadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.live.ui.LiveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.live.ui.epg.LiveEpgViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.live.ui.epg.details.EpgDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgFullscreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.MenuAreaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.dev.DevViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.dev.dialog.RateUsSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.dev.dialog.update.UpdateSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.page.PageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfilesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.profile.child.CreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.profile.child.EditChildPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.profile.child.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.profile.child.ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.profile.edit.email.EditEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.profile.edit.info.EditPersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.profile.edit.password.EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.profile.edit.pin.EditPinCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.settings.download.DownloadSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.settings.language.SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.support.SupportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.menu.support.feedback.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.myvideo.MyVideoContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.myvideo.MyVideoDownloadsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.myvideo.MyVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.payment.product.details.PaymentPackageDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.pinProtection.AskPinCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.promocode.PromoEnterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.splash.SplashActivity;
import com.ixdezo.android_avocado.feature.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.SportTypeEventsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.SportTypeWithCategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.subscription.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.subscription.detail.about.AboutSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.subscription.detail.faq.SubscriptionFaqViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.subscription.external.SubscriptionErrorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.subscription.list.SubscriptionListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.subscription.payments.list.product.PaymentListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.subscription.payments.list.promotion.PromotionListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.PaymentProcessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.subscription.purchase.complete.SubscriptionOrderResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.LightStartPromoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.SubscriptionPromoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.SuperPowerPlusViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.SuperPowerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b.SuperPowerB2BViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.vendors.VendorBannerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper;
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager;
import com.ixdezo.android_avocado.feature.voting.VotingActivity;
import com.ixdezo.android_avocado.feature.voting.payment.VotingPaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.voting.variants.VotingVariantsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixdezo.android_avocado.feature.voting.vote.VoteViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import java.util.Set;
import tv.oneplusone.player.core.ExoPlayerController;
import tv.oneplusone.player.core.helpers.TrackSelectorHelper;
import tv.oneplusone.player.debug.panel.PlayerMireTo;

/**
 * Holder for the component classes. ActivityCImpl serves activity-level requests, and most of its
 * accessors delegate to the singleton component it keeps a reference to.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
  // Activity-scoped component: exposes entry points and injects the activities.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private Provider firstProvider;

    private Provider secondProvider;

    private Provider thirdProvider;

    private Provider fourthProvider;

    private Provider screenOrientationHelperProvider;

    private Provider sixthProvider;

    /**
     * Alias of this component, stored as a field so it can be handed on like the other component
     * references.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Parent components are final and fixed at construction. Every singleton-backed accessor below
     * reads through singletonCImpl, so it must be non-null.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Module instances are held per activity component. Bindings that come from them belong to
     * this activity, not to the application.
     */
    private final DayEpgPageFragmentModule dayEpgPageFragmentModule;

    private final LiveModule liveModule;

    /**
     * The component belongs to exactly one Activity instance and keeps a strong reference to it.
     * Holding this component past the activity's destruction keeps the activity alive too.
     */
    private final Activity activity;

    private final OrientationModule orientationModule;

    private final ManualModule manualModule;

    /**
     * Hilt's key modules provide the ViewModel class name as a String. A ViewModel whose key is
     * missing here is not built by Hilt's factory and falls back to the default factory. A new set
     * is built on every call. ImmutableSet.of keeps insertion order, drops repeated keys silently
     * and throws NullPointerException if any provide() returns null.
     */
    public Set<String> viewModelKeys() {
      // Two PaymentProcessViewModel classes exist in different packages. Only one can be imported,
      // so the second is written fully qualified. Their keys differ because they name different
      // classes, so both stay in the set.
      return ImmutableSet.<String>of(AboutSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AskPinCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AssetDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CallbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CastAndCrewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChildProfileLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChildProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChildProfilesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConnectNewDeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContentAreaListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContentAreaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContentGroupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DevViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DownloadSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DownloadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditChildPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditPersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditPinCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EpgDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EpgFullscreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EventDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FilterResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FilterVariantViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LightStartPromoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveEpgViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PeltaVioViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MenuAreaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MotivateToDownloadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyVideoContentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyVideoDownloadsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OTPProfilePasswordRestoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PasswordRestoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentPackageDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentProcessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.ixdezo.android_avocado.feature.subscription.payments.process.steps.PaymentProcessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProgramDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromoEnterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromotionListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QrCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RateUsSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SeasonContentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SeasonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SportTypeEventsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SportTypeWithCategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionErrorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionFaqViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionOrderResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionPromoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SuperPowerB2BViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SuperPowerPlusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SuperPowerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SupportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpdateSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VendorBannerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VodPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VoteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VotingPaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VotingVariantsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The keys and a fresh ViewModelCBuilder go together. The builder shares the singleton and
      // activity-retained components, so ViewModels can only depend on bindings from those scopes,
      // not on this activity component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public PlayerMireTo mireTo() {
      // The provider accessors on SingletonCImpl return untyped Provider values, so get() yields
      // Object and the cast supplies the type. A provider bound to a different type would fail
      // with ClassCastException here, not at build time.
      return (PlayerMireTo) SingletonCImpl.playerMireToProvider(singletonCImpl).get();
    }

    @Override
    public ScreenOrientationHelper screenOrientationHelper() {
      // This provider is a field of the activity component itself, unlike the singleton-backed
      // accessors around it. It has to be assigned before the first call; otherwise get() throws
      // NullPointerException.
      return (ScreenOrientationHelper) screenOrientationHelperProvider.get();
    }

    @Override
    public ExoPlayerController exoPlayerController() {
      // Here the component calls a typed static method on SingletonCImpl instead of a provider, so
      // no cast is needed. What each call returns is decided by that method.
      return SingletonCImpl.exoPlayerController(singletonCImpl);
    }

    @Override
    public void injectVotingActivity(VotingActivity activity) {
      // The work is delegated to a separately named method. A private helper with the same name
      // and parameter type would have the same signature as this override and could not coexist
      // with it.
      injectVotingActivity2(activity);
    }

    @Override
    public MuteStateController muteStateController() {
      // Comes from the singleton component, so every activity asking for it gets whatever that
      // provider returns, not an activity-local instance.
      return (MuteStateController) SingletonCImpl.muteStateControllerProvider(singletonCImpl).get();
    }

    @Override
    public PipVideoManager pipVideoManager() {
      // Same singleton-backed lookup as the other manager accessors. The untyped provider makes
      // the cast necessary.
      return (PipVideoManager) SingletonCImpl.pipVideoManagerProvider(singletonCImpl).get();
    }

    @Override
    public OrientationManager orientationManager() {
      // This reads the singleton component's provider, not orientationModule. The module held
      // above does not feed this accessor.
      return (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get();
    }

    @Override
    public LanguageProvider languageProvider() {
      // Singleton-backed, so all activities share one provider for the language source.
      return (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get();
    }

    @Override
    public AuthRepository authRepository() {
      // Singleton-backed lookup. The activity gets the repository from the application-level
      // component, not from this activity.
      return (AuthRepository) SingletonCImpl.authRepositoryProvider(singletonCImpl).get();
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      // Delegates under a different name for the same signature reason as injectVotingActivity.
      injectSplashActivity2(splashActivity);
    }

    /**
     * The interface method is named featureProvider, but it returns the singleton
     * FreeAccessFeatureProvider binding.
     */
    @Override
    public FreeAccessFeatureProvider featureProvider() {
      return (FreeAccessFeatureProvider) SingletonCImpl.freeAccessFeatureProviderProvider(singletonCImpl).get();
    }

    @Override
    public TrackSelectorHelper trackSelectorHelper() {
      // Typed static call like exoPlayerController, with no provider and no cast.
      return SingletonCImpl.trackSelectorHelper(singletonCImpl);
    }

    @Override
    public void injectVodPlayerActivity(VodPlayerActivity vodPlayerActivity) {
      // Delegates under a different name for the same signature reason as the other inject
      // methods.
      injectVodPlayerActivity2(vodPlayerActivity);
    }
  }
}

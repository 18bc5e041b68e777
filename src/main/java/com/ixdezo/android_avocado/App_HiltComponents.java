/*
 * Declares the dependency-injection component tree for the application with Dagger and Hilt's
 * standard Android components. There is one root singleton component and subcomponents for
 * services, retained activity state, activities, fragments, plain views, fragment-hosted views and
 * ViewModels. Every component is an abstract class whose concrete implementation Dagger supplies.
 * The interfaces each component implements decide which Android classes can be injected from it
 * and which entry points can be read from it. Parents and children are linked through builder
 * entry points: the singleton hands out retained-activity and service builders, the retained
 * component hands out activity builders, the activity hands out fragment, view and ViewModel
 * builders, and the fragment hands out fragment-hosted view builders. Hilt's component managers
 * reach a child by casting the parent to that entry point, so a parent must exist before its child
 * can be built.
 */
package com.ixdezo.android_avocado;

import com.ixdezo.android_avocado.base.error.ErrorFragment_GeneratedInjector;
import com.ixdezo.android_avocado.di_new.manual.screens.DayEpgPageFragmentEntryPoint;
import com.ixdezo.android_avocado.di_new.manual.screens.video.VideoEnrtyPoint;
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.AssetContentGroupsFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.similar.RelatedContentListFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.trailers.TrailersListFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadSettingDialog_GeneratedInjector;
import com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.InternalSerialSeasonsFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.SerialSeasonsFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter.SeasonContentFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.assetdetail.sesons.AllSeasonContentFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.assetdetail.sesons.AllSeasonsFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerActivity_GeneratedInjector;
import com.ixdezo.android_avocado.feature.auth.AuthFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.auth.AuthLoginFormFragmentFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.auth.calback.CallbackFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.auth.calback.LoginCallbackFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.auth.child.ChildProfileLoginFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.auth.error.LoginPhoneErrorFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.auth.error.MultiAccountErrorFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.auth.restore.PasswordRestoreFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.auth.restore.RestoreOtpProfilePasswordFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.connect_device.newdevice.ConnectNewDeviceFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.connect_device.qrcode.QrCodeFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.contentarea.category.ContentAreaListFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.crew.CastAndCrewFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.download.ExternalStorageStateChangeReceiver_GeneratedInjector;
import com.ixdezo.android_avocado.feature.filter.FilterFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.filter.FilterResultFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.filter.variant.FilterVariantFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.home.HomeFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.home.dialog.MotivateDownloadBottomSheetFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.live.ui.channel.ChannelPageFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.ChannelFullscreenFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.live.ui.epg.LiveEpgFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.live.ui.epg.details.BottomEpgDetailsDialog_GeneratedInjector;
import com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgFullscreenFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramDetailsFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.live.ui.panel.channel.ChannelBottomPanelFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.live.ui.panel.epg.EpgBottomPanelFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.live.ui.panel.episode.EpisodesBottomPanelFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.live.ui.panel.related.BottomRelatedContentListFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.live.ui.panel.ui.FullscreenContainerPlayerView_GeneratedInjector;
import com.ixdezo.android_avocado.feature.live.ui.tabs.channels.ChannelsFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.main.MainActivity_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.MenuAreaFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.dev.DevFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.dev.dialog.RateUsSettingsFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.dev.dialog.update.UpdateSettingsFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.page.PageFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.ProfileFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.ProfileManagementFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfilesFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfileChooserFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfileFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateAdultProfileFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateKidsProfileFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateMainPasswordFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateNewPasswordFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateProfileFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.DefaultProfileSettingFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.EditAdultProfileFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.EditKidsProfileFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.EditProfilePasswordFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.ProfilePasswordSettingsFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.edit.email.EditEmailFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.edit.info.EditPersonalInfoFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.edit.password.EditAdminProfilePasswordFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.edit.password.EditPasswordFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.profile.edit.pin.EditPinCodeFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.settings.SettingsFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.settings.download.DownloadSettingFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.settings.language.SelectLanguageFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.settings.language.dialog.ConfirmSelectLanguageDialog_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.support.SupportFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.menu.support.feedback.FeedbackFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.myvideo.MyVideoContentFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.myvideo.MyVideoDownloadsContentFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.myvideo.MyVideoFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.payment.product.details.PaymentPackageDetailsFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.pinProtection.AskPinCodeFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.promocode.PromoEnterFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.promocode.PromoSuccessFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.promocode.error.PromoErrorCoolDownFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.promocode.error.PromoErrorGeneralFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.search.SearchFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.sms.AvocadoSmsReceiver_GeneratedInjector;
import com.ixdezo.android_avocado.feature.splash.SplashActivity_GeneratedInjector;
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.PeltaVioEventsForCategoryFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.PeltaVioEventsForTypeFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.SportTypeWithCategoriesFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.sport.center.tablet.PeltaVioEventsTabletFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.SubscriptionCallbackFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.contentError.ui.ContentUnavailableErrorFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.detail.about.AboutSubscriptionFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.detail.faq.SubscriptionFaqBottomSheetDialog_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.detail.faq.UnsubscribeSuccessFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.external.SubscriptionErrorFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.list.SubscriptionListFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.payments.list.product.PaymentListFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.payments.list.promotion.PromotionListFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.ApplyPaymentFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.PromoThankYouPageFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.SuccessfulPaymentFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.permissionView.PurchasePasswordFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.purchase.complete.SubscriptionOrderResultFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.LightStartPromoFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.LightStartPromoKidsFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.SuperPowerPromoPlusFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.catfish.SuperPowerPromoPlusCatfishFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.SuperPowerPromoFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b.SuperPowerB2BPromoFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.vendors.VendorPromoCodeBannerDialog_GeneratedInjector;
import com.ixdezo.android_avocado.feature.vendors.success.VendorPromoCodeSuccessFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.voting.VotingActivity_GeneratedInjector;
import com.ixdezo.android_avocado.feature.voting.payment.VotingPaymentFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.voting.result.SuccessfulVotingFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.voting.variants.VotingVariantsFragment_GeneratedInjector;
import com.ixdezo.android_avocado.feature.voting.vote.VoteFragment_GeneratedInjector;

import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import com.ixdezo.android_avocado.player.download.AvocadoDownloadService_GeneratedInjector;

/**
 * Holds only nested types, so all components and builder modules share one outer name that Hilt's
 * managers and Dagger refer to. Adding a new injectable screen means adding its injector interface
 * to the component whose scope it lives in, not adding code here.
 */
public final class App_HiltComponents {
  /**
   * Declares no bindings. DisableInstallInCheck lets Hilt accept a module without an InstallIn
   * annotation, which its checker otherwise requires of every module; deleting the annotation
   * would make that check fail.
   */
  @Module
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
  }

  /**
   * Kept empty like the other builder modules and exempted from the InstallIn check in the same
   * way; it is paired by name with ViewModelC.
   */
  @Module
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
  }

  /**
   * Empty placeholder paired with ActivityRetainedC; any binding added here would not be installed
   * in a component through Hilt's usual InstallIn path, because the check is disabled.
   */
  @Module
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
  }

  /**
   * Empty module paired with ActivityC, carrying the same exemption from Hilt's InstallIn rule as
   * its siblings.
   */
  @Module
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
  }

  /**
   * Empty module paired with ViewC; it adds no bindings to the view scope.
   */
  @Module
  @DisableInstallInCheck
  interface ViewCBuilderModule {
  }

  /**
   * Empty module paired with FragmentC; fragment bindings come from modules elsewhere, not from
   * this interface.
   */
  @Module
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
  }

  /**
   * Empty module paired with ViewWithFragmentC, completing one builder module per subcomponent
   * declared below (seven in all).
   */
  @Module
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
  }

  /**
   * Per-service component: ServiceScoped bindings are created once per ServiceC instance and
   * shared within it. Its only injector here is the download service's, so a new Service that
   * expects Hilt injection has to add its injector interface to this list, or the cast from the
   * component to that injector fails with a ClassCastException at runtime.
   */
  @ServiceScoped
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent,
      GeneratedComponent,
      AvocadoDownloadService_GeneratedInjector {
    /**
     * Hilt's service component manager gets this builder from SingletonC through its
     * service-builder entry point, passes in the Service instance and calls build, so each service
     * object gets its own ServiceC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Holds ViewModel-scoped bindings, one instance per ViewModel. ViewModelFactoriesEntryPoint
   * exposes the map of ViewModel providers that HiltViewModelFactory reads to construct a
   * requested ViewModel, so a ViewModel whose binding is missing from that map cannot be created
   * through Hilt's factory.
   */
  @ViewModelScoped
  @Subcomponent
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Reached from ActivityC through the view-model creator entry point. Hilt's factory fills it
     * with the SavedStateHandle of the ViewModel being created before build, which is why a fresh
     * ViewModelC is built for each ViewModel rather than shared.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component that outlives a single activity instance, so ActivityRetainedScoped objects survive
   * configuration changes such as rotation. The lifecycle entry point lets Hilt's
   * retained-component manager reach the retained lifecycle and signal it when the activity is
   * finishing for good. The activity-builder entry point is the only route from here to ActivityC.
   */
  @ActivityRetainedScoped
  @Subcomponent
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Obtained from SingletonC through the retained-component builder entry point. Hilt's manager
     * keeps the built instance across activity recreation instead of building it again.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component. It injects the five activities listed by their injector interfaces and
   * also implements two hand-declared entry points, whose activity-scoped bindings callers read by
   * casting this component. The builder entry points for FragmentComponentManager and
   * ViewComponentManager make it the parent of FragmentC and ViewC. The two ViewModel entry points
   * supply the default ViewModel factory and the ViewModel builder, so fragments and activities
   * both obtain ViewModels through this scope.
   */
  @ActivityScoped
  @Subcomponent
  public static abstract class ActivityC implements DayEpgPageFragmentEntryPoint,
      VideoEnrtyPoint,
      VodPlayerActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      SubscriptionActivity_GeneratedInjector,
      VotingActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Built from ActivityRetainedC's activity-builder entry point with the Activity instance bound
     * in, so ActivityScoped objects last exactly as long as that one activity object and are
     * rebuilt after a configuration change.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity; the only view it injects is the
   * fullscreen player container. It has no fragment in scope, so a view that needs fragment
   * bindings has to be injected through ViewWithFragmentC instead.
   */
  @ViewScoped
  @Subcomponent
  public static abstract class ViewC implements FullscreenContainerPlayerView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Reached through ActivityC's view-builder entry point, with the View passed in before build,
     * so each injected view gets its own ViewC and its own ViewScoped instances.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component covering every injectable fragment and dialog in the app, plus several
   * hand-declared injector and entry-point interfaces read by casting this component. Two pairs of
   * injectors share simple names with imported ones, ApplyPaymentFragment and
   * SuccessfulPaymentFragment in both the promo and steps packages, so the second of each pair is
   * written fully qualified to keep both. The same is done for interfaces from packages that have
   * no import here. The ViewWithFragment builder entry point makes this the parent of
   * ViewWithFragmentC, and FragmentEntryPoint supplies fragments with the default ViewModel
   * factory.
   */
  @FragmentScoped
  @Subcomponent
  public static abstract class FragmentC implements ErrorFragment_GeneratedInjector,
      tv.oneplusone.shorts.ui.screen.ShortsFragmentInjector,
      tv.oneplusone.feedback.engage.ui.presentation.general.GeneralFeedbackInjector,
      tv.oneplusone.feedback.engage.ui.presentation.onboarding.ShortsOnboardingInjector,
      obletor.BaseBottomSheetFragment.Injector,
      tv.oneplusone.giveaways.presentation.giveaways.GiveawaysEntryPoint,
      tv.oneplusone.giveaways.presentation.info.GiveawayInfoEntryPoint,
      tv.oneplusone.giveaways.presentation.terms.GiveawayTermsEntryPoint,
      AssetDetailFragment_GeneratedInjector,
      AssetContentGroupsFragment_GeneratedInjector,
      RelatedContentListFragment_GeneratedInjector,
      TrailersListFragment_GeneratedInjector,
      DownloadSettingDialog_GeneratedInjector,
      VodPlayerFragment_GeneratedInjector,
      InternalSerialSeasonsFragment_GeneratedInjector,
      SerialSeasonsFragment_GeneratedInjector,
      SeasonContentFragment_GeneratedInjector,
      AllSeasonContentFragment_GeneratedInjector,
      AllSeasonsFragment_GeneratedInjector,
      AuthFragment_GeneratedInjector,
      AuthLoginFormFragmentFragment_GeneratedInjector,
      CallbackFragment_GeneratedInjector,
      LoginCallbackFragment_GeneratedInjector,
      ChildProfileLoginFragment_GeneratedInjector,
      LoginPhoneErrorFragment_GeneratedInjector,
      MultiAccountErrorFragment_GeneratedInjector,
      PasswordRestoreFragment_GeneratedInjector,
      RestoreOtpProfilePasswordFragment_GeneratedInjector,
      ConnectNewDeviceFragment_GeneratedInjector,
      QrCodeFragment_GeneratedInjector,
      ContentAreaFragment_GeneratedInjector,
      ContentAreaListFragment_GeneratedInjector,
      ContentGroupFragment_GeneratedInjector,
      CastAndCrewFragment_GeneratedInjector,
      FilterFragment_GeneratedInjector,
      FilterResultFragment_GeneratedInjector,
      FilterVariantFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MotivateDownloadBottomSheetFragment_GeneratedInjector,
      ChannelPageFragment_GeneratedInjector,
      ChannelFullscreenFragment_GeneratedInjector,
      LiveEpgFragment_GeneratedInjector,
      BottomEpgDetailsDialog_GeneratedInjector,
      EpgFullscreenFragment_GeneratedInjector,
      ProgramDetailsFragment_GeneratedInjector,
      ChannelBottomPanelFragment_GeneratedInjector,
      EpgBottomPanelFragment_GeneratedInjector,
      EpisodesBottomPanelFragment_GeneratedInjector,
      BottomRelatedContentListFragment_GeneratedInjector,
      ChannelsFragment_GeneratedInjector,
      MenuAreaFragment_GeneratedInjector,
      DevFragment_GeneratedInjector,
      RateUsSettingsFragment_GeneratedInjector,
      UpdateSettingsFragment_GeneratedInjector,
      PageFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ProfileManagementFragment_GeneratedInjector,
      ChildProfileChooserFragment_GeneratedInjector,
      ChildProfilesFragment_GeneratedInjector,
      ChildProfileFragment_GeneratedInjector,
      CreateAdultProfileFragment_GeneratedInjector,
      CreateKidsProfileFragment_GeneratedInjector,
      CreateMainPasswordFragment_GeneratedInjector,
      CreateNewPasswordFragment_GeneratedInjector,
      CreateProfileFragment_GeneratedInjector,
      DefaultProfileSettingFragment_GeneratedInjector,
      EditAdultProfileFragment_GeneratedInjector,
      EditKidsProfileFragment_GeneratedInjector,
      EditProfilePasswordFragment_GeneratedInjector,
      ProfilePasswordSettingsFragment_GeneratedInjector,
      EditEmailFragment_GeneratedInjector,
      EditPersonalInfoFragment_GeneratedInjector,
      EditAdminProfilePasswordFragment_GeneratedInjector,
      EditPasswordFragment_GeneratedInjector,
      EditPinCodeFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      DownloadSettingFragment_GeneratedInjector,
      SelectLanguageFragment_GeneratedInjector,
      ConfirmSelectLanguageDialog_GeneratedInjector,
      SupportFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector,
      MyVideoContentFragment_GeneratedInjector,
      MyVideoDownloadsContentFragment_GeneratedInjector,
      MyVideoFragment_GeneratedInjector,
      PaymentPackageDetailsFragment_GeneratedInjector,
      AskPinCodeFragment_GeneratedInjector,
      PromoEnterFragment_GeneratedInjector,
      PromoSuccessFragment_GeneratedInjector,
      PromoErrorCoolDownFragment_GeneratedInjector,
      PromoErrorGeneralFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      PeltaVioFragment_GeneratedInjector,
      PeltaVioEventsForCategoryFragment_GeneratedInjector,
      PeltaVioEventsForTypeFragment_GeneratedInjector,
      SportTypeWithCategoriesFragment_GeneratedInjector,
      PeltaVioEventsTabletFragment_GeneratedInjector,
      EventDetailsFragment_GeneratedInjector,
      SubscriptionCallbackFragment_GeneratedInjector,
      ContentUnavailableErrorFragment_GeneratedInjector,
      AboutSubscriptionFragment_GeneratedInjector,
      SubscriptionFaqBottomSheetDialog_GeneratedInjector,
      UnsubscribeSuccessFragment_GeneratedInjector,
      SubscriptionErrorFragment_GeneratedInjector,
      SubscriptionListFragment_GeneratedInjector,
      PaymentListFragment_GeneratedInjector,
      PromotionListFragment_GeneratedInjector,
      ApplyPaymentFragment_GeneratedInjector,
      PromoThankYouPageFragment_GeneratedInjector,
      SuccessfulPaymentFragment_GeneratedInjector,
      com.ixdezo.android_avocado.feature.subscription.payments.process.steps.ApplyPaymentFragment_GeneratedInjector,
      com.ixdezo.android_avocado.feature.subscription.payments.process.steps.SuccessfulPaymentFragment_GeneratedInjector,
      PurchasePasswordFragment_GeneratedInjector,
      SubscriptionOrderResultFragment_GeneratedInjector,
      LightStartPromoFragment_GeneratedInjector,
      LightStartPromoKidsFragment_GeneratedInjector,
      SuperPowerPromoPlusFragment_GeneratedInjector,
      SuperPowerPromoPlusCatfishFragment_GeneratedInjector,
      SuperPowerPromoFragment_GeneratedInjector,
      com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details.PromoDetailsInjector,
      SuperPowerB2BPromoFragment_GeneratedInjector,
      VendorPromoCodeBannerDialog_GeneratedInjector,
      com.ixdezo.android_avocado.feature.rate.ui.RateUsSheetInjector,
      VendorPromoCodeSuccessFragment_GeneratedInjector,
      VotingPaymentFragment_GeneratedInjector,
      SuccessfulVotingFragment_GeneratedInjector,
      VotingVariantsFragment_GeneratedInjector,
      VoteFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Built from ActivityC's fragment-builder entry point with the Fragment instance bound in, so
    // each fragment object has its own FragmentScoped instances while still seeing every
    // activity-scoped and singleton binding above it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views created inside a fragment, which can see both fragment and activity
   * bindings. It carries ViewScoped like ViewC because both are view-level scopes. It implements
   * no injector interfaces, so no view in this list is injected through it yet.
   */
  @ViewScoped
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through FragmentC's ViewWithFragment builder entry point; the view is passed in
     * before build, giving one component per injected view.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Root component: Singleton bindings are created once for the application's lifetime, and every
   * other component descends from it through the builder entry points above. App_GeneratedInjector
   * needs no import because it sits in this package. The two broadcast receivers are injected here
   * because no receiver-level component is declared. The service and retained-activity builder
   * entry points are the only ways down to ServiceC and ActivityRetainedC, and the
   * FragmentGetContextFix entry point lets Hilt read that flag from the application component.
   */
  @Singleton
  @Component
  public static abstract class SingletonC implements App_GeneratedInjector,
      ExternalStorageStateChangeReceiver_GeneratedInjector,
      AvocadoSmsReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}

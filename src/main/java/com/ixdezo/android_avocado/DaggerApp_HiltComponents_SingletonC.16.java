package com.ixdezo.android_avocado;

import androidx.fragment.app.Fragment;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.BaseFragment_MembersInjector;
import com.ixdezo.android_avocado.base.error.ErrorFragment;
import com.ixdezo.android_avocado.base.group.BaseAssetGroupFragment_MembersInjector;
import com.ixdezo.android_avocado.base.orientation.OrientationManager;
import com.ixdezo.android_avocado.base.orientation.OrientationResolver;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesActionButtonAnimatorFactory;
import com.ixdezo.android_avocado.di_new.FragmentNavigationModule;
import com.ixdezo.android_avocado.di_new.feature.AuthModule;
import com.ixdezo.android_avocado.di_new.screens.BaseFragmentModule;
import com.ixdezo.android_avocado.di_new.screens.PaymentPackageDetailsFragmentModule;
import com.ixdezo.android_avocado.di_new.screens.StubsModule;
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment;
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.AssetContentGroupsFragment;
import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.similar.RelatedContentListFragment;
import com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager.trailers.TrailersListFragment;
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadSettingDialog;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn.PlayButtonStateUiMapper;
import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.SerialSeasonsFragment;
import com.ixdezo.android_avocado.feature.assetdetail.sesons.AllSeasonContentFragment;
import com.ixdezo.android_avocado.feature.assetdetail.sesons.AllSeasonContentFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.assetdetail.trailer.MuteStateController;
import com.ixdezo.android_avocado.feature.auth.AuthFragment;
import com.ixdezo.android_avocado.feature.auth.AuthFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.auth.AuthLoginFormFragmentFragment;
import com.ixdezo.android_avocado.feature.auth.calback.CallbackFragment;
import com.ixdezo.android_avocado.feature.auth.calback.LoginErrorNavigation;
import com.ixdezo.android_avocado.feature.auth.child.ChildProfileLoginFragment;
import com.ixdezo.android_avocado.feature.auth.error.MultiAccountErrorFragment;
import com.ixdezo.android_avocado.feature.auth.error.MultiAccountErrorFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.auth.restore.PasswordRestoreFragment;
import com.ixdezo.android_avocado.feature.connect_device.qrcode.QrCodeFragment;
import com.ixdezo.android_avocado.feature.contentarea.category.ContentAreaListFragment;
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupFragment;
import com.ixdezo.android_avocado.feature.crew.CastAndCrewFragment;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;
import com.ixdezo.android_avocado.feature.filter.FilterResultFragment;
import com.ixdezo.android_avocado.feature.home.dialog.MotivateDownloadBottomSheetFragment;
import com.ixdezo.android_avocado.feature.live.ui.channel.ChannelPageFragment;
import com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.ChannelFullscreenFragment;
import com.ixdezo.android_avocado.feature.live.ui.panel.channel.ChannelBottomPanelFragment;
import com.ixdezo.android_avocado.feature.live.ui.panel.episode.EpisodesBottomPanelFragment;
import com.ixdezo.android_avocado.feature.live.ui.panel.related.BottomRelatedContentListFragment;
import com.ixdezo.android_avocado.feature.live.ui.tabs.channels.ChannelsFragment;
import com.ixdezo.android_avocado.feature.menu.MenuAreaFragment;
import com.ixdezo.android_avocado.feature.menu.MenuAreaFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.menu.profile.ProfileFragment;
import com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfileChooserFragment;
import com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfileFragment;
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateAdultProfileFragment;
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateKidsProfileFragment;
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateProfileFragment;
import com.ixdezo.android_avocado.feature.menu.profile.child.DefaultProfileSettingFragment;
import com.ixdezo.android_avocado.feature.menu.profile.child.ProfilePasswordSettingsFragment;
import com.ixdezo.android_avocado.feature.menu.profile.edit.info.EditPersonalInfoFragment;
import com.ixdezo.android_avocado.feature.menu.profile.edit.pin.EditPinCodeFragment;
import com.ixdezo.android_avocado.feature.menu.settings.SettingsFragment;
import com.ixdezo.android_avocado.feature.menu.settings.download.DownloadSettingFragment;
import com.ixdezo.android_avocado.feature.menu.settings.language.SelectLanguageFragment;
import com.ixdezo.android_avocado.feature.menu.settings.language.dialog.ConfirmSelectLanguageDialog;
import com.ixdezo.android_avocado.feature.menu.support.SupportFragment;
import com.ixdezo.android_avocado.feature.menu.support.feedback.FeedbackFragment;
import com.ixdezo.android_avocado.feature.myvideo.MyVideoContentFragment;
import com.ixdezo.android_avocado.feature.myvideo.MyVideoDownloadsContentFragment;
import com.ixdezo.android_avocado.feature.myvideo.MyVideoFragment;
import com.ixdezo.android_avocado.feature.payment.product.details.PaymentPackageDetailsFragment;
import com.ixdezo.android_avocado.feature.pinProtection.AskPinCodeFragment;
import com.ixdezo.android_avocado.feature.pinProtection.AskPinCodeFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.promocode.PromoEnterFragment;
import com.ixdezo.android_avocado.feature.promocode.PromoSuccessFragment;
import com.ixdezo.android_avocado.feature.promocode.error.PromoErrorCoolDownFragment;
import com.ixdezo.android_avocado.feature.promocode.error.PromoErrorGeneralFragment;
import com.ixdezo.android_avocado.feature.search.SearchFragment;
import com.ixdezo.android_avocado.feature.sms.SmsMessageHandler;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.SportTypeWithCategoriesFragment;
import com.ixdezo.android_avocado.feature.sport.center.tablet.PeltaVioEventsTabletFragment;
import com.ixdezo.android_avocado.feature.subscription.detail.faq.UnsubscribeSuccessFragment;
import com.ixdezo.android_avocado.feature.subscription.external.SubscriptionErrorFragment;
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.PromoThanYouPageFragment;
import com.ixdezo.android_avocado.feature.subscription.payments.process.steps.ApplyPaymentFragment;
import com.ixdezo.android_avocado.feature.subscription.permissionView.PurchasePasswordFragment;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.LightStartPromoKidsFragment;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.SuperPowerPromoFragment;
import com.ixdezo.android_avocado.feature.vendors.VendorPromoCodeBannerDialog;
import com.ixdezo.android_avocado.feature.vendors.success.VendorPromoCodeSuccessFragment;
import com.ixdezo.android_avocado.feature.videoplayer.mapper.ExoInfoMapper;
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper;
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager;
import com.ixdezo.android_avocado.feature.voting.payment.VotingPaymentFragment;
import com.ixdezo.android_avocado.feature.voting.result.SuccessfulVotingFragment;
import com.ixdezo.android_avocado.service.vendors.manager.VendorPromoCodeFirestoreManager;
import com.ixdezo.android_avocado.util.PhoneSelector;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
    /**
     * Fragment-level component. Every injectXxxFragment override is declared by
     * App_HiltComponents.FragmentC, so each one must exist even when it sets nothing. Singleton
     * bindings are reached through singletonCImpl and activity bindings through activityCImpl.
     */
    private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
        /**
         * These four providers are not final and start out null. Each must be assigned before an
         * inject method reads it; otherwise the get() call in methods such as injectAuth throws a
         * NullPointerException.
         */
        private Provider navigatorProvider;
        private Provider authNavigatorProvider;
        /**
         * Held at fragment scope, not in SingletonCImpl. A LoginErrorNavigation binding can
         * therefore depend on the fragment or on the modules stored below. Both injectAuth and
         * injectMultiAccountError read from this one provider.
         */
        private Provider loginErrorNavigationProvider;
        /**
         * Read only by injectAuth. It is a fragment-level provider like
         * loginErrorNavigationProvider.
         */
        private Provider phoneSelectorProvider;
        /**
         * Self-reference handed to child builders such as ViewWithFragmentCBuilder, so a view
         * component created inside this fragment can reach this fragment's bindings as well as the
         * parent components.
         */
        private final FragmentCImpl fragmentCImpl = this;
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        /**
         * Module instances are kept as fields because their provider methods are called on an
         * instance. They live as long as this fragment component.
         */
        private final StubsModule stubsModule;
        /**
         * The fragment this component was created for. Bindings that need the host fragment read
         * it from here.
         */
        private final Fragment fragment;
        private final FragmentNavigationModule fragmentNavigationModule;
        private final AuthModule authModule;
        private final BaseFragmentModule baseFragmentModule;
        private final PaymentPackageDetailsFragmentModule paymentPackageDetailsFragmentModule;

        /**
         * Sets a single member, through AllSeasonContentFragment's own injector, and none of the
         * BaseFragment members.
         */
        private AllSeasonContentFragment injectAllSeasonContent(AllSeasonContentFragment instance) {
          AllSeasonContentFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
          return instance;
        }

        /**
         * The BaseFragment members are set before the MenuAreaFragment members. Superclass fields
         * are therefore already populated when subclass fields are assigned. Keep the same order
         * when adding members.
         */
        private MenuAreaFragment injectMenuArea(MenuAreaFragment instance) {
          // Provider is raw here, so get() returns Object and each result needs a cast to the
          // field's type.
          BaseFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.provideLanguageProvider(singletonCImpl).get());
          BaseFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
          BaseFragment_MembersInjector.injectOrientationResolver(instance, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
          BaseFragment_MembersInjector.injectOrientationManager(instance, (OrientationManager) SingletonCImpl.setOrientationHelperProvider(singletonCImpl).get());
          MenuAreaFragment_MembersInjector.injectVendorPromoCodeFirestoreManager(instance, (VendorPromoCodeFirestoreManager) SingletonCImpl.provideVendorPromoCodeFireStorManagerProvider(singletonCImpl).get());
          MenuAreaFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.provideAnalyticsManagerProvider(singletonCImpl).get());
          return instance;
        }

        /**
         * Sets the BaseFragment members, then the analytics manager.
         */
        private AskPinCodeFragment injectAskPinCode(AskPinCodeFragment instance) {
          BaseFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.provideLanguageProvider(singletonCImpl).get());
          BaseFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
          BaseFragment_MembersInjector.injectOrientationResolver(instance, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
          BaseFragment_MembersInjector.injectOrientationManager(instance, (OrientationManager) SingletonCImpl.setOrientationHelperProvider(singletonCImpl).get());
          AskPinCodeFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.provideAnalyticsManagerProvider(singletonCImpl).get());
          return instance;
        }

        /**
         * The language provider is set through MultiAccountErrorFragment's own injector, not
         * BaseFragment's. The navigation comes from the fragment-level provider.
         */
        private MultiAccountErrorFragment injectMultiAccountError(MultiAccountErrorFragment instance) {
          MultiAccountErrorFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.provideLanguageProvider(singletonCImpl).get());
          MultiAccountErrorFragment_MembersInjector.injectLoginErrorNavigation(instance, (LoginErrorNavigation) loginErrorNavigationProvider.get());
          return instance;
        }

        /**
         * Sets the BaseFragment members first, then thirteen AssetDetailFragment members. Every
         * source is a singleton provider except the screen orientation helper, which comes from
         * the activity.
         */
        private AssetDetailFragment injectAssetDetail(AssetDetailFragment instance) {
          BaseFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.provideLanguageProvider(singletonCImpl).get());
          BaseFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
          BaseFragment_MembersInjector.injectOrientationResolver(instance, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
          BaseFragment_MembersInjector.injectOrientationManager(instance, (OrientationManager) SingletonCImpl.setOrientationHelperProvider(singletonCImpl).get());
          AssetDetailFragment_MembersInjector.injectExoInfoMapper(instance, (ExoInfoMapper) SingletonCImpl.provideExoInfoMapperProvider(singletonCImpl).get());
          // This is the only member taken from the activity component. The helper therefore
          // follows the hosting activity rather than the application, and a fragment in another
          // activity receives that activity's helper.
          AssetDetailFragment_MembersInjector.injectScreenOrientationHelper(instance, (ScreenOrientationHelper) ActivityCImpl.screenOrientationHelperProvider(activityCImpl).get());
          AssetDetailFragment_MembersInjector.injectPipVideoManager(instance, (PipVideoManager) SingletonCImpl.provideShowPipVideoManagerProvider(singletonCImpl).get());
          AssetDetailFragment_MembersInjector.injectMuteStateController(instance, (MuteStateController) SingletonCImpl.providePlayerMuteStateManagerProvider(singletonCImpl).get());
          // stringWrapper and defaultCatfishBannerApi return typed values directly rather than
          // through a Provider, so no cast is needed.
          AssetDetailFragment_MembersInjector.injectStringWrapper(instance, SingletonCImpl.stringWrapper(singletonCImpl));
          AssetDetailFragment_MembersInjector.injectCatfishBannerApi(instance, SingletonCImpl.defaultCatfishBannerApi(singletonCImpl));
          AssetDetailFragment_MembersInjector.injectVendorPromoCodeFirestoreManager(instance, (VendorPromoCodeFirestoreManager) SingletonCImpl.provideVendorPromoCodeFireStorManagerProvider(singletonCImpl).get());
          // The factory method is called directly with the application object on every injection.
          // No provider field here keeps the result between fragment instances.
          AssetDetailFragment_MembersInjector.injectActionButtonAnimator(instance, AppModule_ProvidesActionButtonAnimatorFactory.providesActionButtonAnimator(SingletonCImpl.app(singletonCImpl)));
          AssetDetailFragment_MembersInjector.injectPlayButtonStateUiMapper(instance, (PlayButtonStateUiMapper) SingletonCImpl.playButtonStateUiMapperProvider(singletonCImpl).get());
          AssetDetailFragment_MembersInjector.injectResourcesProvider(instance, (ResourcesProvider) SingletonCImpl.resourcesProvider(singletonCImpl).get());
          AssetDetailFragment_MembersInjector.injectFreeAccessFeatureProvider(instance, (FreeAccessFeatureProvider) SingletonCImpl.provideFreeAccessToggleProvider(singletonCImpl).get());
          AssetDetailFragment_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.provideAuthRepositoryProvider(singletonCImpl).get());
          return instance;
        }

        /**
         * Sets the base fragment members and the asset group members. In contrast,
         * injectMyVideoDownloadsContent sets only the BaseFragment members.
         */
        private MyVideoContentFragment injectMyVideoContent(MyVideoContentFragment instance) {
          BaseFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.provideLanguageProvider(singletonCImpl).get());
          BaseFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
          BaseFragment_MembersInjector.injectOrientationResolver(instance, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
          BaseFragment_MembersInjector.injectOrientationManager(instance, (OrientationManager) SingletonCImpl.setOrientationHelperProvider(singletonCImpl).get());
          // The BaseAssetGroupFragment members come after the BaseFragment members, following the
          // class chain from the top down.
          BaseAssetGroupFragment_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.provideAuthRepositoryProvider(singletonCImpl).get());
          BaseAssetGroupFragment_MembersInjector.injectCatfishBannerApi(instance, SingletonCImpl.defaultCatfishBannerApi(singletonCImpl));
          return instance;
        }

        /**
         * Two of these members come from fragment-level providers: loginErrorNavigationProvider
         * and phoneSelectorProvider. Those providers must be assigned before this runs.
         */
        private AuthFragment injectAuth(AuthFragment instance) {
          BaseFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.provideLanguageProvider(singletonCImpl).get());
          BaseFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
          BaseFragment_MembersInjector.injectOrientationResolver(instance, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
          BaseFragment_MembersInjector.injectOrientationManager(instance, (OrientationManager) SingletonCImpl.setOrientationHelperProvider(singletonCImpl).get());
          AuthFragment_MembersInjector.injectSmsMessageHandler(instance, (SmsMessageHandler) SingletonCImpl.provideSmsMessageHandlerProvider(singletonCImpl).get());
          AuthFragment_MembersInjector.injectLoginErrorNavigation(instance, (LoginErrorNavigation) loginErrorNavigationProvider.get());
          AuthFragment_MembersInjector.injectPhoneSelector(instance, (PhoneSelector) phoneSelectorProvider.get());
          AuthFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.provideAnalyticsManagerProvider(singletonCImpl).get());
          return instance;
        }

        /**
         * Sets only the four BaseFragment members. This fragment has no fields of its own to
         * inject.
         */
        private MyVideoDownloadsContentFragment injectMyVideoDownloadsContent(
            MyVideoDownloadsContentFragment instance) {
          BaseFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.provideLanguageProvider(singletonCImpl).get());
          BaseFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
          BaseFragment_MembersInjector.injectOrientationResolver(instance, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
          BaseFragment_MembersInjector.injectOrientationManager(instance, (OrientationManager) SingletonCImpl.setOrientationHelperProvider(singletonCImpl).get());
          return instance;
        }

        @Override
        public void injectMyVideoContentFragment(MyVideoContentFragment fragment) {
          injectMyVideoContent(fragment);
        }

        @Override
        public void injectSubscriptionErrorFragment(SubscriptionErrorFragment fragment) {
          injectSubscriptionError(fragment);
        }

        @Override
        public void injectAskPinCodeFragment(AskPinCodeFragment fragment) {
          injectAskPinCode(fragment);
        }

        @Override
        public void injectBottomRelatedContentListFragment(BottomRelatedContentListFragment fragment) {
          injectBottomRelatedContentList(fragment);
        }

        @Override
        public void injectSportTypeWithCategoriesFragment(SportTypeWithCategoriesFragment fragment) {
          injectSportTypeWithCategories(fragment);
        }

        @Override
        public void injectPromoEnterFragment(PromoEnterFragment fragment) {
          injectPromoEnter(fragment);
        }

        /**
         * Dialogs use a differently named helper, injectDownloadSettingDialogMembers, so the
         * helper does not share a name with this override.
         */
        @Override
        public void injectDownloadSettingDialog(DownloadSettingDialog dialog) {
          injectDownloadSettingDialogMembers(dialog);
        }

        @Override
        public void injectContentAreaListFragment(ContentAreaListFragment fragment) {
          injectContentAreaList(fragment);
        }

        /**
         * Empty because this fragment has no injected fields. The override remains because the
         * interface declares it.
         */
        @Override
        public void injectMotivateDownloadBottomSheetFragment(MotivateDownloadBottomSheetFragment fragment) {}

        /**
         * Nothing to inject, but the interface method must still be implemented.
         */
        @Override
        public void injectCreateAdultProfileFragment(CreateAdultProfileFragment fragment) {}

        @Override
        public void injectMyVideoDownloadsContentFragment(MyVideoDownloadsContentFragment fragment) {
          injectMyVideoDownloadsContent(fragment);
        }

        @Override
        public void injectQrCodeFragment(QrCodeFragment fragment) {
          injectQrCode(fragment);
        }

        @Override
        public void injectPromoSuccessFragment(PromoSuccessFragment fragment) {
          injectPromoSuccess(fragment);
        }

        @Override
        public void injectProfilePasswordSettingsFragment(ProfilePasswordSettingsFragment fragment) {
          injectProfilePasswordSettings(fragment);
        }

        /**
         * No members to set for this fragment.
         */
        @Override
        public void injectUnsubscribeSuccessFragment(UnsubscribeSuccessFragment fragment) {}

        /**
         * No members to set for this fragment.
         */
        @Override
        public void injectSuccessfulVotingFragment(SuccessfulVotingFragment fragment) {}

        @Override
        public void injectCallbackFragment(CallbackFragment fragment) {
          injectCallback(fragment);
        }

        @Override
        public void injectSearchFragment(SearchFragment fragment) {
          injectSearch(fragment);
        }

        /**
         * No members to set for this fragment.
         */
        @Override
        public void injectVotingPaymentFragment(VotingPaymentFragment fragment) {}

        /**
         * No members to set for this fragment.
         */
        @Override
        public void injectCreateKidsProfileFragment(CreateKidsProfileFragment fragment) {}

        @Override
        public void injectProfileFragment(ProfileFragment fragment) {
          injectProfile(fragment);
        }

        @Override
        public void injectPeltaVioEventsTabletFragment(PeltaVioEventsTabletFragment fragment) {
          injectPeltaVioEventsTablet(fragment);
        }

        @Override
        public void injectChildProfileLoginFragment(ChildProfileLoginFragment fragment) {
          injectChildProfileLogin(fragment);
        }

        @Override
        public void injectCreateProfileFragment(CreateProfileFragment fragment) {
          injectCreateProfile(fragment);
        }

        @Override
        public void injectDownloadSettingFragment(DownloadSettingFragment fragment) {
          injectDownloadSetting(fragment);
        }

        @Override
        public void injectPromoThanYouPageFragment(PromoThanYouPageFragment fragment) {
          injectPromoThanYouPage(fragment);
        }

        @Override
        public void injectCastAndCrewFragment(CastAndCrewFragment fragment) {
          injectCastAndCrew(fragment);
        }

        /**
         * No members to set for this fragment.
         */
        @Override
        public void injectRelatedContentListFragment(RelatedContentListFragment fragment) {}

        /**
         * No members to set for this dialog.
         */
        @Override
        public void injectConfirmSelectLanguageDialog(ConfirmSelectLanguageDialog dialog) {}

        @Override
        public void injectVendorPromoCodeSuccessFragment(VendorPromoCodeSuccessFragment fragment) {
          injectVendorPromoCodeSuccess(fragment);
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // Passes every ancestor component, so views inside this fragment can resolve singleton,
          // retained, activity and fragment bindings.
          return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        @Override
        public void injectChildProfileChooserFragment(ChildProfileChooserFragment fragment) {
          injectChildProfileChooser(fragment);
        }

        @Override
        public void injectChannelPageFragment(ChannelPageFragment fragment) {
          injectChannelPage(fragment);
        }

        /**
         * No members to set for this fragment.
         */
        @Override
        public void injectAssetContentGroupsFragment(AssetContentGroupsFragment fragment) {}

        @Override
        public void injectSerialSeasonsFragment(SerialSeasonsFragment fragment) {
          injectSerialSeasons(fragment);
        }

        @Override
        public void injectMyVideoFragment(MyVideoFragment fragment) {
          injectMyVideo(fragment);
        }

        @Override
        public void injectChannelsFragment(ChannelsFragment fragment) {
          injectChannels(fragment);
        }

        @Override
        public void injectFilterResultFragment(FilterResultFragment fragment) {
          injectFilterResult(fragment);
        }

        @Override
        public void injectPurchasePasswordFragment(PurchasePasswordFragment fragment) {
          injectPurchasePassword(fragment);
        }

        /**
         * No members to set for this fragment.
         */
        @Override
        public void injectApplyPaymentFragment(ApplyPaymentFragment fragment) {}

        @Override
        public void injectEditPersonalInfoFragment(EditPersonalInfoFragment fragment) {
          injectEditPersonalInfo(fragment);
        }

        @Override
        public void injectMultiAccountErrorFragment(MultiAccountErrorFragment fragment) {
          injectMultiAccountError(fragment);
        }

        @Override
        public void injectPaymentPackageDetailsFragment(PaymentPackageDetailsFragment fragment) {
          injectPaymentPackageDetails(fragment);
        }

        @Override
        public void injectSuperPowerPromoFragment(SuperPowerPromoFragment fragment) {
          injectSuperPowerPromo(fragment);
        }

        /**
         * As with the download dialog, the helper carries a Members suffix so it stays distinct
         * from this override.
         */
        @Override
        public void injectVendorPromoCodeBannerDialog(VendorPromoCodeBannerDialog dialog) {
          injectVendorPromoCodeBannerDialogMembers(dialog);
        }

        @Override
        public void injectEpisodesBottomPanelFragment(EpisodesBottomPanelFragment fragment) {
          injectEpisodesBottomPanel(fragment);
        }

        @Override
        public void injectChannelFullscreenFragment(ChannelFullscreenFragment fragment) {
          injectChannelFullscreen(fragment);
        }

        /**
         * No members to set for this fragment.
         */
        @Override
        public void injectPromoErrorGeneralFragment(PromoErrorGeneralFragment fragment) {}

        @Override
        public void injectLightStartPromoKidsFragment(LightStartPromoKidsFragment fragment) {
          injectLightStartPromoKids(fragment);
        }

        @Override
        public void injectErrorFragment(ErrorFragment fragment) {
          injectError(fragment);
        }

        @Override
        public void injectChildProfileFragment(ChildProfileFragment fragment) {
          injectChildProfile(fragment);
        }

        @Override
        public void injectDefaultProfileSettingFragment(DefaultProfileSettingFragment fragment) {
          injectDefaultProfileSetting(fragment);
        }

        /**
         * Delegates to the activity component, so fragment view models are built from the same
         * factory that the hosting activity uses.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectContentGroupFragment(ContentGroupFragment fragment) {
          injectContentGroup(fragment);
        }

        /**
         * No members to set for this fragment.
         */
        @Override
        public void injectAuthLoginFormFragmentFragment(AuthLoginFormFragmentFragment fragment) {}

        /**
         * No members to set for this fragment.
         */
        @Override
        public void injectSelectLanguageFragment(SelectLanguageFragment fragment) {}

        /**
         * No members to set for this fragment.
         */
        @Override
        public void injectPasswordRestoreFragment(PasswordRestoreFragment fragment) {}

        @Override
        public void injectSupportFragment(SupportFragment fragment) {
          injectSupport(fragment);
        }

        @Override
        public void injectSettingsFragment(SettingsFragment fragment) {
          injectSettings(fragment);
        }

        @Override
        public void injectChannelBottomPanelFragment(ChannelBottomPanelFragment fragment) {
          injectChannelBottomPanel(fragment);
        }

        /**
         * No members to set for this fragment.
         */
        @Override
        public void injectTrailersListFragment(TrailersListFragment fragment) {}

        /**
         * No members to set for this fragment.
         */
        @Override
        public void injectPromoErrorCoolDownFragment(PromoErrorCoolDownFragment fragment) {}

        @Override
        public void injectEditPinCodeFragment(EditPinCodeFragment fragment) {
          injectEditPinCode(fragment);
        }

        /**
         * No members to set for this fragment.
         */
        @Override
        public void injectFeedbackFragment(FeedbackFragment fragment) {}

        /**
         * Written with its full name because the imported ApplyPaymentFragment from the steps
         * package has the same simple name. This promo variant has no members to set.
         */
        @Override
        public void injectPromoApplyPaymentFragment(com.ixdezo.android_avocado.feature.subscription.payments.process.promo.ApplyPaymentFragment fragment) {}
    }

}

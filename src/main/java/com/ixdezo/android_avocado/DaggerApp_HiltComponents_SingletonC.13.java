package com.ixdezo.android_avocado;

import androidx.fragment.app.Fragment;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android.domain.preference.UserPreference;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.BaseFragment_MembersInjector;
import com.ixdezo.android_avocado.base.content.BaseContentFragment_MembersInjector;
import com.ixdezo.android_avocado.base.event.navigation.GlobalNavigationActionHandler;
import com.ixdezo.android_avocado.base.group.BaseAssetGroupFragment_MembersInjector;
import com.ixdezo.android_avocado.base.orientation.OrientationManager;
import com.ixdezo.android_avocado.base.orientation.OrientationResolver;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.di_new.AppModule_ProvidesActionButtonAnimatorFactory;
import com.ixdezo.android_avocado.di_new.FragmentNavigationModule;
import com.ixdezo.android_avocado.di_new.feature.AuthModule;
import com.ixdezo.android_avocado.di_new.screens.BaseFragmentModule;
import com.ixdezo.android_avocado.di_new.screens.StubsModule;
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadSettingDialog;
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadSettingDialog_MembersInjector;
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadSettingProvider;
import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.SerialSeasonsFragment;
import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.SerialSeasonsFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter.SeasonContentFragment;
import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter.SeasonContentFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.auth.child.ChildProfileLoginFragment;
import com.ixdezo.android_avocado.feature.auth.restore.RestoreOtpProfilePasswordFragment;
import com.ixdezo.android_avocado.feature.auth.restore.RestoreOtpProfilePasswordFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.connect_device.newdevice.ConnectNewDeviceFragment;
import com.ixdezo.android_avocado.feature.connect_device.newdevice.ConnectNewDeviceFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.connect_device.qrcode.QrCodeFragment;
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaFragment;
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaPagedController;
import com.ixdezo.android_avocado.feature.contentarea.category.ContentAreaListFragment;
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupFragment;
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramDetailsFragment;
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramDetailsFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.menu.dev.DevFragment;
import com.ixdezo.android_avocado.feature.menu.dev.DevFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfileChooserFragment;
import com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfileChooserFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfileFragment;
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateMainPasswordFragment;
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateNewPasswordFragment;
import com.ixdezo.android_avocado.feature.menu.profile.child.CreateProfileFragment;
import com.ixdezo.android_avocado.feature.menu.profile.child.DefaultProfileSettingFragment;
import com.ixdezo.android_avocado.feature.menu.profile.child.DefaultProfileSettingFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.menu.settings.SettingsFragment;
import com.ixdezo.android_avocado.feature.menu.settings.SettingsFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.menu.settings.download.DownloadSettingFragment;
import com.ixdezo.android_avocado.feature.menu.settings.download.DownloadSettingFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.promocode.PromoEnterFragment;
import com.ixdezo.android_avocado.feature.promocode.PromoEnterFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.promocode.PromoSuccessFragment;
import com.ixdezo.android_avocado.feature.promocode.PromoSuccessFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.search.SearchFragment;
import com.ixdezo.android_avocado.feature.search.SearchFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.sms.SmsMessageHandler;
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.SportTypeWithCategoriesFragment;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.SportTypeWithCategoriesFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.subscription.SubscriptionCallbackFragment;
import com.ixdezo.android_avocado.feature.subscription.SubscriptionCallbackFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.subscription.contentError.ui.ContentUnavailableErrorFragment;
import com.ixdezo.android_avocado.feature.subscription.contentError.ui.ContentUnavailableErrorFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.subscription.payments.list.promotion.PromotionListFragment;
import com.ixdezo.android_avocado.feature.subscription.payments.list.promotion.PromotionListFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.PromoThanYouPageFragment;
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.PromoThanYouPageFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.subscription.permissionView.PurchasePasswordFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import tv.oneplusone.player.core.settings.provider.SettingLabelProvider;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

    /**
     * Fragment-level component that fills the injected members of each fragment type. Every inject
     * method writes into the instance it is given and returns that same instance; none of them
     * creates a fragment. All dependencies come from singletonCImpl except the paged controller,
     * which this component holds.
     */
    private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
        /**
         * Raw provider, so get() returns Object and the call site casts to
         * ContentAreaPagedController. The field is not final and none of these methods assigns it,
         * so it must be set before injectContentAreaFragment runs, or that call throws
         * NullPointerException.
         */
        private Provider contentAreaPagedControllerProvider;
        /**
         * Every app-wide dependency below is reached through static accessors on this instance.
         */
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final StubsModule stubsModule;
        private final Fragment fragment;
        private final FragmentNavigationModule fragmentNavigationModule;
        private final AuthModule authModule;
        private final BaseFragmentModule baseFragmentModule;

        /**
         * Base members plus the profile type configuration manager.
         */
        private ChildProfileChooserFragment injectChildProfileChooserFragment(
                ChildProfileChooserFragment fragment
        ) {
            // The providers are raw, so each get() returns Object and needs the cast. A provider
            // that yields another type fails here with ClassCastException, when the fragment is
            // injected. The four BaseFragment members are always set before any subclass member,
            // and every fragment that takes the base set repeats the same four calls.
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            // The manager is fetched through its provider on every injection of this fragment
            // type.
            ChildProfileChooserFragment_MembersInjector.injectUserProfileTypeConfigurationManager(fragment,
                    (UserProfileTypeConfigurationManager) SingletonCImpl.userProfileTypeConfigurationManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Only the language provider is written, through ProgramDetailsFragment's own injector. No
         * BaseFragment members are set here, so the style and orientation fields are left
         * untouched by this method.
         */
        private ProgramDetailsFragment injectProgramDetailsFragment(
                ProgramDetailsFragment fragment
        ) {
            ProgramDetailsFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Base members only; this type takes nothing of its own.
         */
        private ChildProfileFragment injectChildProfileFragment(ChildProfileFragment fragment) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Only the analytics manager is set; no language, style or orientation members.
         */
        private PromoEnterFragment injectPromoEnterFragment(PromoEnterFragment fragment) {
            PromoEnterFragment_MembersInjector.injectAnalyticsManager(fragment, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Base members only.
         */
        private ChildProfileLoginFragment injectChildProfileLoginFragment(
                ChildProfileLoginFragment fragment
        ) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Only the analytics manager, like the promo enter screen.
         */
        private PromoSuccessFragment injectPromoSuccessFragment(PromoSuccessFragment fragment) {
            PromoSuccessFragment_MembersInjector.injectAnalyticsManager(fragment, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Language provider only, through ConnectNewDeviceFragment's own injector; no BaseFragment
         * members are written.
         */
        private ConnectNewDeviceFragment injectConnectNewDeviceFragment(
                ConnectNewDeviceFragment fragment
        ) {
            ConnectNewDeviceFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Only the analytics manager is set.
         */
        private PromoThanYouPageFragment injectPromoThanYouPageFragment(
                PromoThanYouPageFragment fragment
        ) {
            PromoThanYouPageFragment_MembersInjector.injectAnalyticsManager(fragment, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Base members first, then the BaseContentFragment members: vibrator, catfish banner API
         * and paged controller.
         */
        private ContentAreaFragment injectContentAreaFragment(ContentAreaFragment fragment) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            // The vibrator and the catfish banner API come from plain accessor methods, not
            // providers, so no cast is needed. singletonCImpl is asked again on each injection.
            BaseContentFragment_MembersInjector.injectVibrator(fragment, SingletonCImpl.vibrator(singletonCImpl));
            BaseContentFragment_MembersInjector.injectCatfishBannerApi(fragment, SingletonCImpl.defaultCatfishBannerApi(singletonCImpl));
            // This is the only dependency taken from this component's own provider rather than
            // from singletonCImpl. The paged controller therefore follows this component, not the
            // application.
            BaseContentFragment_MembersInjector.injectPagedController(fragment, (ContentAreaPagedController) contentAreaPagedControllerProvider.get());
            return fragment;
        }

        /**
         * Base members plus the currency mapper.
         */
        private PromotionListFragment injectPromotionListFragment(PromotionListFragment fragment) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            // The currency mapper comes from an accessor method, not a provider, so no cast.
            PromotionListFragment_MembersInjector.injectCurrencyMapper(fragment, SingletonCImpl.currencyMapper(singletonCImpl));
            return fragment;
        }

        /**
         * Base members only.
         */
        private ContentAreaListFragment injectContentAreaListFragment(
                ContentAreaListFragment fragment
        ) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Base members only.
         */
        private PurchasePasswordFragment injectPurchasePasswordFragment(
                PurchasePasswordFragment fragment
        ) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Base members, then the BaseAssetGroupFragment members. This is the only method here that
         * injects the auth repository.
         */
        private ContentGroupFragment injectContentGroupFragment(ContentGroupFragment fragment) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            BaseAssetGroupFragment_MembersInjector.injectAuthRepository(fragment, (AuthRepository) SingletonCImpl.authRepositoryProvider(singletonCImpl).get());
            BaseAssetGroupFragment_MembersInjector.injectCatfishBannerApi(fragment, SingletonCImpl.defaultCatfishBannerApi(singletonCImpl));
            return fragment;
        }

        /**
         * Base members only.
         */
        private QrCodeFragment injectQrCodeFragment(QrCodeFragment fragment) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * The language provider and the configuration manager are set through
         * ContentUnavailableErrorFragment's own injector. No BaseFragment members are written.
         */
        private ContentUnavailableErrorFragment injectContentUnavailableErrorFragment(
                ContentUnavailableErrorFragment fragment
        ) {
            ContentUnavailableErrorFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            ContentUnavailableErrorFragment_MembersInjector.injectUserProfileTypeConfigurationManager(fragment,
                    (UserProfileTypeConfigurationManager) SingletonCImpl.userProfileTypeConfigurationManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Base members plus the SMS message handler.
         */
        private RestoreOtpProfilePasswordFragment injectRestoreOtpProfilePasswordFragment(
                RestoreOtpProfilePasswordFragment fragment
        ) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            // The SMS handler is set after the base members and is fetched through its provider on
            // each injection.
            RestoreOtpProfilePasswordFragment_MembersInjector.injectSmsMessageHandler(fragment,
                    (SmsMessageHandler) SingletonCImpl.smsMessageHandlerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Base members only.
         */
        private CreateMainPasswordFragment injectCreateMainPasswordFragment(
                CreateMainPasswordFragment fragment
        ) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Base members plus the resources provider.
         */
        private SearchFragment injectSearchFragment(SearchFragment fragment) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            SearchFragment_MembersInjector.injectResourcesProvider(fragment, (ResourcesProvider) SingletonCImpl.resourcesProviderProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Base members only.
         */
        private CreateNewPasswordFragment injectCreateNewPasswordFragment(
                CreateNewPasswordFragment fragment
        ) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Only the profile style provider, through SeasonContentFragment's own injector; no
         * language or orientation members.
         */
        private SeasonContentFragment injectSeasonContentFragment(SeasonContentFragment fragment) {
            SeasonContentFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Base members only.
         */
        private CreateProfileFragment injectCreateProfileFragment(CreateProfileFragment fragment) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Only the profile style provider, through SerialSeasonsFragment's own injector.
         */
        private SerialSeasonsFragment injectSerialSeasonsFragment(SerialSeasonsFragment fragment) {
            SerialSeasonsFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Only the user preference is set; no language, style or orientation members.
         */
        private DefaultProfileSettingFragment injectDefaultProfileSettingFragment(
                DefaultProfileSettingFragment fragment
        ) {
            DefaultProfileSettingFragment_MembersInjector.injectUserPreference(fragment, (UserPreference) SingletonCImpl.userPreferenceProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Language and style providers through SettingsFragment's own injector. No orientation
         * members are set for this screen.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
            SettingsFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            SettingsFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * The language provider plus an action button animator.
         */
        private DevFragment injectDevFragment(DevFragment fragment) {
            DevFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            // The animator comes from the factory's static method, called with the AppModule held
            // by singletonCImpl, not from a provider. Each injection of this fragment calls the
            // factory again.
            DevFragment_MembersInjector.injectActionButtonAnimator(fragment,
                    AppModule_ProvidesActionButtonAnimatorFactory.providesActionButtonAnimator(SingletonCImpl.appModule(singletonCImpl)));
            return fragment;
        }

        /**
         * Base members plus the match center shared data provider.
         */
        private SportTypeWithCategoriesFragment injectSportTypeWithCategoriesFragment(
                SportTypeWithCategoriesFragment fragment
        ) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            // The shared data provider is fetched through its provider on each injection.
            SportTypeWithCategoriesFragment_MembersInjector.injectPeltaVioSharedDataProvider(fragment,
                    (PeltaVioSharedDataProvider) SingletonCImpl.peltaVioSharedDataProviderProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * The dialog is injected through its own injector only. It takes the style config,
         * download settings, setting labels and both orientation members.
         */
        private DownloadSettingDialog injectDownloadSettingDialog(DownloadSettingDialog dialog) {
            // The StyleConfigProvider comes from the provider for
            // UserProfileTypeConfigurationManager, not from a binding of its own. The cast holds
            // only while the object that provider returns also implements StyleConfigProvider;
            // otherwise the dialog fails with ClassCastException at injection time.
            DownloadSettingDialog_MembersInjector.injectStyleConfigProvider(dialog, (StyleConfigProvider) SingletonCImpl.userProfileTypeConfigurationManagerProvider(singletonCImpl).get());
            // Download settings come from singletonCImpl's provider and are cast like the other
            // raw provider results.
            DownloadSettingDialog_MembersInjector.injectDownloadSettingProvider(dialog, (DownloadSettingProvider) SingletonCImpl.downloadSettingProviderProvider(singletonCImpl).get());
            // The setting label provider's type comes from the player core settings package.
            DownloadSettingDialog_MembersInjector.injectSettingLabelProvider(dialog, (SettingLabelProvider) SingletonCImpl.settingLabelProviderProvider(singletonCImpl).get());
            // Here the orientation manager is set before the resolver, the reverse of the
            // BaseFragment methods.
            DownloadSettingDialog_MembersInjector.injectOrientationManager(dialog, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            DownloadSettingDialog_MembersInjector.injectOrientationResolver(dialog, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            return dialog;
        }

        /**
         * Base members plus the global navigation action handler.
         */
        private SubscriptionCallbackFragment injectSubscriptionCallbackFragment(
                SubscriptionCallbackFragment fragment
        ) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            // The navigation handler is fetched through its provider on each injection.
            SubscriptionCallbackFragment_MembersInjector.injectGlobalNavigationActionHandler(fragment,
                    (GlobalNavigationActionHandler) SingletonCImpl.globalNavigationActionHandlerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Base members plus the UI storage item mapper.
         */
        private DownloadSettingFragment injectDownloadSettingFragment(DownloadSettingFragment fragment) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            // The mapper comes from an accessor method, not a provider, so no cast is needed.
            DownloadSettingFragment_MembersInjector.injectUiStorageItemMapper(fragment, SingletonCImpl.uiStorageItemMapper(singletonCImpl));
            return fragment;
        }
    }
}

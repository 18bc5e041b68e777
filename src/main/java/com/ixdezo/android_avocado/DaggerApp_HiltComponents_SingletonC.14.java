package com.ixdezo.android_avocado;

import androidx.fragment.app.Fragment;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.BaseDialogFragment_MembersInjector;
import com.ixdezo.android_avocado.base.BaseFragment_MembersInjector;
import com.ixdezo.android_avocado.base.error.ErrorFragment;
import com.ixdezo.android_avocado.base.error.ErrorFragment_MembersInjector;
import com.ixdezo.android_avocado.base.orientation.OrientationManager;
import com.ixdezo.android_avocado.base.orientation.OrientationResolver;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory;
import com.ixdezo.android_avocado.di_new.FragmentNavigationModule;
import com.ixdezo.android_avocado.di_new.feature.AuthModule;
import com.ixdezo.android_avocado.di_new.screens.StubsModule;
import com.ixdezo.android_avocado.feature.assetnavigation.AssetNavigationFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgFullscreenFragment;
import com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgFullscreenFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.live.ui.panel.epg.EpgBottomPanelFragment;
import com.ixdezo.android_avocado.feature.live.ui.panel.epg.EpgBottomPanelFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.live.ui.panel.episode.EpisodesBottomPanelFragment;
import com.ixdezo.android_avocado.feature.live.ui.panel.episode.EpisodesBottomPanelFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.live.ui.panel.ui.BottomPanelNavigationFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.menu.profile.child.EditAdultProfileFragment;
import com.ixdezo.android_avocado.feature.menu.profile.child.EditKidsProfileFragment;
import com.ixdezo.android_avocado.feature.menu.profile.child.EditProfilePasswordFragment;
import com.ixdezo.android_avocado.feature.menu.profile.edit.email.EditEmailFragment;
import com.ixdezo.android_avocado.feature.menu.profile.edit.info.EditPersonalInfoFragment;
import com.ixdezo.android_avocado.feature.menu.profile.edit.password.EditAdminProfilePasswordFragment;
import com.ixdezo.android_avocado.feature.menu.profile.edit.password.EditPasswordFragment;
import com.ixdezo.android_avocado.feature.menu.profile.edit.pin.EditPinCodeFragment;
import com.ixdezo.android_avocado.feature.menu.support.SupportFragment;
import com.ixdezo.android_avocado.feature.menu.support.SupportFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.subscription.base.PaymentDialogFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.subscription.base.PaymentFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.subscription.detail.faq.SubscriptionFaqBottomSheetDialog;
import com.ixdezo.android_avocado.feature.subscription.detail.faq.SubscriptionFaqBottomSheetDialog_MembersInjector;
import com.ixdezo.android_avocado.feature.subscription.external.SubscriptionErrorFragment;
import com.ixdezo.android_avocado.feature.subscription.list.SubscriptionListFragment;
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.SuccessfulPaymentFragment;
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.SuccessfulPaymentFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.subscription.purchase.SubscriptionStepBuilder;
import com.ixdezo.android_avocado.feature.subscription.purchase.complete.SubscriptionOrderResultFragment;
import com.ixdezo.android_avocado.feature.subscription.purchase.complete.SubscriptionOrderResultFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.BasePromoFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.SuperPowerPromoPlusFragment;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.catfish.SuperPowerPromoPlusCatfishFragment;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.SuperPowerPromoFragment;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.SuperPowerPromoFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b.SuperPowerB2BPromoFragment;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power_b2b.SuperPowerB2BPromoFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.vendors.VendorPromoCodeBannerDialog;
import com.ixdezo.android_avocado.feature.vendors.VendorPromoCodeBannerDialog_MembersInjector;
import com.ixdezo.android_avocado.feature.vendors.success.VendorPromoCodeSuccessFragment;
import com.ixdezo.android_avocado.feature.vendors.success.VendorPromoCodeSuccessFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper;
import com.ixdezo.android_avocado.util.NetworkMonitor;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

    /**
     * Fragment-level component. Each inject method fills fields on a fragment or dialog that
     * already exists and returns that same instance; it never creates a new one. Most dependencies
     * are read through the singleton component, and one is read through the activity component.
     */
    private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
        /**
         * The parent component. Every provider lookup except the orientation helper goes through
         * it.
         */
        private final SingletonCImpl singletonCImpl;
        /**
         * The enclosing activity component, used here only for the screen orientation helper.
         */
        private final ActivityCImpl activityCImpl;
        private final StubsModule stubsModule;
        private final Fragment fragment;
        private final FragmentNavigationModule fragmentNavigationModule;
        private final AuthModule authModule;

        /**
         * The BaseFragment fields are set before the PaymentFragment step builder, following
         * Dagger's rule that superclass members are injected before subclass members.
         */
        private SubscriptionErrorFragment injectSubscriptionErrorFragment(SubscriptionErrorFragment fragment) {
            // Each value from get() is cast to the declared field type. A binding of another type
            // would fail here with a ClassCastException when the fragment is injected, not when
            // the component is built.
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            PaymentFragment_MembersInjector.injectSubscriptionStepBuilder(fragment, (SubscriptionStepBuilder) SingletonCImpl.subscriptionStepBuilderProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * The profile-editing fragments below all take exactly the four BaseFragment fields and
         * add nothing of their own. Adding a field to one of them means adding a matching setter
         * call to its method here.
         */
        private EditAdminProfilePasswordFragment injectEditAdminProfilePasswordFragment(EditAdminProfilePasswordFragment fragment) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * The FAQ sheet receives only the step builder. No language, style or orientation fields
         * are set, so it cannot use members that the fragment bases would normally supply.
         */
        private SubscriptionFaqBottomSheetDialog injectSubscriptionFaqBottomSheetDialog(SubscriptionFaqBottomSheetDialog dialog) {
            SubscriptionFaqBottomSheetDialog_MembersInjector.injectSubscriptionStepBuilder(dialog,
                    (SubscriptionStepBuilder) SingletonCImpl.subscriptionStepBuilderProvider(singletonCImpl).get());
            return dialog;
        }

        private EditAdultProfileFragment injectEditAdultProfileFragment(EditAdultProfileFragment fragment) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            return fragment;
        }

        private SubscriptionListFragment injectSubscriptionListFragment(SubscriptionListFragment fragment) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            PaymentFragment_MembersInjector.injectSubscriptionStepBuilder(fragment, (SubscriptionStepBuilder) SingletonCImpl.subscriptionStepBuilderProvider(singletonCImpl).get());
            return fragment;
        }

        private EditEmailFragment injectEditEmailFragment(EditEmailFragment fragment) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * This dialog takes its first four fields from BaseDialogFragment and
         * PaymentDialogFragment, not from the BaseFragment chain. Changes to what BaseFragment
         * receives do not reach it; the dialog base has to be kept in step separately.
         */
        private SubscriptionOrderResultFragment injectSubscriptionOrderResultFragment(SubscriptionOrderResultFragment fragment) {
            BaseDialogFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseDialogFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseDialogFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            BaseDialogFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            // The step builder is injected through the dialog-side payment base, mirroring the
            // PaymentFragment injection used by the full-screen payment fragments above.
            PaymentDialogFragment_MembersInjector.injectSubscriptionStepBuilder(fragment, (SubscriptionStepBuilder) SingletonCImpl.subscriptionStepBuilderProvider(singletonCImpl).get());
            // The promo order id provider is created anew for each injection, not taken from a scoped provider
            SubscriptionOrderResultFragment_MembersInjector.injectPromoOrderIdProvider(fragment,
                    AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(SingletonCImpl.appLazyModule(singletonCImpl)));
            return fragment;
        }

        private EditKidsProfileFragment injectEditKidsProfileFragment(EditKidsProfileFragment fragment) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Only the profile style provider is injected. The other base-fragment dependencies are
         * never set on this fragment.
         */
        private SuccessfulPaymentFragment injectSuccessfulPaymentFragment(SuccessfulPaymentFragment fragment) {
            SuccessfulPaymentFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            return fragment;
        }

        private EditPasswordFragment injectEditPasswordFragment(EditPasswordFragment fragment) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * The B2B promo screen derives from BaseFragment rather than BasePromoFragment, so it gets
         * the language provider as well as analytics. This differs from the other promo fragments.
         */
        private SuperPowerB2BPromoFragment injectSuperPowerB2BPromoFragment(SuperPowerB2BPromoFragment fragment) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            SuperPowerB2BPromoFragment_MembersInjector.injectAnalyticsManager(fragment, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
            return fragment;
        }

        private EditPersonalInfoFragment injectEditPersonalInfoFragment(EditPersonalInfoFragment fragment) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Promo fragments go through BasePromoFragment, which receives no LanguageProvider, unlike
         * the BaseFragment chain. Code in this base cannot rely on a language provider being set.
         */
        private SuperPowerPromoFragment injectSuperPowerPromoFragment(SuperPowerPromoFragment fragment) {
            BasePromoFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BasePromoFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            BasePromoFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            // Among the promo screens, only this one and the B2B variant receive an
            // AnalyticsManager. The two "plus" promo fragments below get the base fields only.
            SuperPowerPromoFragment_MembersInjector.injectAnalyticsManager(fragment, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
            return fragment;
        }

        private EditPinCodeFragment injectEditPinCodeFragment(EditPinCodeFragment fragment) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Only the three BasePromoFragment fields are set. There is no analytics manager and no
         * language provider here.
         */
        private SuperPowerPromoPlusCatfishFragment injectSuperPowerPromoPlusCatfishFragment(SuperPowerPromoPlusCatfishFragment fragment) {
            BasePromoFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BasePromoFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            BasePromoFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            return fragment;
        }

        private EditProfilePasswordFragment injectEditProfilePasswordFragment(EditProfilePasswordFragment fragment) {
            BaseFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * The same three base fields as the catfish variant, and nothing specific to this
         * subclass.
         */
        private SuperPowerPromoPlusFragment injectSuperPowerPromoPlusFragment(SuperPowerPromoPlusFragment fragment) {
            BasePromoFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BasePromoFragment_MembersInjector.injectOrientationManager(fragment, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            BasePromoFragment_MembersInjector.injectOrientationResolver(fragment, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * The language provider comes from the BottomPanelNavigationFragment base; resources and
         * profile style are fields declared on this panel itself.
         */
        private EpgBottomPanelFragment injectEpgBottomPanelFragment(EpgBottomPanelFragment fragment) {
            BottomPanelNavigationFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            EpgBottomPanelFragment_MembersInjector.injectResourcesProvider(fragment, (ResourcesProvider) SingletonCImpl.resourcesProviderProvider(singletonCImpl).get());
            EpgBottomPanelFragment_MembersInjector.injectProfileStyleProvider(fragment, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Only the language provider is injected. The support screen does not go through the
         * BaseFragment setters.
         */
        private SupportFragment injectSupportFragment(SupportFragment fragment) {
            SupportFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * The language provider is set through the AssetNavigationFragment base, and resources
         * through this fragment's own injector.
         */
        private EpgFullscreenFragment injectEpgFullscreenFragment(EpgFullscreenFragment fragment) {
            AssetNavigationFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            EpgFullscreenFragment_MembersInjector.injectResourcesProvider(fragment, (ResourcesProvider) SingletonCImpl.resourcesProviderProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Like the support screen, this dialog receives just a language provider through its own
         * injector.
         */
        private VendorPromoCodeBannerDialog injectVendorPromoCodeBannerDialog(VendorPromoCodeBannerDialog dialog) {
            VendorPromoCodeBannerDialog_MembersInjector.injectLanguageProvider(dialog, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            return dialog;
        }

        /**
         * This shares the BottomPanelNavigationFragment base with the EPG panel, but it also needs
         * the activity-level orientation helper and does not take a profile style provider.
         */
        private EpisodesBottomPanelFragment injectEpisodesBottomPanelFragment(EpisodesBottomPanelFragment fragment) {
            BottomPanelNavigationFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            // This is the only dependency here resolved through activityCImpl rather than
            // singletonCImpl, so it comes from the graph of the activity hosting this fragment.
            // Moving the binding to the singleton level would change which instance the fragment
            // receives.
            EpisodesBottomPanelFragment_MembersInjector.injectScreenOrientationHelper(fragment, (ScreenOrientationHelper) ActivityCImpl.screenOrientationHelperProvider(activityCImpl).get());
            EpisodesBottomPanelFragment_MembersInjector.injectResourcesProvider(fragment, (ResourcesProvider) SingletonCImpl.resourcesProviderProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * Only analytics is injected. None of the language, style or orientation fields are set on
         * this fragment.
         */
        private VendorPromoCodeSuccessFragment injectVendorPromoCodeSuccessFragment(VendorPromoCodeSuccessFragment fragment) {
            VendorPromoCodeSuccessFragment_MembersInjector.injectAnalyticsManager(fragment, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
            return fragment;
        }

        /**
         * The error screen receives a NetworkMonitor in addition to the language provider. It is
         * the only fragment shown that is given one.
         */
        private ErrorFragment injectErrorFragment(ErrorFragment fragment) {
            ErrorFragment_MembersInjector.injectLanguageProvider(fragment, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            ErrorFragment_MembersInjector.injectNetworkMonitor(fragment, (NetworkMonitor) SingletonCImpl.networkMonitorProvider(singletonCImpl).get());
            return fragment;
        }
    }
}

package com.ixdezo.android_avocado;

import androidx.fragment.app.Fragment;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.analytics.player.PlayerAnalyticsMetadataProviderImpl;
import com.ixdezo.android_avocado.analytics.player.SourceMetadataBuilder;
import com.ixdezo.android_avocado.base.BaseFragment_MembersInjector;
import com.ixdezo.android_avocado.base.content.BaseContentFragment_MembersInjector;
import com.ixdezo.android_avocado.base.event.navigation.GlobalNavigationActionHandler;
import com.ixdezo.android_avocado.base.group.BaseAssetGroupFragment_MembersInjector;
import com.ixdezo.android_avocado.base.orientation.OrientationManager;
import com.ixdezo.android_avocado.base.orientation.OrientationResolver;
import com.ixdezo.android_avocado.config.OrientationProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.di_new.AppModule_ProvideSportEventListDecoratorFactory;
import com.ixdezo.android_avocado.di_new.FragmentNavigationModule;
import com.ixdezo.android_avocado.di_new.feature.AuthModule;
import com.ixdezo.android_avocado.di_new.screens.BaseFragmentModule;
import com.ixdezo.android_avocado.di_new.screens.PaymentPackageDetailsFragmentModule;
import com.ixdezo.android_avocado.di_new.screens.StubsModule;
import com.ixdezo.android_avocado.feature.assetdetail.player.NextEpisodeControlsPlugin;
import com.ixdezo.android_avocado.feature.assetdetail.player.VodNextEpisodeViewUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerFragment;
import com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.InternalSerialSeasonsFragment;
import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.SerialSeasonsFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.assetdetail.trailer.MuteStateController;
import com.ixdezo.android_avocado.feature.auth.calback.LoginCallbackFragment;
import com.ixdezo.android_avocado.feature.auth.calback.LoginCallbackFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.auth.calback.LoginErrorNavigation;
import com.ixdezo.android_avocado.feature.chromecast.ChromeCastManager;
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaPagedController;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;
import com.ixdezo.android_avocado.feature.filter.FilterFragment;
import com.ixdezo.android_avocado.feature.filter.FilterFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.filter.FilterResultFragment;
import com.ixdezo.android_avocado.feature.filter.variant.FilterVariantFragment;
import com.ixdezo.android_avocado.feature.filter.variant.FilterVariantFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.home.HomeFragment;
import com.ixdezo.android_avocado.feature.live.error.providers.VodStubProvider;
import com.ixdezo.android_avocado.feature.live.ui.epg.LiveEpgFragment;
import com.ixdezo.android_avocado.feature.live.ui.epg.LiveEpgFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioFragment;
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;
import com.ixdezo.android_avocado.feature.sport.center.base.AbstractPeltaVioContentFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.PeltaVioEventsForCategoryFragment;
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.PeltaVioEventsForTypeFragment;
import com.ixdezo.android_avocado.feature.sport.center.tablet.PeltaVioEventsTabletFragment;
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsFragment;
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.sport.event.EventTimerUseCase;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.BasePromoFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.LightStartPromoFragment;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.LightStartPromoFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.LightStartPromoKidsFragment;
import com.ixdezo.android_avocado.feature.videoplayer.BaseVideoPlayerFragment_MembersInjector;
import com.ixdezo.android_avocado.feature.videoplayer.mapper.ExoInfoMapper;
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper;
import com.ixdezo.android_avocado.feature.videoplayer.pip.ChangeConfigurationDetector;
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipPlayerStateMapper;
import com.ixdezo.android_avocado.feature.videoplayer.pip.PipVideoManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore;
import tv.oneplusone.player.core.refactor.plugin.PluginManager;
import tv.oneplusone.player.debug.panel.PlayerMireTo;
import tv.oneplusone.player.ui.mobile.settings.applier.factory.VodPlayerSettingApplierFactory;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

    private static final class FragmentCImpl extends App_HiltComponents.FragmentC {

        private Provider firstProvider;

        private Provider vodStubProvider;

        private Provider loginErrorNavigationProvider;

        private Provider phoneSelectorProvider;

        private Provider contentAreaPagedControllerProvider;

        private Provider contentAreaControllerProvider;

        /**
         * This is a self-reference passed to each SwitchingProvider in initialize, so a provider
         * can reach the fragment-level state of the component that owns it.
         */
        private final FragmentCImpl fragmentCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityImpl;

        private final StubsModule stubsModule;

        private final Fragment fragment;

        private final FragmentNavigationModule fragmentNavigationModule;

        private final AuthModule authModule;

        private final BaseFragmentModule baseFragmentModule;

        private final PaymentPackageDetailsFragmentModule paymentPackageDetailsFragmentModule;

        /**
         * Builds the fragment-level providers. Each SwitchingProvider gets all four component
         * references plus an integer id, and the id picks which binding it constructs. Wrapping it
         * in DoubleCheck.provider means the binding is created lazily on the first get() and the
         * same instance comes back on every later get() from this component. These fields must be
         * set before any inject method below runs, because those methods call get() on them
         * directly and would throw NullPointerException on an unset field.
         */
        private void initialize(
                AuthModule authModule,
                BaseFragmentModule baseFragmentModule,
                FragmentNavigationModule fragmentNavigationModule,
                PaymentPackageDetailsFragmentModule paymentPackageDetailsFragmentModule,
                StubsModule stubsModule,
                Fragment fragmentParam) {
            // The ids are not assigned in field order: this one is 1 and the next is 0. The cast
            // at each call site, such as the VodStubProvider cast in the VodPlayerFragment
            // injector, depends on each field keeping the id of its own binding. Swapping two ids
            // would hand out the wrong object and fail with ClassCastException at the cast.
            this.firstProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityImpl, fragmentCImpl, 1));
            this.vodStubProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityImpl, fragmentCImpl, 0));
            this.loginErrorNavigationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityImpl, fragmentCImpl, 2));
            this.phoneSelectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityImpl, fragmentCImpl, 3));
            this.contentAreaPagedControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityImpl, fragmentCImpl, 4));
            // Assignment order among these lines does not matter, because DoubleCheck delays
            // construction until the first get(). A binding that depends on another fragment-level
            // binding is resolved at that moment, not here.
            this.contentAreaControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityImpl, fragmentCImpl, 5));
        }

        /**
         * Static accessor that returns the field as stored by this instance, with no copy. It
         * gives code outside the instance, which holds only a FragmentCImpl reference, read access
         * to per-fragment state.
         */
        static AuthModule getAuthModule(FragmentCImpl impl) {
            return impl.authModule;
        }

        static BaseFragmentModule getBaseFragmentModule(FragmentCImpl impl) {
            return impl.baseFragmentModule;
        }

        static Fragment getFragment(FragmentCImpl impl) {
            return impl.fragment;
        }

        static FragmentNavigationModule getFragmentNavigationModule(FragmentCImpl impl) {
            return impl.fragmentNavigationModule;
        }

        static PaymentPackageDetailsFragmentModule getPaymentPackageDetailsFragmentModule(FragmentCImpl impl) {
            return impl.paymentPackageDetailsFragmentModule;
        }

        /**
         * Returns the DoubleCheck-wrapped provider, so every caller shares the one lazily built
         * instance. It is null if read before initialize has run.
         */
        static Provider getFirstProvider(FragmentCImpl impl) {
            return impl.firstProvider;
        }

        static StubsModule getStubsModule(FragmentCImpl impl) {
            return impl.stubsModule;
        }

        /**
         * Base-class injectors run first, then the player base, then VodPlayerFragment's own
         * fields, following the class hierarchy. Each field is written exactly once per call.
         * Singleton-level values come from SingletonCImpl, and the stub provider comes from this
         * component's scoped provider, so it is shared by everything this component injects.
         */
        private VodPlayerFragment injectVodPlayerFragment2(VodPlayerFragment instance) {
            BaseFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(instance, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(instance, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            // Unlike the lines around it, this value and the catfish banner API below come from a
            // method call on SingletonCImpl, not from a provider get(). Whether the result is
            // shared is decided there.
            BaseVideoPlayerFragment_MembersInjector.injectExoPlayerController(instance, SingletonCImpl.exoPlayerController(singletonCImpl));
            BaseVideoPlayerFragment_MembersInjector.injectPlaybackSessionStore(instance, (PlaybackSessionStore) SingletonCImpl.playbackSessionStoreProvider(singletonCImpl).get());
            BaseVideoPlayerFragment_MembersInjector.injectPlayerAnalyticsMetadataProvider(instance,
                    (PlayerAnalyticsMetadataProviderImpl) SingletonCImpl.playerAnalyticsMetadataProviderProvider(singletonCImpl).get());
            BaseVideoPlayerFragment_MembersInjector.injectSourceMetadataBuilder(instance, (SourceMetadataBuilder) SingletonCImpl.sourceMetadataBuilderProvider(singletonCImpl).get());
            BaseVideoPlayerFragment_MembersInjector.injectCatfishBannerApi(instance, SingletonCImpl.catfishBannerApi(singletonCImpl));
            BaseVideoPlayerFragment_MembersInjector.injectExoInfoMapper(instance, (ExoInfoMapper) SingletonCImpl.exoInfoMapperProvider(singletonCImpl).get());
            BaseVideoPlayerFragment_MembersInjector.injectPipVideoManager(instance, (PipVideoManager) SingletonCImpl.pipVideoManagerProvider(singletonCImpl).get());
            BaseVideoPlayerFragment_MembersInjector.injectChangeConfigurationDetector(instance,
                    (ChangeConfigurationDetector) SingletonCImpl.changeConfigurationDetectorProvider(singletonCImpl).get());
            BaseVideoPlayerFragment_MembersInjector.injectChromeCastManager(instance, (ChromeCastManager) SingletonCImpl.chromeCastManagerProvider(singletonCImpl).get());
            BaseVideoPlayerFragment_MembersInjector.injectMuteStateController(instance, (MuteStateController) SingletonCImpl.muteStateControllerProvider(singletonCImpl).get());
            BaseVideoPlayerFragment_MembersInjector.injectPipPlayerStateMapper(instance, (PipPlayerStateMapper) SingletonCImpl.pipPlayerStateMapperProvider(singletonCImpl).get());
            BaseVideoPlayerFragment_MembersInjector.injectPlayerMireTo(instance, (PlayerMireTo) SingletonCImpl.playerMireToProvider(singletonCImpl).get());
            BaseVideoPlayerFragment_MembersInjector.injectPluginManager(instance, (PluginManager) SingletonCImpl.pluginManagerProvider(singletonCImpl).get());
            VodPlayerFragment_MembersInjector.injectVodPlayerSettingApplierFactory(instance, (VodPlayerSettingApplierFactory) SingletonCImpl.vodPlayerSettingApplierFactoryProvider(singletonCImpl).get());
            VodPlayerFragment_MembersInjector.injectResourcesProvider(instance, (ResourcesProvider) SingletonCImpl.resourcesProviderProvider(singletonCImpl).get());
            VodPlayerFragment_MembersInjector.injectFreeAccessFeatureProvider(instance, (FreeAccessFeatureProvider) SingletonCImpl.freeAccessFeatureProviderProvider(singletonCImpl).get());
            VodPlayerFragment_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.authRepositoryProvider(singletonCImpl).get());
            VodPlayerFragment_MembersInjector.injectNextEpisodeControlsPlugin(instance, createNextEpisodeControlsPlugin());
            // This is the scoped fragment-level instance from initialize, so repeated injections
            // through this component receive the same VodStubProvider.
            VodPlayerFragment_MembersInjector.injectVodStubProvider(instance, (VodStubProvider) vodStubProvider.get());
            VodPlayerFragment_MembersInjector.injectGlobalNavigationActionHandler(instance, (GlobalNavigationActionHandler) SingletonCImpl.globalNavigationActionHandlerProvider(singletonCImpl).get());
            return instance;
        }

        private EventDetailsFragment injectEventDetailsFragment2(EventDetailsFragment instance) {
            BaseFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(instance, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(instance, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            EventDetailsFragment_MembersInjector.injectEventTimerUseCase(instance, (EventTimerUseCase) SingletonCImpl.eventTimerUseCaseProvider(singletonCImpl).get());
            // This is the only dependency in this file taken from the activity component instead
            // of the singleton one. Its lifetime follows the ActivityCImpl this fragment component
            // was built with, not the application.
            EventDetailsFragment_MembersInjector.injectScreenOrientationHelper(instance, (ScreenOrientationHelper) ActivityCImpl.screenOrientationHelperProvider(activityImpl).get());
            EventDetailsFragment_MembersInjector.injectCatfishBannerApi(instance, SingletonCImpl.catfishBannerApi(singletonCImpl));
            return instance;
        }

        /**
         * Nothing caches this result. Every VodPlayerFragment injected through this component gets
         * its own NextEpisodeControlsPlugin and its own VodNextEpisodeViewUseCase, unlike
         * vodStubProvider, which returns one shared instance per component.
         */
        private NextEpisodeControlsPlugin createNextEpisodeControlsPlugin() {
            return new NextEpisodeControlsPlugin(new VodNextEpisodeViewUseCase());
        }

        /**
         * FilterFragment does not go through the BaseFragment injectors. Its only injected
         * dependency is the language provider, set through its own injector, so it gets no profile
         * style or orientation objects.
         */
        private FilterFragment injectFilterFragment2(FilterFragment instance) {
            FilterFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * This fragment takes the four BaseFragment dependencies, then the asset-group ones. It is
         * injected with no fragment-level provider, so nothing here is shared per component.
         */
        private FilterResultFragment injectFilterResultFragment2(FilterResultFragment instance) {
            BaseFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(instance, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(instance, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            BaseAssetGroupFragment_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.authRepositoryProvider(singletonCImpl).get());
            BaseAssetGroupFragment_MembersInjector.injectCatfishBannerApi(instance, SingletonCImpl.catfishBannerApi(singletonCImpl));
            return instance;
        }

        /**
         * This follows the same pattern as FilterFragment: only the language provider is injected,
         * through FilterVariantFragment's own injector.
         */
        private FilterVariantFragment injectFilterVariantFragment2(FilterVariantFragment instance) {
            FilterVariantFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            return instance;
        }

        private HomeFragment injectHomeFragment2(HomeFragment instance) {
            BaseFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(instance, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(instance, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            BaseContentFragment_MembersInjector.injectVibrator(instance, SingletonCImpl.vibrator(singletonCImpl));
            BaseContentFragment_MembersInjector.injectCatfishBannerApi(instance, SingletonCImpl.catfishBannerApi(singletonCImpl));
            // This reads the scoped fragment-level controller, so every HomeFragment injected
            // through this component gets the same ContentAreaPagedController instance.
            BaseContentFragment_MembersInjector.injectContentAreaPagedController(instance, (ContentAreaPagedController) contentAreaPagedControllerProvider.get());
            return instance;
        }

        /**
         * Only the profile style provider is set, through the serial-seasons injector. None of the
         * BaseFragment injectors apply here.
         */
        private InternalSerialSeasonsFragment injectInternalSerialSeasonsFragment2(
                InternalSerialSeasonsFragment instance) {
            SerialSeasonsFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * The promo base injector sets orientation manager before orientation resolver, the
         * reverse of the BaseFragment order. Each setter is independent, so the order carries no
         * dependency.
         */
        private LightStartPromoFragment injectLightStartPromoFragment2(
                LightStartPromoFragment instance) {
            BasePromoFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BasePromoFragment_MembersInjector.injectOrientationManager(instance, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            BasePromoFragment_MembersInjector.injectOrientationResolver(instance, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            LightStartPromoFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
            LightStartPromoFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * The kids variant reuses the LightStartPromoFragment injectors for analytics and
         * language, so it declares no injected fields of its own. Any field added only to the kids
         * class would need its own injector call here.
         */
        private LightStartPromoKidsFragment injectLightStartPromoKidsFragment2(
                LightStartPromoKidsFragment instance) {
            BasePromoFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BasePromoFragment_MembersInjector.injectOrientationManager(instance, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            BasePromoFragment_MembersInjector.injectOrientationResolver(instance, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            LightStartPromoFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
            LightStartPromoFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            return instance;
        }

        private LiveEpgFragment injectLiveEpgFragment2(LiveEpgFragment instance) {
            BaseFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(instance, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(instance, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            LiveEpgFragment_MembersInjector.injectResourcesProvider(instance, (ResourcesProvider) SingletonCImpl.resourcesProviderProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * The login error navigation comes from this component's scoped provider. The global
         * navigation handler comes from the singleton component, so the two have different
         * lifetimes.
         */
        private LoginCallbackFragment injectLoginCallbackFragment2(LoginCallbackFragment instance) {
            BaseFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(instance, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(instance, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            LoginCallbackFragment_MembersInjector.injectLoginErrorNavigation(instance, (LoginErrorNavigation) loginErrorNavigationProvider.get());
            LoginCallbackFragment_MembersInjector.injectGlobalNavigationActionHandler(instance,
                    (GlobalNavigationActionHandler) SingletonCImpl.globalNavigationActionHandlerProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * PeltaVioFragment shares the three match-center content dependencies with the page
         * fragments below. It is the only one of them that also receives a match-center UI
         * strategy.
         */
        private PeltaVioFragment injectPeltaVioFragment2(PeltaVioFragment instance) {
            BaseFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(instance, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(instance, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            AbstractPeltaVioContentFragment_MembersInjector.injectPeltaVioSharedDataProvider(instance,
                    (PeltaVioSharedDataProvider) SingletonCImpl.peltaVioSharedDataProviderProvider(singletonCImpl).get());
            AbstractPeltaVioContentFragment_MembersInjector.injectOrientationProvider(instance,
                    (OrientationProvider) SingletonCImpl.orientationProviderProvider(singletonCImpl).get());
            // The decorator comes from a direct call to the module factory with the app module,
            // not from a stored provider, so that method runs again on every injection. Nothing
            // here keeps the result between fragments.
            AbstractPeltaVioContentFragment_MembersInjector.injectSportEventListDecorator(instance,
                    AppModule_ProvideSportEventListDecoratorFactory.provideSportEventListDecorator(SingletonCImpl.getAppModule(singletonCImpl)));
            PeltaVioFragment_MembersInjector.injectPeltaVioUiStrategy(instance, SingletonCImpl.peltaVioUiStrategy(singletonCImpl));
            return instance;
        }

        /**
         * This is the same injection sequence as PeltaVioFragment, minus the UI strategy. Keep
         * the three match-center content setters aligned across all four match-center injectors.
         */
        private PeltaVioEventsForCategoryFragment injectPeltaVioEventsForCategoryFragment2(
                PeltaVioEventsForCategoryFragment instance) {
            BaseFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(instance, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(instance, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            AbstractPeltaVioContentFragment_MembersInjector.injectPeltaVioSharedDataProvider(instance,
                    (PeltaVioSharedDataProvider) SingletonCImpl.peltaVioSharedDataProviderProvider(singletonCImpl).get());
            AbstractPeltaVioContentFragment_MembersInjector.injectOrientationProvider(instance,
                    (OrientationProvider) SingletonCImpl.orientationProviderProvider(singletonCImpl).get());
            AbstractPeltaVioContentFragment_MembersInjector.injectSportEventListDecorator(instance,
                    AppModule_ProvideSportEventListDecoratorFactory.provideSportEventListDecorator(SingletonCImpl.getAppModule(singletonCImpl)));
            return instance;
        }

        private PeltaVioEventsForTypeFragment injectPeltaVioEventsForTypeFragment2(
                PeltaVioEventsForTypeFragment instance) {
            BaseFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(instance, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(instance, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            AbstractPeltaVioContentFragment_MembersInjector.injectPeltaVioSharedDataProvider(instance,
                    (PeltaVioSharedDataProvider) SingletonCImpl.peltaVioSharedDataProviderProvider(singletonCImpl).get());
            AbstractPeltaVioContentFragment_MembersInjector.injectOrientationProvider(instance,
                    (OrientationProvider) SingletonCImpl.orientationProviderProvider(singletonCImpl).get());
            AbstractPeltaVioContentFragment_MembersInjector.injectSportEventListDecorator(instance,
                    AppModule_ProvideSportEventListDecoratorFactory.provideSportEventListDecorator(SingletonCImpl.getAppModule(singletonCImpl)));
            return instance;
        }

        /**
         * The tablet events fragment takes the same dependency set as the mobile page fragments.
         * Nothing in this injector depends on the device type.
         */
        private PeltaVioEventsTabletFragment injectPeltaVioEventsTabletFragment2(
                PeltaVioEventsTabletFragment instance) {
            BaseFragment_MembersInjector.injectLanguageProvider(instance, (LanguageProvider) SingletonCImpl.languageProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectProfileStyleProvider(instance, (ProfileStyleProvider) SingletonCImpl.profileStyleProviderProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationResolver(instance, (OrientationResolver) SingletonCImpl.orientationResolverProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectOrientationManager(instance, (OrientationManager) SingletonCImpl.orientationManagerProvider(singletonCImpl).get());
            AbstractPeltaVioContentFragment_MembersInjector.injectPeltaVioSharedDataProvider(instance,
                    (PeltaVioSharedDataProvider) SingletonCImpl.peltaVioSharedDataProviderProvider(singletonCImpl).get());
            AbstractPeltaVioContentFragment_MembersInjector.injectOrientationProvider(instance,
                    (OrientationProvider) SingletonCImpl.orientationProviderProvider(singletonCImpl).get());
            AbstractPeltaVioContentFragment_MembersInjector.injectSportEventListDecorator(instance,
                    AppModule_ProvideSportEventListDecoratorFactory.provideSportEventListDecorator(SingletonCImpl.getAppModule(singletonCImpl)));
            return instance;
        }
    }
}

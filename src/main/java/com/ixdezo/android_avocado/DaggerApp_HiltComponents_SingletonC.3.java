package com.ixdezo.android_avocado;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android.data.util.logger.factory.LoggerFactory;
import com.ixdezo.android.domain.repository.menu.settings.language.LanguageRepository;
import com.ixdezo.android.domain.repository.promocode.PromoCodeRepository;
import com.ixdezo.android.domain.repository.search.SearchRepository;
import com.ixdezo.android_avocado.config.ConfigProvider;
import com.ixdezo.android_avocado.di_new.AppLazyModule;
import com.ixdezo.android_avocado.di_new.AppModule;
import com.ixdezo.android_avocado.di_new.ChromeCastModule;
import com.ixdezo.android_avocado.di_new.DebugModule;
import com.ixdezo.android_avocado.di_new.DebugModule_ProvidesFlipperInitializerFactory;
import com.ixdezo.android_avocado.di_new.DeepLinksModule;
import com.ixdezo.android_avocado.di_new.Initializer;
import com.ixdezo.android_avocado.di_new.LoggingModule;
import com.ixdezo.android_avocado.di_new.MapperModule;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesVodPreviewMapperFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerConfiguratorModule;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule;
import com.ixdezo.android_avocado.di_new.NetworkModule;
import com.ixdezo.android_avocado.di_new.PagingModule;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule;
import com.ixdezo.android_avocado.di_new.RepositoryModule;
import com.ixdezo.android_avocado.di_new.RepositoryModule_ProvidesLanguageRepositoryFactory;
import com.ixdezo.android_avocado.di_new.UiMapperModule;
import com.ixdezo.android_avocado.di_new.UseCaseModule;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesActivatePromoCodeUseCaseFactory;
import com.ixdezo.android_avocado.di_new.feature.CommonModule;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule;
import com.ixdezo.android_avocado.di_new.feature.NotificationModule;
import com.ixdezo.android_avocado.di_new.feature.StyleConfigurationModule;
import com.ixdezo.android_avocado.di_new.feature.SubscriptionModule;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule;
import com.ixdezo.android_avocado.di_new.wildwire.WildwireApiModule;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider;
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.IxveTixTypeMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.ContentGroupPosterMapper;
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper;
import com.ixdezo.android_avocado.feature.download.ExternalStorageStateChangeReceiver;
import com.ixdezo.android_avocado.feature.download.ExternalStorageStateChangeReceiver_MembersInjector;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;
import com.ixdezo.android_avocado.feature.promocode.usecase.ActivatePromoCodeUseCase;
import com.ixdezo.android_avocado.feature.rate.RateActionListener;
import com.ixdezo.android_avocado.feature.sms.AvocadoSmsReceiver;
import com.ixdezo.android_avocado.feature.sms.AvocadoSmsReceiver_MembersInjector;
import com.ixdezo.android_avocado.service.topic.TagHandler;
import com.ixdezo.android_avocado.util.NetworkMonitor;
import com.ixdezo.tv.util.connection.ConnectionManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import tv.oneplusone.player.keepalive.KsStreamAliveKeeper;

/**
 * Outer holder for the application-level component. SingletonCImpl is the only implementation it
 * contains.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

    /**
     * Implementation of the application-wide component. Most bindings sit behind provider fields
     * filled by the initialize methods. The helper methods near the end build their result again
     * on every call.
     */
    private static final class SingletonCImpl extends App_HiltComponents.SingletonC {

        /**
         * The fields use the raw Provider type, so get() returns Object and every call site casts
         * to the expected type. A field paired with the wrong binding id fails only at runtime, as
         * a ClassCastException at that cast.
         */
        private Provider binding54Provider;

        private Provider binding211Provider;

        private Provider binding262Provider;

        private Provider binding210Provider;

        private Provider binding263Provider;

        private Provider binding212Provider;

        private Provider binding265Provider;

        private Provider configProviderProvider;

        private Provider binding213Provider;

        private Provider binding266Provider;

        private Provider binding214Provider;

        private Provider binding264Provider;

        private Provider binding215Provider;

        private Provider binding267Provider;

        private Provider binding216Provider;

        private Provider binding268Provider;

        private Provider binding218Provider;

        private Provider binding269Provider;

        private Provider binding114Provider;

        private Provider binding217Provider;

        private Provider binding270Provider;

        private Provider binding115Provider;

        private Provider binding220Provider;

        private Provider binding271Provider;

        private Provider binding222Provider;

        private Provider binding272Provider;

        private Provider binding223Provider;

        private Provider binding273Provider;

        private Provider binding224Provider;

        private Provider binding274Provider;

        private Provider searchRepositoryProvider;

        private Provider freeAccessFeatureProviderProvider;

        private Provider binding225Provider;

        private Provider binding275Provider;

        private Provider binding68Provider;

        private Provider binding221Provider;

        private Provider binding276Provider;

        private Provider binding69Provider;

        private Provider languageProviderProvider;

        private Provider binding219Provider;

        private Provider binding277Provider;

        private Provider binding226Provider;

        private Provider binding278Provider;

        private Provider binding175Provider;

        private Provider binding228Provider;

        private Provider binding280Provider;

        private Provider binding20Provider;

        private Provider binding72Provider;

        private Provider binding124Provider;

        private Provider binding176Provider;

        private Provider binding229Provider;

        private Provider binding281Provider;

        private Provider binding21Provider;

        private Provider rateActionListenerProvider;

        private Provider binding125Provider;

        private Provider binding177Provider;

        private Provider binding230Provider;

        private Provider binding279Provider;

        private Provider binding22Provider;

        private Provider binding74Provider;

        private Provider binding126Provider;

        private Provider binding178Provider;

        private Provider binding227Provider;

        private Provider promoCodeRepositoryProvider;

        private Provider binding23Provider;

        private Provider coreSchedulerProviderProvider;

        private Provider binding127Provider;

        private Provider binding179Provider;

        private Provider binding232Provider;

        private Provider binding283Provider;

        private Provider binding24Provider;

        private Provider tagHandlerProvider;

        private Provider binding128Provider;

        private Provider binding180Provider;

        private Provider binding231Provider;

        private Provider binding284Provider;

        private Provider binding25Provider;

        private Provider networkMonitorProvider;

        private Provider binding129Provider;

        private Provider binding181Provider;

        private Provider binding233Provider;

        private Provider binding285Provider;

        private Provider connectionManagerProvider;

        private Provider binding234Provider;

        private Provider binding286Provider;

        private Provider binding79Provider;

        private Provider binding235Provider;

        private Provider binding28Provider;

        private Provider loggerFactoryProvider;

        private Provider binding236Provider;

        private Provider binding237Provider;

        private Provider binding238Provider;

        private Provider initializerProvider;

        private Provider binding239Provider;

        private Provider binding241Provider;

        private Provider binding240Provider;

        private Provider binding242Provider;

        private Provider binding191Provider;

        private Provider binding243Provider;

        private Provider binding244Provider;

        private Provider binding37Provider;

        private Provider broadcastListenerProvider;

        private Provider binding245Provider;

        private Provider binding246Provider;

        private Provider binding195Provider;

        private Provider binding247Provider;

        private Provider ixveTixTypeMapperProvider;

        private Provider binding248Provider;

        private Provider binding145Provider;

        private Provider contentGroupPosterMapperProvider;

        private Provider binding249Provider;

        private Provider binding250Provider;

        private Provider binding251Provider;

        private Provider downloadStorageProviderProvider;

        private Provider binding200Provider;

        private Provider binding252Provider;

        private Provider binding201Provider;

        private Provider binding256Provider;

        private Provider binding202Provider;

        private Provider binding255Provider;

        private Provider binding203Provider;

        private Provider binding254Provider;

        private Provider binding152Provider;

        private Provider binding205Provider;

        private Provider binding253Provider;

        private Provider binding204Provider;

        private Provider binding257Provider;

        private Provider binding206Provider;

        private Provider binding258Provider;

        private Provider binding207Provider;

        private Provider binding259Provider;

        private Provider resourcesProviderProvider;

        private Provider binding208Provider;

        private Provider binding260Provider;

        private Provider binding53Provider;

        private Provider binding209Provider;

        private Provider binding261Provider;

        /**
         * This self-reference is passed to every SwitchingProvider so a binding can reach the
         * other provider fields of the same component. Because it is this, all bindings read one
         * shared set of providers.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * These module instances stay on the component because the helper methods below pass them
         * to static module factories on every call instead of going through a cached provider.
         */
        private final WildwireApiModule wildwireApiModule;

        private final DebugModule debugModule;

        private final MapperModule mapperModule;

        private final RepositoryModule repositoryModule;

        private final UseCaseModule useCaseModule;

        // Creates the double-checked singleton providers for bindings 200 to 286.
        private void initializeProviders200To286(AppLazyModule appLazyModule, AppModule appModule,
                ApplicationContextModule applicationContextModule, ChromeCastModule chromeCastModule,
                CommonModule commonModule, DebugModule debugModuleParam, DeepLinksModule deepLinksModule,
                DownloadModule downloadModule, LoggingModule loggingModule, MapperModule mapperModuleParam,
                MobilePlayerConfiguratorModule mobilePlayerConfiguratorModule,
                MobilePlayerModule mobilePlayerModule, NetworkModule networkModule,
                NotificationModule notificationModule, PagingModule pagingModule,
                RepositoryLazyModule repositoryLazyModule, RepositoryModule repositoryModuleParam,
                StyleConfigurationModule styleConfigurationModule, SubscriptionModule subscriptionModule,
                UiMapperModule uiMapperModule, UseCaseModule useCaseModuleParam,
                WildfireMapperModule wildfireMapperModule, WildwireApiModule wildwireApiModuleParam) {
            // DoubleCheck wraps each SwitchingProvider so a binding is built on the first get()
            // and the same instance is returned on every later call, even when several threads
            // make that first call together. Nothing is constructed in this method; it only
            // installs the wrappers.
            binding200Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 200));
            binding201Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 201));
            binding202Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 202));
            binding203Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 203));
            // Assignment order in this block, for example 205 before 204, does not affect
            // construction, because no get() runs here. What matters is that each field is
            // assigned before any code calls get() on it.
            binding205Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 205));
            binding204Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 204));
            binding206Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 206));
            binding207Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 207));
            binding208Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 208));
            binding209Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 209));
            binding211Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 211));
            binding210Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 210));
            binding212Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 212));
            binding213Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 213));
            binding214Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 214));
            binding215Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 215));
            binding216Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 216));
            binding218Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 218));
            binding217Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 217));
            binding220Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 220));
            binding222Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 222));
            binding223Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 223));
            binding224Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 224));
            binding225Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 225));
            binding221Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 221));
            binding219Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 219));
            binding226Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 226));
            binding228Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 228));
            binding229Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 229));
            binding230Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 230));
            binding227Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 227));
            binding232Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 232));
            binding231Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 231));
            binding233Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 233));
            binding234Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 234));
            binding235Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 235));
            binding236Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 236));
            binding237Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 237));
            binding238Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 238));
            binding239Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 239));
            binding241Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 241));
            binding240Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 240));
            binding242Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 242));
            binding243Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 243));
            binding244Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 244));
            binding245Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 245));
            binding246Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 246));
            binding247Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 247));
            binding248Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 248));
            binding249Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 249));
            binding250Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 250));
            binding251Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 251));
            binding252Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 252));
            binding256Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 256));
            binding255Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 255));
            binding254Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 254));
            binding253Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 253));
            binding257Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 257));
            binding258Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 258));
            binding259Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 259));
            binding260Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 260));
            binding261Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 261));
            binding262Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 262));
            binding263Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 263));
            binding265Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 265));
            binding266Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 266));
            binding264Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 264));
            binding267Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 267));
            binding268Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 268));
            binding269Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 269));
            binding270Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 270));
            binding271Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 271));
            binding272Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 272));
            binding273Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 273));
            binding274Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 274));
            binding275Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 275));
            binding276Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 276));
            binding277Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 277));
            binding278Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 278));
            binding280Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 280));
            binding281Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 281));
            binding279Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 279));
            // The field name breaks the bindingNNNProvider pattern, but the id still decides what
            // it yields: id 282 fills promoCodeRepositoryProvider. activatePromoCodeUseCase()
            // reads this field, so changing the number here changes what every promo code use case
            // receives.
            promoCodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 282));
            binding283Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 283));
            binding284Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 284));
            binding285Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 285));
            binding286Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 286));
        }

        /**
         * Not cached: each call runs the module method again, and no field keeps the result. The
         * four inputs come from the component's provider fields. A caller that needs one shared
         * mapper must keep the returned reference itself.
         */
        private VodPreviewMapper vodPreviewMapper() {
            return MapperModule_ProvidesVodPreviewMapperFactory.providesVodPreviewMapper(mapperModule,
                    (ContentGroupPosterMapper) contentGroupPosterMapperProvider.get(),
                    (IxveTixTypeMapper) ixveTixTypeMapperProvider.get(),
                    (ResourcesProvider) resourcesProviderProvider.get(),
                    (FreeAccessFeatureProvider) freeAccessFeatureProviderProvider.get());
        }

        /**
         * Sets the members of an App instance created outside this component and returns that same
         * instance. Any get() here may be the first one for its binding, so this call can start
         * construction of those bindings and their dependencies.
         */
        private App injectApp(App app) {
            App_MembersInjector.injectSearchRepository(app, (SearchRepository) searchRepositoryProvider.get());
            App_MembersInjector.injectRateActionListener(app, (RateActionListener) rateActionListenerProvider.get());
            App_MembersInjector.injectTagHandler(app, (TagHandler) tagHandlerProvider.get());
            App_MembersInjector.injectNetworkMonitor(app, (NetworkMonitor) networkMonitorProvider.get());
            App_MembersInjector.injectConnectionManager(app, (ConnectionManager) connectionManagerProvider.get());
            App_MembersInjector.injectConfigProvider(app, (ConfigProvider) configProviderProvider.get());
            App_MembersInjector.injectLoggerFactory(app, (LoggerFactory) loggerFactoryProvider.get());
            App_MembersInjector.injectInitializer(app, (Initializer) initializerProvider.get());
            // Obtained from debugModule on every injection through providesFlipperInitializer, not
            // through a provider field, so nothing in this component caches it.
            App_MembersInjector.injectFlipperInitializer(app,
                    DebugModule_ProvidesFlipperInitializerFactory.providesFlipperInitializer(debugModule));
            // initializer() and initializerProvider feed two different members. The provider's
            // instance goes to injectInitializer, and the result of this call goes to
            // injectAppInitializer.
            App_MembersInjector.injectAppInitializer(app, initializer());
            return app;
        }

        /**
         * The receiver is constructed outside this component, so its listener is set after
         * construction rather than passed to a constructor. The same instance is returned.
         */
        private AvocadoSmsReceiver injectAvocadoSmsReceiver(AvocadoSmsReceiver receiver) {
            AvocadoSmsReceiver_MembersInjector.injectBroadcastListener(receiver,
                    (AvocadoSmsReceiver.BroadcastListener) broadcastListenerProvider.get());
            return receiver;
        }

        /**
         * Same pattern as the SMS receiver: the storage provider is set on an existing instance,
         * and that instance is returned.
         */
        private ExternalStorageStateChangeReceiver injectExternalStorageStateChangeReceiver(
                ExternalStorageStateChangeReceiver receiver) {
            ExternalStorageStateChangeReceiver_MembersInjector.injectDownloadStorageProvider(receiver,
                    (DownloadStorageProvider) downloadStorageProviderProvider.get());
            return receiver;
        }

        /**
         * A new KsStreamAliveKeeper is built on every call, and requestExecutor() runs again each
         * time. Only the scheduler comes from a component provider field.
         */
        private KsStreamAliveKeeper ksStreamAliveKeeper() {
            return new KsStreamAliveKeeper(requestExecutor(), (CoreSchedulerProvider) coreSchedulerProviderProvider.get());
        }

        /**
         * Each call goes through the module factory again. The language provider comes from the
         * component's provider field.
         */
        private LanguageRepository languageRepository() {
            return RepositoryModule_ProvidesLanguageRepositoryFactory.providesLanguageRepository(repositoryModule,
                    (LanguageProvider) languageProviderProvider.get());
        }

        /**
         * The use case itself is not cached. The repository comes from
         * promoCodeRepositoryProvider, which is wrapped in DoubleCheck above, so every use case
         * built here sees the same repository instance.
         */
        private ActivatePromoCodeUseCase activatePromoCodeUseCase() {
            return UseCaseModule_ProvidesActivatePromoCodeUseCaseFactory.providesActivatePromoCodeUseCase(useCaseModule,
                    (PromoCodeRepository) promoCodeRepositoryProvider.get());
        }
    }
}

package com.ixdezo.android_avocado;

import com.ixdezo.android.core.network.RequestExecutor;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.data.feature.catfish.PromoCatfishBannerNameIdTransformer;
import com.ixdezo.android.data.storage.AppSettingsPrefs;
import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android.domain.manager.CatfishBannerManager;
import com.ixdezo.android.domain.network.PromoCampaignApi;
import com.ixdezo.android.domain.preference.PromoPreference;
import com.ixdezo.android.domain.providers.PromoBannerProvider;
import com.ixdezo.android.domain.repository.castcrew.CastCrewRepository;
import com.ixdezo.android.domain.repository.filter.FilterRepository;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android.domain.repository.profile.UserInMemoryStorage;
import com.ixdezo.android.domain.repository.subscription.OrderRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.promo.PromoSubscriptionBindHandler;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.di_new.AppLazyModule;
import com.ixdezo.android_avocado.di_new.AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory;
import com.ixdezo.android_avocado.di_new.AppModule;
import com.ixdezo.android_avocado.di_new.ChromeCastModule;
import com.ixdezo.android_avocado.di_new.DebugModule;
import com.ixdezo.android_avocado.di_new.DeepLinksModule;
import com.ixdezo.android_avocado.di_new.LoggingModule;
import com.ixdezo.android_avocado.di_new.MapperModule;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesCrewMemberMapperFactory;
import com.ixdezo.android_avocado.di_new.MapperModule_ProvidesCurrencyMapperFactory;
import com.ixdezo.android_avocado.di_new.MobilePlayerConfiguratorModule;
import com.ixdezo.android_avocado.di_new.MobilePlayerModule;
import com.ixdezo.android_avocado.di_new.NetworkModule;
import com.ixdezo.android_avocado.di_new.NetworkModule_ProvidesRequestExecutorFactory;
import com.ixdezo.android_avocado.di_new.PagingModule;
import com.ixdezo.android_avocado.di_new.RepositoryLazyModule;
import com.ixdezo.android_avocado.di_new.RepositoryModule;
import com.ixdezo.android_avocado.di_new.UiMapperModule;
import com.ixdezo.android_avocado.di_new.UseCaseModule;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesCrewInfoUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesPurchaseSubscriptionUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesReloadFiltersUseCaseFactory;
import com.ixdezo.android_avocado.di_new.UseCaseModule_ProvidesResetPinCodeStatusUseCaseFactory;
import com.ixdezo.android_avocado.di_new.feature.CommonModule;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule;
import com.ixdezo.android_avocado.di_new.feature.DownloadModule_ProvideCurrentDownloadCacheProviderFactory;
import com.ixdezo.android_avocado.di_new.feature.NotificationModule;
import com.ixdezo.android_avocado.di_new.feature.StyleConfigurationModule;
import com.ixdezo.android_avocado.di_new.feature.SubscriptionModule;
import com.ixdezo.android_avocado.di_new.feature.SubscriptionModule_ProvidesPurchaseResolverFactory;
import com.ixdezo.android_avocado.di_new.wildwire.WildfireMapperModule;
import com.ixdezo.android_avocado.di_new.wildwire.WildwireApiModule;
import com.ixdezo.android_avocado.downloads.preference.DownloadPreference;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider;
import com.ixdezo.android_avocado.downloads.storage.cache.CacheProvider;
import com.ixdezo.android_avocado.downloads.storage.cache.CurrentDownloadCacheProvider;
import com.ixdezo.android_avocado.feature.assetdetail.delegate.AssetActionDelegateImpl;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelContentItemMapper;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetLikeUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.PurchaseOrderCheckerUseCase;
import com.ixdezo.android_avocado.feature.catfish.DefaultCatfishBannerApi;
import com.ixdezo.android_avocado.feature.catfish.DefaultCatfishPromoBannerManager;
import com.ixdezo.android_avocado.feature.catfish.DefaultCatfishRegistrationManager;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetMetaDataUseCase;
import com.ixdezo.android_avocado.feature.crew.useCase.CrewInfoUseCase;
import com.ixdezo.android_avocado.feature.download.AppPreferencesPopupConditionResolver;
import com.ixdezo.android_avocado.feature.filter.usecase.ReloadFiltersUseCase;
import com.ixdezo.android_avocado.feature.pinProtection.ResetPinCodeStatusUseCase;
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiMapper;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;
import com.ixdezo.android_avocado.feature.subscription.model.CurrencyMapper;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchasePasswordRequirementUseCase;
import com.ixdezo.android_avocado.feature.subscription.useCase.PurchaseSubscriptionInteractor;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Root dependency graph of the app. The Builder collects module instances, and SingletonCImpl
 * holds every app-wide binding as a field of one component object.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
    /**
     * Each call returns a new, empty Builder. Builders share no state, so two builds made from two
     * builders produce two independent graphs.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only the application-context module has a setter here and must be supplied before build().
     * Every other module is created in build() with its no-argument constructor.
     */
    public static final class Builder {
        /**
         * Stays null until applicationContextModule(...) is called. build() does not default it
         * and refuses to proceed without it.
         */
        private ApplicationContextModule applicationContextModule;

        private AppLazyModule appLazyModule;

        private AppModule appModule;

        private ChromeCastModule chromeCastModule;

        private CommonModule commonModule;

        private DebugModule debugModule;

        private DeepLinksModule deepLinksModule;

        private DownloadModule downloadModule;

        private LoggingModule loggingModule;

        private MapperModule mapperModule;

        private MobilePlayerConfiguratorModule mobilePlayerConfiguratorModule;

        private MobilePlayerModule mobilePlayerModule;

        private NetworkModule networkModule;

        private NotificationModule notificationModule;

        private PagingModule pagingModule;

        private RepositoryLazyModule repositoryLazyModule;

        private RepositoryModule repositoryModule;

        private StyleConfigurationModule styleConfigurationModule;

        private SubscriptionModule subscriptionModule;

        private UiMapperModule uiMapperModule;

        private UseCaseModule useCaseModule;

        private WildfireMapperModule wildfireMapperModule;

        private WildwireApiModule wildwireApiModule;

        /**
         * Private, so builder() is the only way to get a Builder.
         */
        private Builder() {
        }

        /**
         * Calling this again replaces the previously stored module, so the last call wins. It
         * returns this so calls can be chained before build().
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.b(applicationContextModule);
            return this;
        }

        /**
         * Fills in every module still null, then hands all of them to a new SingletonCImpl.
         * Calling build() twice on one Builder gives two components that share the same module
         * objects but hold separate provider fields.
         */
        public App_HiltComponents.SingletonC build() {
            // The null check keeps a module already stored in the field from being replaced, so a
            // second build() reuses it.
            if (appLazyModule == null) {
                this.appLazyModule = new AppLazyModule();
            }
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            // Dagger's checkBuilderRequirement throws IllegalStateException naming
            // ApplicationContextModule when the setter was never called. By then appLazyModule and
            // appModule have already been created and stored. A later build() after setting the
            // context reuses those two instead of creating them again.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            if (chromeCastModule == null) {
                this.chromeCastModule = new ChromeCastModule();
            }
            if (commonModule == null) {
                this.commonModule = new CommonModule();
            }
            if (debugModule == null) {
                this.debugModule = new DebugModule();
            }
            if (deepLinksModule == null) {
                this.deepLinksModule = new DeepLinksModule();
            }
            if (downloadModule == null) {
                this.downloadModule = new DownloadModule();
            }
            if (loggingModule == null) {
                this.loggingModule = new LoggingModule();
            }
            if (mapperModule == null) {
                this.mapperModule = new MapperModule();
            }
            if (mobilePlayerConfiguratorModule == null) {
                this.mobilePlayerConfiguratorModule = new MobilePlayerConfiguratorModule();
            }
            if (mobilePlayerModule == null) {
                this.mobilePlayerModule = new MobilePlayerModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (notificationModule == null) {
                this.notificationModule = new NotificationModule();
            }
            if (pagingModule == null) {
                this.pagingModule = new PagingModule();
            }
            if (repositoryLazyModule == null) {
                this.repositoryLazyModule = new RepositoryLazyModule();
            }
            if (repositoryModule == null) {
                this.repositoryModule = new RepositoryModule();
            }
            if (styleConfigurationModule == null) {
                this.styleConfigurationModule = new StyleConfigurationModule();
            }
            if (subscriptionModule == null) {
                this.subscriptionModule = new SubscriptionModule();
            }
            if (uiMapperModule == null) {
                this.uiMapperModule = new UiMapperModule();
            }
            if (useCaseModule == null) {
                this.useCaseModule = new UseCaseModule();
            }
            if (wildfireMapperModule == null) {
                this.wildfireMapperModule = new WildfireMapperModule();
            }
            if (wildwireApiModule == null) {
                this.wildwireApiModule = new WildwireApiModule();
            }
            // Argument order follows the SingletonCImpl constructor's parameter list, not the
            // order the modules were defaulted above. Every module has a distinct type, so
            // swapping two arguments fails to compile rather than miswiring.
            return new SingletonCImpl(appLazyModule, appModule, applicationContextModule, chromeCastModule, commonModule, debugModule, deepLinksModule, downloadModule, loggingModule, mapperModule, mobilePlayerConfiguratorModule, mobilePlayerModule, networkModule, notificationModule, pagingModule, repositoryLazyModule, repositoryModule, styleConfigurationModule, subscriptionModule, uiMapperModule, useCaseModule, wildfireMapperModule, wildwireApiModule);
        }
    }

    /**
     * One instance of this class is the whole app-wide graph. Every binding kept in a field lives
     * exactly as long as this object. Module references are final and fixed at construction.
     */
    private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
        private final ApplicationContextModule applicationContextModule;

        private final AppModule appModule;

        private final AppLazyModule appLazyModule;

        private final RepositoryModule repositoryModule;

        private final StyleConfigurationModule styleConfigurationModule;

        private final WildfireMapperModule wildfireMapperModule;

        private final NotificationModule notificationModule;

        private final DownloadModule downloadModule;

        private final MobilePlayerModule mobilePlayerModule;

        private final WildwireApiModule wildwireApiModule;

        private final SubscriptionModule subscriptionModule;

        private final CommonModule commonModule;

        private final DeepLinksModule deepLinksModule;

        private final MapperModule mapperModule;

        private final NetworkModule networkModule;

        private final UiMapperModule uiMapperModule;

        private final DebugModule debugModule;

        private final RepositoryLazyModule repositoryLazyModule;

        private final ChromeCastModule chromeCastModule;

        private final UseCaseModule useCaseModule;

        private final LoggingModule loggingModule;

        private final PagingModule pagingModule;

        private final MobilePlayerConfiguratorModule mobilePlayerConfiguratorModule;

        /**
         * Holds the same object as this. As a final field initializer it is set before any
         * constructor body runs.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * The provider fields are raw and not final, and nothing in their declarations assigns
         * them. Any read before they are assigned yields null, and calling get() on it throws
         * NullPointerException. Because the type is raw, get() returns Object, and each call site
         * casts it. Pairing a field with the wrong cast surfaces only as a ClassCastException at
         * runtime.
         */
        private Provider bindingProvider1;
        private Provider bindingProvider2;
        private Provider bindingProvider3;
        /**
         * The number in a bindingProviderN name says nothing about the bound type. The only record
         * of what a field holds is the cast applied where get() is called.
         */
        private Provider analyticsManagerProvider;
        private Provider bindingProvider4;
        private Provider bindingProvider5;
        private Provider bindingProvider6;
        private Provider bindingProvider7;
        private Provider bindingProvider8;
        private Provider catfishBannerManagerProvider;
        private Provider bindingProvider9;
        private Provider bindingProvider10;
        private Provider bindingProvider11;
        private Provider bindingProvider12;
        private Provider bindingProvider13;
        private Provider bindingProvider14;
        private Provider bindingProvider15;
        private Provider bindingProvider16;
        private Provider bindingProvider17;
        private Provider bindingProvider18;
        private Provider bindingProvider19;
        private Provider bindingProvider20;
        private Provider bindingProvider21;
        private Provider bindingProvider22;
        private Provider bindingProvider23;
        private Provider bindingProvider24;
        private Provider bindingProvider25;
        private Provider bindingProvider26;
        private Provider bindingProvider27;
        private Provider bindingProvider28;
        private Provider authProviderProvider;
        private Provider bindingProvider29;
        private Provider bindingProvider30;
        private Provider bindingProvider31;
        private Provider bindingProvider32;
        private Provider bindingProvider33;
        private Provider bindingProvider34;
        private Provider promoCampaignApiProvider;
        private Provider bindingProvider35;
        private Provider bindingProvider36;
        private Provider bindingProvider37;
        private Provider bindingProvider38;
        private Provider bindingProvider39;
        private Provider bindingProvider40;
        private Provider bindingProvider41;
        private Provider bindingProvider42;
        private Provider bindingProvider43;
        private Provider bindingProvider44;
        private Provider bindingProvider45;
        private Provider promoPreferenceProvider;
        private Provider bindingProvider46;
        private Provider bindingProvider47;
        private Provider bindingProvider48;
        private Provider bindingProvider49;
        private Provider bindingProvider50;
        private Provider bindingProvider51;
        private Provider bindingProvider52;
        private Provider bindingProvider53;
        private Provider bindingProvider54;
        private Provider bindingProvider55;
        private Provider bindingProvider56;
        private Provider bindingProvider57;
        private Provider bindingProvider58;
        private Provider bindingProvider59;
        private Provider bindingProvider60;
        private Provider bindingProvider61;
        private Provider bindingProvider62;
        private Provider bindingProvider63;
        private Provider bindingProvider64;
        private Provider bindingProvider65;
        private Provider bindingProvider66;
        private Provider bindingProvider67;
        private Provider bindingProvider68;
        private Provider userInMemoryStorageProvider;
        private Provider bindingProvider69;
        private Provider bindingProvider70;
        private Provider bindingProvider71;
        private Provider bindingProvider72;
        private Provider userProfileTypeConfigurationManagerProvider;
        private Provider bindingProvider73;
        private Provider bindingProvider74;
        private Provider bindingProvider75;
        private Provider bindingProvider76;
        private Provider bindingProvider77;
        private Provider bindingProvider78;
        private Provider bindingProvider79;
        private Provider profileRepositoryProvider;
        private Provider bindingProvider80;
        private Provider bindingProvider81;
        private Provider bindingProvider82;
        private Provider bindingProvider83;
        private Provider bindingProvider84;
        private Provider bindingProvider85;
        private Provider bindingProvider86;
        private Provider bindingProvider87;
        private Provider bindingProvider88;
        private Provider bindingProvider89;
        private Provider okHttpClientProvider;
        private Provider bindingProvider90;
        private Provider bindingProvider91;
        private Provider castCrewRepositoryProvider;
        private Provider bindingProvider92;
        private Provider bindingProvider93;
        private Provider bindingProvider94;
        private Provider bindingProvider95;
        private Provider bindingProvider96;
        private Provider bindingProvider97;
        private Provider bindingProvider98;
        private Provider bindingProvider99;
        private Provider bindingProvider100;
        private Provider bindingProvider101;
        private Provider bindingProvider102;
        private Provider bindingProvider103;
        private Provider bindingProvider104;
        private Provider bindingProvider105;
        private Provider bindingProvider106;
        private Provider bindingProvider107;
        private Provider bindingProvider108;
        private Provider bindingProvider109;
        private Provider bindingProvider110;
        private Provider bindingProvider111;
        private Provider bindingProvider112;
        private Provider cacheProviderProvider;
        private Provider bindingProvider113;
        private Provider bindingProvider114;
        private Provider bindingProvider115;
        private Provider bindingProvider116;
        private Provider bindingProvider117;
        private Provider bindingProvider118;
        private Provider bindingProvider119;
        private Provider bindingProvider120;
        private Provider bindingProvider121;
        private Provider bindingProvider122;
        private Provider bindingProvider123;
        private Provider bindingProvider124;
        private Provider bindingProvider125;
        private Provider bindingProvider126;
        private Provider bindingProvider127;
        private Provider bindingProvider128;
        private Provider bindingProvider129;
        private Provider bindingProvider130;
        private Provider bindingProvider131;
        private Provider filterRepositoryProvider;
        private Provider bindingProvider132;
        private Provider bindingProvider133;
        private Provider bindingProvider134;
        private Provider bindingProvider135;
        private Provider bindingProvider136;
        private Provider bindingProvider137;
        private Provider bindingProvider138;
        private Provider bindingProvider139;
        private Provider bindingProvider140;
        private Provider bindingProvider141;
        private Provider bindingProvider142;
        private Provider bindingProvider143;
        private Provider bindingProvider144;
        private Provider bindingProvider145;
        private Provider bindingProvider146;
        private Provider bindingProvider147;
        private Provider bindingProvider148;
        private Provider bindingProvider149;
        private Provider bindingProvider150;
        private Provider bindingProvider151;
        private Provider bindingProvider152;
        private Provider bindingProvider153;
        private Provider bindingProvider154;
        private Provider bindingProvider155;
        private Provider bindingProvider156;
        private Provider bindingProvider157;
        private Provider bindingProvider158;
        private Provider bindingProvider159;
        private Provider bindingProvider160;
        private Provider bindingProvider161;
        private Provider bindingProvider162;
        private Provider bindingProvider163;
        private Provider bindingProvider164;
        private Provider bindingProvider165;
        private Provider bindingProvider166;
        private Provider bindingProvider167;
        private Provider bindingProvider168;
        private Provider bindingProvider169;
        private Provider bindingProvider170;
        private Provider bindingProvider171;
        private Provider bindingProvider172;
        private Provider bindingProvider173;
        private Provider bindingProvider174;
        private Provider bindingProvider175;
        private Provider promoBannersManagerProvider;
        private Provider bindingProvider176;
        private Provider bindingProvider177;
        private Provider bindingProvider178;
        private Provider bindingProvider179;
        private Provider bindingProvider180;
        private Provider bindingProvider181;
        private Provider bindingProvider182;
        private Provider bindingProvider183;
        private Provider bindingProvider184;
        private Provider bindingProvider185;
        private Provider bindingProvider186;
        private Provider bindingProvider187;
        private Provider bindingProvider188;
        private Provider bindingProvider189;
        private Provider bindingProvider190;
        private Provider bindingProvider191;
        private Provider bindingProvider192;
        private Provider bindingProvider193;
        private Provider bindingProvider194;
        private Provider bindingProvider195;
        private Provider bindingProvider196;
        private Provider bindingProvider197;
        private Provider bindingProvider198;
        private Provider bindingProvider199;
        private Provider bindingProvider200;
        private Provider bindingProvider201;
        private Provider bindingProvider202;
        private Provider bindingProvider203;
        private Provider bindingProvider204;
        private Provider bindingProvider205;
        private Provider bindingProvider206;
        private Provider bindingProvider207;
        private Provider bindingProvider208;
        private Provider bindingProvider209;
        private Provider bindingProvider210;
        private Provider bindingProvider211;
        private Provider bindingProvider212;
        private Provider bindingProvider213;
        private Provider downloadPreferenceProvider;
        private Provider bindingProvider214;
        private Provider bindingProvider215;
        private Provider bindingProvider216;
        private Provider bindingProvider217;
        private Provider bindingProvider218;
        private Provider bindingProvider219;
        private Provider bindingProvider220;
        private Provider bindingProvider221;
        private Provider bindingProvider222;
        private Provider downloadStorageProviderProvider;
        private Provider bindingProvider223;
        private Provider bindingProvider224;
        private Provider bindingProvider225;
        private Provider bindingProvider226;
        private Provider bindingProvider227;
        private Provider bindingProvider228;
        private Provider bindingProvider229;
        private Provider bindingProvider230;
        private Provider bindingProvider231;
        private Provider bindingProvider232;
        private Provider bindingProvider233;
        private Provider bindingProvider234;
        private Provider bindingProvider235;
        private Provider bindingProvider236;
        private Provider bindingProvider237;
        private Provider bindingProvider238;
        private Provider orderRepositoryProvider;
        private Provider bindingProvider239;
        private Provider bindingProvider240;
        private Provider bindingProvider241;
        private Provider bindingProvider242;
        private Provider bindingProvider243;
        private Provider bindingProvider244;
        private Provider bindingProvider245;
        private Provider bindingProvider246;
        private Provider bindingProvider247;
        private Provider bindingProvider248;
        private Provider bindingProvider249;
        private Provider bindingProvider250;
        private Provider bindingProvider251;
        private Provider bindingProvider252;
        private Provider bindingProvider253;
        private Provider bindingProvider254;
        private Provider bindingProvider255;
        private Provider bindingProvider256;
        private Provider bindingProvider257;
        private Provider bindingProvider258;
        private Provider bindingProvider259;
        private Provider resourcesProviderProvider;
        private Provider bindingProvider260;
        private Provider bindingProvider261;
        private Provider bindingProvider262;
        private Provider bindingProvider263;
        private Provider bindingProvider264;
        private Provider bindingProvider265;
        private Provider bindingProvider266;
        private Provider bindingProvider267;
        private Provider bindingProvider268;
        private Provider bindingProvider269;
        private Provider bindingProvider270;

        // Static accessors to the component's providers and private factory methods.
        static Provider accessBindingProvider9(SingletonCImpl impl) {
            return impl.bindingProvider9;
        }

        /**
         * Accessors of this shape hand out the Provider object itself, not a value. The caller
         * decides when, and how often, to call get(). The field is read at call time, so an
         * accessor used before assignment returns null.
         */
        static Provider accessBindingProvider248(SingletonCImpl impl) {
            return impl.bindingProvider248;
        }

        static Provider accessBindingProvider224(SingletonCImpl impl) {
            return impl.bindingProvider224;
        }

        static Provider accessOrderRepositoryProvider(SingletonCImpl impl) {
            return impl.orderRepositoryProvider;
        }

        static Provider accessBindingProvider269(SingletonCImpl impl) {
            return impl.bindingProvider269;
        }

        /**
         * Accessors that return an object delegate to an instance method on the given component.
         * Each call runs that method again rather than returning a stored result.
         */
        static AppPreferencesPopupConditionResolver accessAppPreferencesPopupConditionResolver(SingletonCImpl impl) {
            return impl.appPreferencesPopupConditionResolver();
        }

        static PromoBannerProvider accessPromoBannerProvider(SingletonCImpl impl) {
            return impl.promoBannerProvider();
        }

        /**
         * The repository comes from a shared provider field. The crew member mapper is obtained
         * from the mapper module's factory anew on every call.
         */
        private CrewInfoUseCase crewInfoUseCase() {
            return UseCaseModule_ProvidesCrewInfoUseCaseFactory.providesCrewInfoUseCase(useCaseModule,
                    (CastCrewRepository) castCrewRepositoryProvider.get(),
                    MapperModule_ProvidesCrewMemberMapperFactory.providesCrewMemberMapper(mapperModule));
        }

        /**
         * Two of the inputs come from provider fields. The third is produced by
         * orderSuggestionRepository() each time this method runs.
         */
        private PurchaseResolver purchaseResolver() {
            return SubscriptionModule_ProvidesPurchaseResolverFactory.providesPurchaseResolver(subscriptionModule,
                    (AuthProvider) authProviderProvider.get(), (PromoBannersManager) promoBannersManagerProvider.get(),
                    orderSuggestionRepository());
        }

        static Provider accessBindingProvider1(SingletonCImpl impl) {
            return impl.bindingProvider1;
        }

        static Provider accessBindingProvider19(SingletonCImpl impl) {
            return impl.bindingProvider19;
        }

        static Provider accessBindingProvider20(SingletonCImpl impl) {
            return impl.bindingProvider20;
        }

        static Provider accessBindingProvider226(SingletonCImpl impl) {
            return impl.bindingProvider226;
        }

        static Provider accessBindingProvider168(SingletonCImpl impl) {
            return impl.bindingProvider168;
        }

        static AppSettingsPrefs accessAppSettingsPrefs(SingletonCImpl impl) {
            return impl.appSettingsPrefs();
        }

        static PromoCatfishBannerNameIdTransformer accessPromoCatfishBannerNameIdTransformer(SingletonCImpl impl) {
            return impl.promoCatfishBannerNameIdTransformer();
        }

        /**
         * The only input taken from the graph is the ResourcesProvider. The mapper itself is
         * requested from the module factory on every call.
         */
        private CurrencyMapper currencyMapper() {
            return MapperModule_ProvidesCurrencyMapperFactory.providesCurrencyMapper(mapperModule,
                    (ResourcesProvider) resourcesProviderProvider.get());
        }

        /**
         * The eight arguments are passed positionally in the factory's parameter order. The types
         * are distinct, so a reordering is caught at compile time. The promo order id provider and
         * the password-requirement use case are built fresh for each call. The other six come from
         * provider fields.
         */
        private PurchaseSubscriptionInteractor purchaseSubscriptionInteractor() {
            return UseCaseModule_ProvidesPurchaseSubscriptionUseCaseFactory.providesPurchaseSubscriptionUseCase(useCaseModule,
                    (OrderRepository) orderRepositoryProvider.get(),
                    (PromoCampaignApi) promoCampaignApiProvider.get(),
                    (PromoBannersManager) promoBannersManagerProvider.get(),
                    AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory.providesAvocadoPromoOrderIdProvider(appLazyModule),
                    (UserProfileTypeConfigurationManager) userProfileTypeConfigurationManagerProvider.get(),
                    (AnalyticsManager) analyticsManagerProvider.get(), purchasePasswordRequirementUseCase());
        }

        static Provider accessBindingProvider124(SingletonCImpl impl) {
            return impl.bindingProvider124;
        }

        static Provider accessBindingProvider243(SingletonCImpl impl) {
            return impl.bindingProvider243;
        }

        static Provider accessBindingProvider108(SingletonCImpl impl) {
            return impl.bindingProvider108;
        }

        static Provider accessBindingProvider167(SingletonCImpl impl) {
            return impl.bindingProvider167;
        }

        static Provider accessBindingProvider6(SingletonCImpl impl) {
            return impl.bindingProvider6;
        }

        static AssetActionDelegateImpl accessAssetActionDelegateImpl(SingletonCImpl impl) {
            return impl.assetActionDelegateImpl();
        }

        static PromoSubscriptionBindHandler accessPromoSubscriptionBindHandler(SingletonCImpl impl) {
            return impl.promoSubscriptionBindHandler();
        }

        /**
         * All three inputs come from provider fields. Each call asks the download module factory
         * again.
         */
        private CurrentDownloadCacheProvider currentDownloadCacheProvider() {
            return DownloadModule_ProvideCurrentDownloadCacheProviderFactory.provideCurrentDownloadCacheProvider(downloadModule,
                    (DownloadPreference) downloadPreferenceProvider.get(),
                    (DownloadStorageProvider) downloadStorageProviderProvider.get(),
                    (CacheProvider) cacheProviderProvider.get());
        }

        /**
         * The factory receives only the filter repository, read from its provider at call time.
         */
        private ReloadFiltersUseCase reloadFiltersUseCase() {
            return UseCaseModule_ProvidesReloadFiltersUseCaseFactory.providesReloadFiltersUseCase(useCaseModule,
                    (FilterRepository) filterRepositoryProvider.get());
        }

        static Provider accessCacheProviderProvider(SingletonCImpl impl) {
            return impl.cacheProviderProvider;
        }

        static Provider accessBindingProvider195(SingletonCImpl impl) {
            return impl.bindingProvider195;
        }

        static Provider accessBindingProvider257(SingletonCImpl impl) {
            return impl.bindingProvider257;
        }

        static Provider accessBindingProvider131(SingletonCImpl impl) {
            return impl.bindingProvider131;
        }

        static Provider accessBindingProvider265(SingletonCImpl impl) {
            return impl.bindingProvider265;
        }

        static AssetLikeUseCase accessAssetLikeUseCase(SingletonCImpl impl) {
            return impl.assetLikeUseCase();
        }

        static PromoUiMapper accessPromoUiMapper(SingletonCImpl impl) {
            return impl.promoUiMapper();
        }

        /**
         * Every call constructs a new DefaultCatfishBannerApi with its own promo banner manager
         * and registration manager, because both helper methods below also use new. Java evaluates
         * arguments left to right, so the promo manager is built first. If it throws, the other
         * two are never created.
         */
        private DefaultCatfishBannerApi defaultCatfishBannerApi() {
            return new DefaultCatfishBannerApi(defaultCatfishPromoBannerManager(), defaultCatfishRegistrationManager(),
                    avocadoCatfishBannerProvider());
        }

        /**
         * The OkHttpClient is taken from its provider on each call and passed to the network
         * module factory together with the module instance.
         */
        private RequestExecutor requestExecutor() {
            return NetworkModule_ProvidesRequestExecutorFactory.providesRequestExecutor(networkModule,
                    (OkHttpClient) okHttpClientProvider.get());
        }

        static Provider accessBindingProvider49(SingletonCImpl impl) {
            return impl.bindingProvider49;
        }

        static Provider accessBindingProvider36(SingletonCImpl impl) {
            return impl.bindingProvider36;
        }

        static Provider accessBindingProvider75(SingletonCImpl impl) {
            return impl.bindingProvider75;
        }

        static Provider accessBindingProvider136(SingletonCImpl impl) {
            return impl.bindingProvider136;
        }

        static Provider accessBindingProvider33(SingletonCImpl impl) {
            return impl.bindingProvider33;
        }

        static AssetMetaDataUseCase accessAssetMetaDataUseCase(SingletonCImpl impl) {
            return impl.assetMetaDataUseCase();
        }

        static PurchaseOrderCheckerUseCase accessPurchaseOrderCheckerUseCase(SingletonCImpl impl) {
            return impl.purchaseOrderCheckerUseCase();
        }

        /**
         * Uses new on every call, so two callers never share a DefaultCatfishPromoBannerManager.
         * The dependencies taken from provider fields are as shared as those providers make them.
         * The two mapper/transformer helpers are invoked on each call.
         */
        private DefaultCatfishPromoBannerManager defaultCatfishPromoBannerManager() {
            return new DefaultCatfishPromoBannerManager((AuthProvider) authProviderProvider.get(),
                    (UserInMemoryStorage) userInMemoryStorageProvider.get(),
                    (AnalyticsManager) analyticsManagerProvider.get(), (PromoPreference) promoPreferenceProvider.get(),
                    promoCatfishBannerLockedUpPeriodMapper(), promoCatfishBannerNameIdTransformer(),
                    (CatfishBannerManager) catfishBannerManagerProvider.get());
        }

        /**
         * The repository is read from its provider on each call, and the use case comes from the
         * use-case module factory.
         */
        private ResetPinCodeStatusUseCase resetPinCodeStatusUseCase() {
            return UseCaseModule_ProvidesResetPinCodeStatusUseCaseFactory.providesResetPinCodeStatusUseCase(useCaseModule,
                    (ProfileRepository) profileRepositoryProvider.get());
        }

        static Provider accessDownloadStorageProviderProvider(SingletonCImpl impl) {
            return impl.downloadStorageProviderProvider;
        }

        static Provider accessBindingProvider207(SingletonCImpl impl) {
            return impl.bindingProvider207;
        }

        static Provider accessBindingProvider70(SingletonCImpl impl) {
            return impl.bindingProvider70;
        }

        static Provider accessBindingProvider268(SingletonCImpl impl) {
            return impl.bindingProvider268;
        }

        static Provider accessBindingProvider234(SingletonCImpl impl) {
            return impl.bindingProvider234;
        }

        static AssetModelContentItemMapper accessAssetModelContentItemMapper(SingletonCImpl impl) {
            return impl.assetModelContentItemMapper();
        }

        static PurchasePasswordRequirementUseCase accessPurchasePasswordRequirementUseCase(SingletonCImpl impl) {
            return impl.purchasePasswordRequirementUseCase();
        }

        /**
         * Uses new on every call. Its two dependencies are the same auth and analytics providers
         * the promo banner manager reads.
         */
        private DefaultCatfishRegistrationManager defaultCatfishRegistrationManager() {
            return new DefaultCatfishRegistrationManager((AuthProvider) authProviderProvider.get(),
                    (AnalyticsManager) analyticsManagerProvider.get());
        }
    }
}

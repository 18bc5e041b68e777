package com.ixdezo.android_avocado.di_new;

import app.avocado.RateEnvironment;
import app.content3.AssetRepository;
import app.subscription.order.SubscriptionOrderView;

import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannerConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import preferences.PromoPreferences;

import session.UserSessionState;

import tv.oneplusone.feature.banners.banner_provider.BannerSource;

/**
 * Factory for PromoBannerConverter, the widest binding in this group, with six
 * dependencies besides the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLazyModule_ProvidesPromoBannersManagerContractFactory implements Factory<PromoBannerConverter> {
    private final AppLazyModule module;
    private final Provider<RateEnvironment> configProvider;
    private final Provider<AssetRepository> assetRepositoryProvider;
    private final Provider<PromoPreferences> promoPreferencesProvider;
    private final Provider<SubscriptionOrderView> subscriptionOrderViewProvider;
    private final Provider<BannerSource> bannerSourceProvider;
    private final Provider<UserSessionState> userSessionStateProvider;
    
    /**
     * Providers are only stored here. None of the six is resolved until get() is called, so
     * building the factory does not construct the auth, config or repository objects.
     */
    public AppLazyModule_ProvidesPromoBannersManagerContractFactory(final AppLazyModule module, final Provider<RateEnvironment> configProvider, final Provider<AssetRepository> assetRepositoryProvider, final Provider<PromoPreferences> promoPreferencesProvider, final Provider<SubscriptionOrderView> subscriptionOrderViewProvider, final Provider<BannerSource> bannerSourceProvider, final Provider<UserSessionState> userSessionStateProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.assetRepositoryProvider = assetRepositoryProvider;
        this.promoPreferencesProvider = promoPreferencesProvider;
        this.subscriptionOrderViewProvider = subscriptionOrderViewProvider;
        this.bannerSourceProvider = bannerSourceProvider;
        this.userSessionStateProvider = userSessionStateProvider;
    }
    
    /**
     * Every call resolves all six providers in the listed order and passes the results to the
     * module. If any dependency is shared, that sharing comes from its provider, not from this
     * class.
     */
    @Override
    public PromoBannerConverter get() {
        return providePromoBannersManagerContract(this.module, this.configProvider.get(), this.assetRepositoryProvider.get(), this.promoPreferencesProvider.get(), this.subscriptionOrderViewProvider.get(), this.bannerSourceProvider.get(), this.userSessionStateProvider.get());
    }
    
    /**
     * Parameter order must match the module method exactly. The static form lets callers pass
     * instances they already hold without going through providers.
     */
    public static PromoBannerConverter providePromoBannersManagerContract(final AppLazyModule instance, final RateEnvironment configProvider, final AssetRepository assetRepository, final PromoPreferences promoPreferences, final SubscriptionOrderView subscriptionOrderView, final BannerSource bannerSource, final UserSessionState userSessionState) {
        return Preconditions.checkNotNullFromProvides(instance.providePromoBannersManagerContract(configProvider, assetRepository, promoPreferences, subscriptionOrderView, bannerSource, userSessionState));
    }
}

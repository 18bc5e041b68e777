package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android.domain.preference.PromoPreference;
import com.ixdezo.android.domain.providers.PromoBannerProvider;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android.domain.repository.subscription.OrderInMemoryStorage;
import com.ixdezo.android_avocado.config.ConfigProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManagerContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for PromoBannersManagerContract, the widest binding in this group, with eight
 * dependencies besides the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLazyModule_ProvidesPromoBannersManagerContractFactory implements Factory<PromoBannersManagerContract> {
    private final AppLazyModule module;
    private final Provider<AuthProvider> authProvider;
    private final Provider<ConfigProvider> configProvider;
    private final Provider<AssetRepository> assetRepositoryProvider;
    private final Provider<PromoPreference> promoPreferenceProvider;
    private final Provider<OrderInMemoryStorage> orderInMemoryStorageProvider;
    private final Provider<CoreSchedulerProvider> coreSchedulerProvider;
    private final Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;
    private final Provider<PromoBannerProvider> promoBannerProvider;
    
    /**
     * Providers are only stored here. None of the eight is resolved until get() is called, so
     * building the factory does not construct the auth, config or repository objects.
     */
    public AppLazyModule_ProvidesPromoBannersManagerContractFactory(final AppLazyModule module, final Provider<AuthProvider> authProvider, final Provider<ConfigProvider> configProvider, final Provider<AssetRepository> assetRepositoryProvider, final Provider<PromoPreference> promoPreferenceProvider, final Provider<OrderInMemoryStorage> orderInMemoryStorageProvider, final Provider<CoreSchedulerProvider> coreSchedulerProvider, final Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider, final Provider<PromoBannerProvider> promoBannerProvider) {
        this.module = module;
        this.authProvider = authProvider;
        this.configProvider = configProvider;
        this.assetRepositoryProvider = assetRepositoryProvider;
        this.promoPreferenceProvider = promoPreferenceProvider;
        this.orderInMemoryStorageProvider = orderInMemoryStorageProvider;
        this.coreSchedulerProvider = coreSchedulerProvider;
        this.userProfileTypeConfigurationManagerProvider = userProfileTypeConfigurationManagerProvider;
        this.promoBannerProvider = promoBannerProvider;
    }
    
    /**
     * Every call resolves all eight providers in the listed order and passes the results to the
     * module. If any dependency is shared, that sharing comes from its provider, not from this
     * class.
     */
    @Override
    public PromoBannersManagerContract get() {
        return providePromoBannersManagerContract(this.module, this.authProvider.get(), this.configProvider.get(), this.assetRepositoryProvider.get(), this.promoPreferenceProvider.get(), this.orderInMemoryStorageProvider.get(), this.coreSchedulerProvider.get(), this.userProfileTypeConfigurationManagerProvider.get(), this.promoBannerProvider.get());
    }
    
    /**
     * Parameter order must match the module method exactly. The static form lets callers pass
     * instances they already hold without going through providers.
     */
    public static PromoBannersManagerContract providePromoBannersManagerContract(final AppLazyModule instance, final AuthProvider authProvider, final ConfigProvider configProvider, final AssetRepository assetRepository, final PromoPreference promoPreference, final OrderInMemoryStorage orderInMemoryStorage, final CoreSchedulerProvider coreSchedulerProvider, final UserProfileTypeConfigurationManager userProfileTypeConfigurationManager, final PromoBannerProvider promoBannerProvider) {
        return Preconditions.checkNotNullFromProvides(instance.providePromoBannersManagerContract(authProvider, configProvider, assetRepository, promoPreference, orderInMemoryStorage, coreSchedulerProvider, userProfileTypeConfigurationManager, promoBannerProvider));
    }
}

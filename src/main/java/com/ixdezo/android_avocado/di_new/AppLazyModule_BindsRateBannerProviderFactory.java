/*
 * Produces a RateBannerProvider for the Dagger graph by passing an AvocadoConfig and a RateManager
 * to AppLazyModule.provideRateBannerProvider. Its shape matches the other rate factories: it
 * stores the module and the Providers, a static method calls the module and rejects a null result,
 * and get() feeds that method fresh Provider values.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.AvocadoConfig;
import com.ixdezo.android_avocado.feature.rate.RateBannerProvider;
import com.ixdezo.android_avocado.feature.rate.RateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AppLazyModule_BindsRateBannerProviderFactory implements Factory<RateBannerProvider> {
    private AppLazyModule module;

    private Provider<AvocadoConfig> configProvider;

    private Provider<RateManager> managerProvider;

    public AppLazyModule_BindsRateBannerProviderFactory(AppLazyModule module,
            Provider<AvocadoConfig> configProvider, Provider<RateManager> managerProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.managerProvider = managerProvider;
    }

    public static AppLazyModule_BindsRateBannerProviderFactory create(AppLazyModule module,
            Provider<AvocadoConfig> configProvider, Provider<RateManager> managerProvider) {
        return new AppLazyModule_BindsRateBannerProviderFactory(module, configProvider, managerProvider);
    }

    public static RateBannerProvider provideRateBannerProvider(AppLazyModule module,
            AvocadoConfig config, RateManager manager) {
        return Preconditions.checkNotNullFromProvides(module.provideRateBannerProvider(config, manager));
    }

    @Override
    public RateBannerProvider get() {
        // Nothing is cached here: two calls to get() make two module calls, and whether they
        // return the same RateBannerProvider depends on the module method and on the Providers.
        return provideRateBannerProvider(module, configProvider.get(), managerProvider.get());
    }
}

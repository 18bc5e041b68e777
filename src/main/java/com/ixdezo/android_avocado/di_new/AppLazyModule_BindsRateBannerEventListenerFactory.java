/*
 * Builds RateBannerEventListener instances for the Dagger graph from an AvocadoConfig and a
 * RateManager, the same two inputs the rate action listener factory uses, passed to
 * AppLazyModule.provideRateBannerEventListener. create and the constructor only store the module
 * and the two Providers; nothing is fetched until get() runs.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.AvocadoConfig;
import com.ixdezo.android_avocado.feature.rate.RateBannerEventListener;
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
public final class AppLazyModule_BindsRateBannerEventListenerFactory implements Factory<RateBannerEventListener> {
    private AppLazyModule module;

    private Provider<AvocadoConfig> configProvider;

    private Provider<RateManager> managerProvider;

    // The constructor accepts nulls without checking them; a null Provider only fails later, as a
    // NullPointerException inside get().
    public AppLazyModule_BindsRateBannerEventListenerFactory(AppLazyModule module,
            Provider<AvocadoConfig> configProvider, Provider<RateManager> managerProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.managerProvider = managerProvider;
    }

    public static AppLazyModule_BindsRateBannerEventListenerFactory create(AppLazyModule module,
            Provider<AvocadoConfig> configProvider, Provider<RateManager> managerProvider) {
        return new AppLazyModule_BindsRateBannerEventListenerFactory(module, configProvider, managerProvider);
    }

    public static RateBannerEventListener provideRateBannerEventListener(AppLazyModule module,
            AvocadoConfig config, RateManager manager) {
        // The module's result passes through Preconditions.checkNotNullFromProvides before it reaches the caller.
        return Preconditions.checkNotNullFromProvides(module.provideRateBannerEventListener(config, manager));
    }

    @Override
    public RateBannerEventListener get() {
        // Arguments are evaluated left to right, so the config Provider is asked before the
        // manager Provider; if the first throws, the second is never called and the module method
        // is not reached.
        return provideRateBannerEventListener(module, configProvider.get(), managerProvider.get());
    }
}

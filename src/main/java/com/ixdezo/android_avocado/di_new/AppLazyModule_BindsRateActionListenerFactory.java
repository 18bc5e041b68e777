/*
 * Supplies a RateActionListener to the Dagger graph. It hands an AvocadoConfig and a RateManager,
 * pulled from two Providers, to AppLazyModule.provideRateActionListener and checks that the result
 * is not null. The instance method get() does the pulling. The static provideRateActionListener
 * does the module call and the check, so code that already holds plain instances can call it
 * without a factory. No result is stored, so each get() asks the module again.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.AvocadoConfig;
import com.ixdezo.android_avocado.feature.rate.RateActionListener;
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
public final class AppLazyModule_BindsRateActionListenerFactory implements Factory<RateActionListener> {
    private AppLazyModule module;

    private Provider<AvocadoConfig> configProvider;

    private Provider<RateManager> managerProvider;

    public AppLazyModule_BindsRateActionListenerFactory(AppLazyModule module,
            Provider<AvocadoConfig> configProvider, Provider<RateManager> managerProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.managerProvider = managerProvider;
    }

    public static AppLazyModule_BindsRateActionListenerFactory create(AppLazyModule module,
            Provider<AvocadoConfig> configProvider, Provider<RateManager> managerProvider) {
        return new AppLazyModule_BindsRateActionListenerFactory(module, configProvider, managerProvider);
    }

    public static RateActionListener provideRateActionListener(AppLazyModule module,
            AvocadoConfig config, RateManager manager) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // a null listener never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(module.provideRateActionListener(config, manager));
    }

    @Override
    public RateActionListener get() {
        return provideRateActionListener(module, configProvider.get(), managerProvider.get());
    }
}

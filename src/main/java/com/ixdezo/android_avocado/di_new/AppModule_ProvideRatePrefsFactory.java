/*
 * Creates RatePrefs from an AvocadoConfigurationManager through AppModule.provideRatePrefs.
 * RatePrefs is the input of AppModule_ProvideRateRatePreferenceFactory, whose RatePreference feeds
 * the rate manager factory.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.RatePrefs;
import com.ixdezo.android_avocado.config.AvocadoConfigurationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRatePrefsFactory implements Factory<RatePrefs> {
    private final AppModule module;
    private final Provider<AvocadoConfigurationManager> avocadoConfigurationManagerProvider;
    
    public AppModule_ProvideRatePrefsFactory(final AppModule module, final Provider<AvocadoConfigurationManager> avocadoConfigurationManagerProvider) {
        this.module = module;
        this.avocadoConfigurationManagerProvider = avocadoConfigurationManagerProvider;
    }
    
    @Override
    public RatePrefs get() {
        // The configuration manager is fetched from its provider at call time, not when the
        // factory is constructed.
        return provideRatePrefs(this.module, this.avocadoConfigurationManagerProvider.get());
    }
    
    public static RatePrefs provideRatePrefs(final AppModule instance, final AvocadoConfigurationManager avocadoConfigurationManager) {
        // A null RatePrefs from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideRatePrefs(avocadoConfigurationManager));
    }
}

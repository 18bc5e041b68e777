/*
 * Turns RatePrefs into the RatePreference binding by passing the resolved RatePrefs to
 * AppModule.provideRatePreference. The result is one of the inputs of the RateManager factory.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.RatePrefs;
import prefs.RatePreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRateRatePreferenceFactory implements Factory<RatePreference> {
    private final AppModule module;
    private final Provider<RatePrefs> ratePrefsProvider;
    
    public AppModule_ProvideRateRatePreferenceFactory(final AppModule module, final Provider<RatePrefs> ratePrefsProvider) {
        this.module = module;
        this.ratePrefsProvider = ratePrefsProvider;
    }
    
    @Override
    public RatePreference get() {
        // Each get() resolves RatePrefs first, before the module is called. A null result then
        // throws NullPointerException.
        return provideRatePreference(this.module, this.ratePrefsProvider.get());
    }
    
    public static RatePreference provideRatePreference(final AppModule instance, final RatePrefs ratePrefs) {
        return Preconditions.checkNotNullFromProvides(instance.provideRatePreference(ratePrefs));
    }
}

/*
 * Dagger factory for PeltaVioSharedDataProvider. Each get() takes a SportPreference from the
 * provider and constructs a new PeltaVioSharedDataProvider with it.
 */
package com.ixdezo.android_avocado.feature.sport.center;

import com.ixdezo.android.domain.preference.SportPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PeltaVioSharedDataProvider_Factory implements Factory<PeltaVioSharedDataProvider> {
    public PeltaVioSharedDataProvider_Factory(Provider<SportPreference> provider) {
        this.provider = provider;
    }

    public static PeltaVioSharedDataProvider_Factory create(Provider<SportPreference> provider) {
        return new PeltaVioSharedDataProvider_Factory(provider);
    }

    @Override
    public PeltaVioSharedDataProvider get() {
        return newInstance((SportPreference)provider.get());
    }

    /**
     * Raw Provider, so get() casts its result to SportPreference.
     */
    private Provider provider;

    /**
     * Static constructor path, usable without a factory when a SportPreference is already at hand.
     */
    public static PeltaVioSharedDataProvider newInstance(SportPreference sportPreference) {
        return new PeltaVioSharedDataProvider(sportPreference);
    }
}

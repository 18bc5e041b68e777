/*
 * Supplies PeltaVioFragmentTabletUiDelegate instances from four providers. create wraps the
 * providers in a factory. get() pulls one value from each provider and hands them to newInstance.
 * newInstance calls the delegate constructor directly with values that are already resolved.
 */
package com.ixdezo.android_avocado.feature.sport.center.tablet;

import com.ixdezo.android_avocado.config.OrientationProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi;
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PeltaVioFragmentTabletUiDelegate_Factory implements Factory<PeltaVioFragmentTabletUiDelegate> {
    /**
     * The fields are declared in alphabetical order, but the constructor assigns each one by name,
     * so argument order follows the constructor signature: shared data, profile style, banner API,
     * orientation.
     */
    private Provider<CatfishBannerApi> catfishBannerApi;
    private Provider<OrientationProvider> orientationProvider;
    private Provider<ProfileStyleProvider> profileStyleProvider;
    private Provider<PeltaVioSharedDataProvider> sharedDataProvider;

    public PeltaVioFragmentTabletUiDelegate_Factory(Provider<PeltaVioSharedDataProvider> sharedDataProvider, Provider<ProfileStyleProvider> profileStyleProvider, Provider<CatfishBannerApi> catfishBannerApi, Provider<OrientationProvider> orientationProvider) {
        this.sharedDataProvider = sharedDataProvider;
        this.profileStyleProvider = profileStyleProvider;
        this.catfishBannerApi = catfishBannerApi;
        this.orientationProvider = orientationProvider;
    }

    /**
     * Static entry point that only forwards the four providers, in the same order, to the
     * constructor.
     */
    public static PeltaVioFragmentTabletUiDelegate_Factory create(Provider<PeltaVioSharedDataProvider> sharedDataProvider, Provider<ProfileStyleProvider> profileStyleProvider, Provider<CatfishBannerApi> catfishBannerApi, Provider<OrientationProvider> orientationProvider) {
        return new PeltaVioFragmentTabletUiDelegate_Factory(sharedDataProvider, profileStyleProvider, catfishBannerApi, orientationProvider);
    }

    /**
     * Builds a delegate without going through any provider, passing the arguments in the same
     * order as the delegate constructor.
     */
    public static PeltaVioFragmentTabletUiDelegate newInstance(PeltaVioSharedDataProvider peltaVioSharedDataProvider, ProfileStyleProvider profileStyleProvider2, CatfishBannerApi catfishBannerApi2, OrientationProvider orientationProvider2) {
        return new PeltaVioFragmentTabletUiDelegate(peltaVioSharedDataProvider, profileStyleProvider2, catfishBannerApi2, orientationProvider2);
    }

    @Override
    public PeltaVioFragmentTabletUiDelegate get() {
        // Each call queries every provider once, in constructor argument order, and returns a new
        // delegate; whether the arguments are shared between calls depends on each provider.
        return newInstance((PeltaVioSharedDataProvider) this.sharedDataProvider.get(), (ProfileStyleProvider) this.profileStyleProvider.get(), (CatfishBannerApi) this.catfishBannerApi.get(), (OrientationProvider) this.orientationProvider.get());
    }
}

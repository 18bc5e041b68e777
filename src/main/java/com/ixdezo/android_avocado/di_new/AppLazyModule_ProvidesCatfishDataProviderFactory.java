/*
 * Supplies a CatfishDataProvider to the Dagger graph by passing a ResourceProvider from the
 * app.resources2 package to AppLazyModule.provideCatfishDataProvider. The static
 * provideCatfishDataProvider does the module call and the null check, and get() supplies its
 * argument from the stored Provider.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.providers.catfish.CatfishDataProvider;
import app.resources2.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Every get() asks the module for a CatfishDataProvider again rather than
 * holding one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AppLazyModule_ProvidesCatfishDataProviderFactory implements Factory<CatfishDataProvider> {
    private AppLazyModule module;

    // Holds a Provider of app.resources2.ResourceProvider, a different type from the com.ixdezo
    // ResourcesProvider that other factories here take.
    private Provider<ResourceProvider> resourceProvider;

    public AppLazyModule_ProvidesCatfishDataProviderFactory(
            AppLazyModule module, Provider<ResourceProvider> resourceProvider) {
        this.module = module;
        this.resourceProvider = resourceProvider;
    }

    public static AppLazyModule_ProvidesCatfishDataProviderFactory create(
            AppLazyModule module, Provider<ResourceProvider> resourceProvider) {
        return new AppLazyModule_ProvidesCatfishDataProviderFactory(module, resourceProvider);
    }

    public static CatfishDataProvider provideCatfishDataProvider(AppLazyModule module, ResourceProvider resourceProvider) {
        // A null result from the module becomes a NullPointerException instead of a null
        // CatfishDataProvider.
        return Preconditions.checkNotNullFromProvides(module.provideCatfishDataProvider(resourceProvider));
    }

    @Override
    public CatfishDataProvider get() {
        return provideCatfishDataProvider(module, resourceProvider.get());
    }
}

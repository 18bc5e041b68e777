/*
 * Supplies a ContentAreaBannerMapperProvider to the Dagger graph by handing a ResourcesProvider to
 * AppLazyModule.provideContentAreaBannerMapperProvider. The static
 * provideContentAreaBannerMapperProvider calls the module and turns null into a
 * NullPointerException; get() feeds it the ResourcesProvider read from the stored Provider.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.util.ContentAreaBannerMapperProvider;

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
public final class AppLazyModule_ProvidesContentAreaBannerMapperProviderFactory implements Factory<ContentAreaBannerMapperProvider> {
    private AppLazyModule module;

    // Named resourcesProvider but typed Provider<ResourcesProvider>; its get() yields the
    // ResourcesProvider passed on to the module.
    private Provider<ResourcesProvider> resourcesProvider;

    public AppLazyModule_ProvidesContentAreaBannerMapperProviderFactory(
            AppLazyModule module, Provider<ResourcesProvider> resourcesProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
    }

    public static AppLazyModule_ProvidesContentAreaBannerMapperProviderFactory create(
            AppLazyModule module, Provider<ResourcesProvider> resourcesProvider) {
        return new AppLazyModule_ProvidesContentAreaBannerMapperProviderFactory(module, resourcesProvider);
    }

    public static ContentAreaBannerMapperProvider provideContentAreaBannerMapperProvider(
            AppLazyModule module, ResourcesProvider resourcesProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideContentAreaBannerMapperProvider(resourcesProvider));
    }

    @Override
    public ContentAreaBannerMapperProvider get() {
        // The Provider is asked on every call, so each mapper provider may be built over a
        // different ResourcesProvider if the Provider returns new ones.
        return provideContentAreaBannerMapperProvider(module, resourcesProvider.get());
    }
}

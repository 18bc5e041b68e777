/*
 * Supplies ProductContentAreaMapper. get() resolves a ResourceProvider and routes it through the
 * static method, which calls the module's provideProductContentAreaMapper and applies Dagger's
 * null check.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.wildfire.network.model.content.mapper.ProductContentAreaMapper;
import app.resources2.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for ProductContentAreaMapper. ResourceProvider is resolved on every get(), not when the
 * factory is constructed.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MapperModule_ProvidesProductContentAreaMapperFactory implements Factory<ProductContentAreaMapper> {
    private final MapperModule module;

    // The field is named resourcesProvider, but its type is ResourceProvider from app.resources2,
    // not the ResourcesProvider used by the other factories here.
    private final Provider<ResourceProvider> resourcesProvider;

    public MapperModule_ProvidesProductContentAreaMapperFactory(MapperModule module,
            Provider<ResourceProvider> resourcesProvider) {
        this.module = module;
        // Only the provider reference is stored.
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ProductContentAreaMapper get() {
        return provideProductContentAreaMapper(module, resourcesProvider.get());
    }

    // Static form for callers that already hold a ResourceProvider.
    public static ProductContentAreaMapper provideProductContentAreaMapper(MapperModule instance,
            ResourceProvider resourcesProvider) {
    // A null from the module method raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProductContentAreaMapper(resourcesProvider));
    }
}

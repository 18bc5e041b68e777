/*
 * Supplies CurrencyMapper. Each get() resolves a ResourcesProvider and passes it to the module's
 * provideCurrencyMapper. The static method returns the checked result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.feature.subscription.model.CurrencyMapper;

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
        "rawtypes"
})
public final class MapperModule_ProvidesCurrencyMapperFactory implements Factory<CurrencyMapper> {
    private final MapperModule module;

    // Held unresolved; looked up once per get().
    private final Provider<ResourcesProvider> resourcesProvider;

    public MapperModule_ProvidesCurrencyMapperFactory(MapperModule module,
            Provider<ResourcesProvider> resourcesProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public CurrencyMapper get() {
        return provideCurrencyMapper(module, resourcesProvider.get());
    }

    public static CurrencyMapper provideCurrencyMapper(MapperModule instance,
            ResourcesProvider resourcesProvider) {
    // checkNotNullFromProvides converts a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencyMapper(resourcesProvider));
    }
}

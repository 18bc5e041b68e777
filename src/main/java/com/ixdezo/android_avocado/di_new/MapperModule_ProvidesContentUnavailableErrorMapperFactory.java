/*
 * Supplies ContentUnavailableErrorMapper. Each get() resolves a ResourcesProvider and a
 * PromoOrderIdProvider and passes both to the module's provideContentUnavailableErrorMapper. Both
 * providers are stored unresolved and are looked up again on every call.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android_avocado.feature.subscription.contentError.ContentUnavailableErrorMapper;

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
public final class MapperModule_ProvidesContentUnavailableErrorMapperFactory implements Factory<ContentUnavailableErrorMapper> {
    private final MapperModule module;

    // The two providers are kept separate and resolved in argument order inside get().
    private final Provider<ResourcesProvider> resourcesProvider;

    private final Provider<PromoOrderIdProvider> promoOrderIdProvider;

    public MapperModule_ProvidesContentUnavailableErrorMapperFactory(MapperModule module,
            Provider<ResourcesProvider> resourcesProvider,
            Provider<PromoOrderIdProvider> promoOrderIdProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.promoOrderIdProvider = promoOrderIdProvider;
    }

    @Override
    public ContentUnavailableErrorMapper get() {
        // The resources provider is resolved before the promo order id provider, because Java
        // evaluates arguments left to right. If either lookup throws, the module method is not
        // called.
        return provideContentUnavailableErrorMapper(module, resourcesProvider.get(), promoOrderIdProvider.get());
    }

    public static ContentUnavailableErrorMapper provideContentUnavailableErrorMapper(MapperModule instance,
            ResourcesProvider resourcesProvider, PromoOrderIdProvider promoOrderIdProvider) {
    // A null mapper from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContentUnavailableErrorMapper(resourcesProvider, promoOrderIdProvider));
    }
}

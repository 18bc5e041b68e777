/*
 * Creates the PromoBannerCreator specialised for AvocadoPromoBanner by resolving a
 * ResourcesProvider and a PromoOrderIdProvider and passing both to
 * AppLazyModule.providePromoBannerCreator. The type argument is part of the binding key, so this
 * factory serves requests for PromoBannerCreator<AvocadoPromoBanner> specifically.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner;
import com.ixdezo.android.domain.model.billing.PromoBannerCreator;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLazyModule_ProvidesPromoBannerCreatorFactory implements Factory<PromoBannerCreator<AvocadoPromoBanner>> {
    private final AppLazyModule module;
    private final Provider<ResourcesProvider> resourcesProvider;
    /**
     * PromoOrderIdProvider is also a dependency of the analytics manager factory in this package.
     * Whether both receive the same object is decided by the component's binding for it, not here.
     */
    private final Provider<PromoOrderIdProvider> promoOrderIdProvider;
    
    public AppLazyModule_ProvidesPromoBannerCreatorFactory(final AppLazyModule module, final Provider<ResourcesProvider> resourcesProvider, final Provider<PromoOrderIdProvider> promoOrderIdProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.promoOrderIdProvider = promoOrderIdProvider;
    }
    
    @Override
    public PromoBannerCreator<AvocadoPromoBanner> get() {
        return providePromoBannerCreator(this.module, this.resourcesProvider.get(), this.promoOrderIdProvider.get());
    }
    
    public static PromoBannerCreator<AvocadoPromoBanner> providePromoBannerCreator(final AppLazyModule instance, final ResourcesProvider resourcesProvider, final PromoOrderIdProvider promoOrderIdProvider) {
        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.providePromoBannerCreator(resourcesProvider, promoOrderIdProvider));
    }
}

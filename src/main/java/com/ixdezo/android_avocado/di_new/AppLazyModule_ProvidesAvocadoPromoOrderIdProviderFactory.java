/*
 * Supplies a PromoOrderIdProvider to the Dagger graph from
 * AppLazyModule.providePromoOrderIdProvider, a module method with no arguments, so the factory
 * holds only the module. get() forwards to the static providePromoOrderIdProvider, which rejects a
 * null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.providers.PromoOrderIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory implements Factory<PromoOrderIdProvider> {
    private AppLazyModule module;

    public AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory(AppLazyModule module) {
        this.module = module;
    }

    public static AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory create(
            AppLazyModule module) {
        return new AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory(module);
    }

    public static PromoOrderIdProvider providePromoOrderIdProvider(AppLazyModule module) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null;
        // otherwise it returns the same reference unchanged.
        return Preconditions.checkNotNullFromProvides(module.providePromoOrderIdProvider());
    }

    @Override
    public PromoOrderIdProvider get() {
        return providePromoOrderIdProvider(module);
    }
}

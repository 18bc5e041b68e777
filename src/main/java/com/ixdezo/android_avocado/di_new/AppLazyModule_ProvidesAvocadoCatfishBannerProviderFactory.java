/*
 * Supplies an AvocadoCatfishBannerProvider to the Dagger graph by passing a CatfishDataProvider
 * and a CatfishBannerMapper to AppLazyModule.provideAvocadoCatfishBannerProvider. The
 * CatfishDataProvider input is the type that AppLazyModule_ProvidesCatfishDataProviderFactory
 * produces. get() reads both Providers, then the static method calls the module and rejects null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.feature.catfish.CatfishBannerMapper;
import com.ixdezo.android.domain.providers.catfish.CatfishDataProvider;
import com.ixdezo.android_avocado.feature.catfish.providers.AvocadoCatfishBannerProvider;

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
public final class AppLazyModule_ProvidesAvocadoCatfishBannerProviderFactory implements Factory<AvocadoCatfishBannerProvider> {
    private AppLazyModule module;

    // Despite its name, this field is a Provider of CatfishDataProvider, not the data provider
    // itself; calling get() on it yields the instance.
    private Provider<CatfishDataProvider> dataProvider;

    private Provider<CatfishBannerMapper> mapperProvider;

    public AppLazyModule_ProvidesAvocadoCatfishBannerProviderFactory(
            AppLazyModule module, Provider<CatfishDataProvider> dataProvider,
            Provider<CatfishBannerMapper> mapperProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.mapperProvider = mapperProvider;
    }

    public static AppLazyModule_ProvidesAvocadoCatfishBannerProviderFactory create(
            AppLazyModule module, Provider<CatfishDataProvider> dataProvider,
            Provider<CatfishBannerMapper> mapperProvider) {
        return new AppLazyModule_ProvidesAvocadoCatfishBannerProviderFactory(module, dataProvider, mapperProvider);
    }

    public static AvocadoCatfishBannerProvider provideAvocadoCatfishBannerProvider(
            AppLazyModule module, CatfishDataProvider dataProvider,
            CatfishBannerMapper mapper) {
        return Preconditions.checkNotNullFromProvides(module.provideAvocadoCatfishBannerProvider(dataProvider, mapper));
    }

    @Override
    public AvocadoCatfishBannerProvider get() {
        // The data Provider is read before the mapper Provider. Both are read again on every call,
        // since the factory keeps no result.
        return provideAvocadoCatfishBannerProvider(module, dataProvider.get(), mapperProvider.get());
    }
}

/*
 * Supplies an ElasticSearchDataMapper to the Dagger graph by handing an ElasticSearchDataProvider
 * to AppLazyModule.provideElasticSearchDataMapper. get() reads the data provider from its Provider
 * and passes it to the static provideElasticSearchDataMapper, which turns a null module result
 * into a NullPointerException.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.network.elasticsearch.ElasticSearchDataMapper;
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchDataProvider;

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
public final class AppLazyModule_ProvidesElasticSearchDataMapperFactory implements Factory<ElasticSearchDataMapper> {
    private AppLazyModule module;

    // Holds a Provider of ElasticSearchDataProvider, the type that
    // AppLazyModule_ProvidesDynamicElasticSearchDataProviderFactory produces; its get() yields the
    // instance.
    private Provider<ElasticSearchDataProvider> dataProviderProvider;

    public AppLazyModule_ProvidesElasticSearchDataMapperFactory(
            AppLazyModule module, Provider<ElasticSearchDataProvider> dataProviderProvider) {
        this.module = module;
        this.dataProviderProvider = dataProviderProvider;
    }

    public static AppLazyModule_ProvidesElasticSearchDataMapperFactory create(
            AppLazyModule module, Provider<ElasticSearchDataProvider> dataProviderProvider) {
        return new AppLazyModule_ProvidesElasticSearchDataMapperFactory(module, dataProviderProvider);
    }

    public static ElasticSearchDataMapper provideElasticSearchDataMapper(AppLazyModule module,
            ElasticSearchDataProvider dataProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideElasticSearchDataMapper(dataProvider));
    }

    @Override
    public ElasticSearchDataMapper get() {
        // Every call reads the data Provider again, so the mapper is built over whatever
        // ElasticSearchDataProvider it returns at that moment.
        return provideElasticSearchDataMapper(module, dataProviderProvider.get());
    }
}

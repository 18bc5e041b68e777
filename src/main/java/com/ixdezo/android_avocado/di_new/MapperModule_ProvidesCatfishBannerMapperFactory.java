/*
 * Supplies a CatfishBannerMapper typed for AvocadoPromoBanner and CatfishBanner.Promo. Each get()
 * resolves a CatfishDataProvider and passes it to the module's provideCatfishBannerMapper.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.feature.catfish.CatfishBannerMapper;
import com.ixdezo.android.domain.model.banner.catfish.CatfishBanner;
import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner;
import com.ixdezo.android.domain.providers.catfish.CatfishDataProvider;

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
public final class MapperModule_ProvidesCatfishBannerMapperFactory implements Factory<CatfishBannerMapper<AvocadoPromoBanner, CatfishBanner.Promo>> {
    private final MapperModule module;

    // Resolved only inside get(), once per call, never in the constructor.
    private final Provider<CatfishDataProvider> catfishDataProvider;

    public MapperModule_ProvidesCatfishBannerMapperFactory(MapperModule module,
            Provider<CatfishDataProvider> catfishDataProvider) {
        this.module = module;
        this.catfishDataProvider = catfishDataProvider;
    }

    @Override
    public CatfishBannerMapper<AvocadoPromoBanner, CatfishBanner.Promo> get() {
        // The static method returns the raw CatfishBannerMapper type, so this return assigns a raw
        // value to the parameterized type. The class-level unchecked and rawtypes suppressions
        // cover that assignment.
        return provideCatfishBannerMapper(module, catfishDataProvider.get());
    }

    public static CatfishBannerMapper provideCatfishBannerMapper(MapperModule instance,
            CatfishDataProvider catfishDataProvider) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideCatfishBannerMapper(catfishDataProvider));
    }
}

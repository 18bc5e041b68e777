/*
 * Supplies a CatfishBannerManager of CatfishBanner.Promo to the Dagger graph by handing a
 * PromoCatfishBannerDataStore and a PromoCatfishBannerNameIdTransformer to
 * AppLazyModule.provideCatfishBannerManager. get() reads the store Provider, then the transformer
 * Provider, and passes both to the static provideCatfishBannerManager, which rejects a null result
 * with a NullPointerException.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.feature.catfish.PromoCatfishBannerNameIdTransformer;
import com.ixdezo.android.domain.manager.CatfishBannerManager;
import com.ixdezo.android.domain.model.banner.catfish.CatfishBanner;
import com.ixdezo.android.domain.preference.data_store.PromoCatfishBannerDataStore;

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
public final class AppLazyModule_ProvidesCatfishBannerManagerFactory implements Factory<CatfishBannerManager<CatfishBanner.Promo>> {
    private AppLazyModule module;

    private Provider<PromoCatfishBannerDataStore> storeProvider;

    private Provider<PromoCatfishBannerNameIdTransformer> transformerProvider;

    // Stores the arguments as given; nulls are not rejected until get() uses them.
    public AppLazyModule_ProvidesCatfishBannerManagerFactory(
            AppLazyModule module, Provider<PromoCatfishBannerDataStore> storeProvider,
            Provider<PromoCatfishBannerNameIdTransformer> transformerProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
        this.transformerProvider = transformerProvider;
    }

    public static AppLazyModule_ProvidesCatfishBannerManagerFactory create(
            AppLazyModule module, Provider<PromoCatfishBannerDataStore> storeProvider,
            Provider<PromoCatfishBannerNameIdTransformer> transformerProvider) {
        return new AppLazyModule_ProvidesCatfishBannerManagerFactory(module, storeProvider, transformerProvider);
    }

    // Returns the raw CatfishBannerManager type while the class implements
    // Factory<CatfishBannerManager<CatfishBanner.Promo>>. The rawtypes and unchecked suppression
    // on the class covers this, so nothing here checks the banner type.
    public static CatfishBannerManager provideCatfishBannerManager(AppLazyModule module,
            PromoCatfishBannerDataStore store,
            PromoCatfishBannerNameIdTransformer transformer) {
        return Preconditions.checkNotNullFromProvides(module.provideCatfishBannerManager(store, transformer));
    }

    @Override
    public CatfishBannerManager get() {
        // Each call asks both Providers again and makes a new module call.
        return provideCatfishBannerManager(module, storeProvider.get(), transformerProvider.get());
    }
}

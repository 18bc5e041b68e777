/*
 * Supplies a PromoBannerProvider of AvocadoPromoBanner to the Dagger graph from five inputs: a
 * PromoOrderRepository, a LocalCache, an OrderInMemoryStorage, a PromoBannerCreator and a
 * PromoOrderIdProvider. get() reads the five Providers and passes the values to the static
 * providePromoBannerProvider, which calls AppLazyModule.providePromoBannerProvider and turns a
 * null result into a NullPointerException. The PromoOrderIdProvider input has the type that
 * AppLazyModule_ProvidesAvocadoPromoOrderIdProviderFactory supplies.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.local.LocalCache;
import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner;
import com.ixdezo.android.domain.model.billing.PromoBannerCreator;
import com.ixdezo.android.domain.providers.PromoBannerProvider;
import com.ixdezo.android.domain.providers.PromoOrderIdProvider;
import com.ixdezo.android.domain.repository.subscription.OrderInMemoryStorage;
import com.ixdezo.android.domain.repository.subscription.PromoOrderRepository;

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
public final class AppLazyModule_ProvidesAvocadoPromoBannerProviderFactory implements Factory<PromoBannerProvider<AvocadoPromoBanner>> {
    private AppLazyModule module;

    private Provider<PromoOrderRepository> promoOrderRepositoryProvider;

    private Provider<LocalCache> cacheProvider;

    private Provider<OrderInMemoryStorage> orderStorageProvider;

    private Provider<PromoBannerCreator> promoBannerCreatorProvider;

    // Despite the doubled name, this holds a Provider of PromoOrderIdProvider; its get() yields
    // the PromoOrderIdProvider itself.
    private Provider<PromoOrderIdProvider> promoOrderIdProviderProvider;

    // All five Providers are stored as given, with no null checks; a null one surfaces as a
    // NullPointerException from get().
    public AppLazyModule_ProvidesAvocadoPromoBannerProviderFactory(
            AppLazyModule module, Provider<PromoOrderRepository> promoOrderRepositoryProvider,
            Provider<LocalCache> cacheProvider, Provider<OrderInMemoryStorage> orderStorageProvider,
            Provider<PromoBannerCreator> promoBannerCreatorProvider,
            Provider<PromoOrderIdProvider> promoOrderIdProviderProvider) {
        this.module = module;
        this.promoOrderRepositoryProvider = promoOrderRepositoryProvider;
        this.cacheProvider = cacheProvider;
        this.orderStorageProvider = orderStorageProvider;
        this.promoBannerCreatorProvider = promoBannerCreatorProvider;
        this.promoOrderIdProviderProvider = promoOrderIdProviderProvider;
    }

    public static AppLazyModule_ProvidesAvocadoPromoBannerProviderFactory create(
            AppLazyModule module, Provider<PromoOrderRepository> promoOrderRepositoryProvider,
            Provider<LocalCache> cacheProvider, Provider<OrderInMemoryStorage> orderStorageProvider,
            Provider<PromoBannerCreator> promoBannerCreatorProvider,
            Provider<PromoOrderIdProvider> promoOrderIdProviderProvider) {
        return new AppLazyModule_ProvidesAvocadoPromoBannerProviderFactory(module, promoOrderRepositoryProvider, cacheProvider, orderStorageProvider, promoBannerCreatorProvider, promoOrderIdProviderProvider);
    }

    // This method, like get(), returns the raw PromoBannerProvider type, while the class declares
    // Factory<PromoBannerProvider<AvocadoPromoBanner>>. The unchecked and rawtypes suppression on
    // the class covers that conversion, so the compiler does not check the banner element type at
    // this point.
    public static PromoBannerProvider providePromoBannerProvider(AppLazyModule module,
            PromoOrderRepository promoOrderRepository, LocalCache cache,
            OrderInMemoryStorage orderStorage, PromoBannerCreator promoBannerCreator,
            PromoOrderIdProvider promoOrderIdProvider) {
        return Preconditions.checkNotNullFromProvides(module.providePromoBannerProvider(promoOrderRepository, cache, orderStorage, promoBannerCreator, promoOrderIdProvider));
    }

    @Override
    public PromoBannerProvider get() {
        // The Providers are asked in field order, repository first and id provider last, and each
        // call asks them all again.
        return providePromoBannerProvider(module, promoOrderRepositoryProvider.get(), cacheProvider.get(), orderStorageProvider.get(), promoBannerCreatorProvider.get(), promoOrderIdProviderProvider.get());
    }
}

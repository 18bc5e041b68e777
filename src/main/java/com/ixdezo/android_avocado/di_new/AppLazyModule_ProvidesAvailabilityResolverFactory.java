/*
 * Supplies an AvailabilityResolver to the Dagger graph, built by
 * AppLazyModule.provideAvailabilityResolver from nine dependencies: an AssetRepository, an
 * OfflineAssetRepository, an AssetsDb, an AnalyticsManager, a ResourcesProvider, a
 * PurchaseResolver, a ContentUnavailableErrorMapper, an AuthRepository and a
 * FreeAccessFeatureProvider. The constructor and create only store the module and the nine
 * Providers. get() reads every Provider in field order and hands the values to the static
 * provideAvailabilityResolver, which calls the module and turns a null result into a
 * NullPointerException. This factory takes the most inputs of those shown here, so a change to the
 * module method's signature touches the most code here.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.AvailabilityResolver;
import com.ixdezo.android_avocado.downloads.OfflineAssetRepository;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;
import com.ixdezo.android_avocado.feature.subscription.contentError.ContentUnavailableErrorMapper;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;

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
public final class AppLazyModule_ProvidesAvailabilityResolverFactory implements Factory<AvailabilityResolver> {
    private AppLazyModule module;

    private Provider<AssetRepository> repositoryProvider;

    private Provider<OfflineAssetRepository> offlineRepositoryProvider;

    private Provider<AssetsDb> assetsDbProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<ResourcesProvider> resourcesProviderProvider;

    private Provider<PurchaseResolver> purchaseResolverProvider;

    private Provider<ContentUnavailableErrorMapper> errorMapperProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    // Unlike its neighbours, this field lacks a second Provider suffix, yet it still holds a
    // Provider whose get() yields the FreeAccessFeatureProvider.
    private Provider<FreeAccessFeatureProvider> freeAccessProvider;

    // The parameters are stored without null checks; a null Provider only fails when get()
    // dereferences it.
    public AppLazyModule_ProvidesAvailabilityResolverFactory(
            AppLazyModule module, Provider<AssetRepository> repositoryProvider,
            Provider<OfflineAssetRepository> offlineRepositoryProvider,
            Provider<AssetsDb> assetsDbProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<ResourcesProvider> resourcesProviderProvider,
            Provider<PurchaseResolver> purchaseResolverProvider,
            Provider<ContentUnavailableErrorMapper> errorMapperProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<FreeAccessFeatureProvider> freeAccessProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.offlineRepositoryProvider = offlineRepositoryProvider;
        this.assetsDbProvider = assetsDbProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.resourcesProviderProvider = resourcesProviderProvider;
        this.purchaseResolverProvider = purchaseResolverProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.freeAccessProvider = freeAccessProvider;
    }

    public static AppLazyModule_ProvidesAvailabilityResolverFactory create(
            AppLazyModule module, Provider<AssetRepository> repositoryProvider,
            Provider<OfflineAssetRepository> offlineRepositoryProvider,
            Provider<AssetsDb> assetsDbProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<ResourcesProvider> resourcesProviderProvider,
            Provider<PurchaseResolver> purchaseResolverProvider,
            Provider<ContentUnavailableErrorMapper> errorMapperProvider,
            Provider<AuthRepository> authRepositoryProvider,
            Provider<FreeAccessFeatureProvider> freeAccessProvider) {
        // Static counterpart of the constructor that lets callers build the factory without a new
        // expression; it adds no checks of its own.
        return new AppLazyModule_ProvidesAvailabilityResolverFactory(module, repositoryProvider, offlineRepositoryProvider, assetsDbProvider, analyticsManagerProvider, resourcesProviderProvider, purchaseResolverProvider, errorMapperProvider, authRepositoryProvider, freeAccessProvider);
    }

    public static AvailabilityResolver provideAvailabilityResolver(AppLazyModule module,
            AssetRepository repository, OfflineAssetRepository offlineRepository,
            AssetsDb assetsDb, AnalyticsManager analyticsManager,
            ResourcesProvider resourcesProvider, PurchaseResolver purchaseResolver,
            ContentUnavailableErrorMapper errorMapper, AuthRepository authRepository,
            FreeAccessFeatureProvider freeAccessProvider) {
        // The nine values go to the module in this method's parameter order. A null resolver from
        // the module ends here as a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideAvailabilityResolver(repository, offlineRepository, assetsDb, analyticsManager, resourcesProvider, purchaseResolver, errorMapper, authRepository, freeAccessProvider));
    }

    @Override
    public AvailabilityResolver get() {
        // With nine Providers asked on each call, a failure in any one of them aborts get(). For
        // example, if the seventh (errorMapperProvider) throws, the first six have already been
        // asked, and the AuthRepository and FreeAccessFeatureProvider Providers never are.
        return provideAvailabilityResolver(module, repositoryProvider.get(), offlineRepositoryProvider.get(), assetsDbProvider.get(), analyticsManagerProvider.get(), resourcesProviderProvider.get(), purchaseResolverProvider.get(), errorMapperProvider.get(), authRepositoryProvider.get(), freeAccessProvider.get());
    }
}

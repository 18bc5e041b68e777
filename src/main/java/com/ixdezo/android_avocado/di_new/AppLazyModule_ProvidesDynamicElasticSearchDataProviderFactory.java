/*
 * Supplies an ElasticSearchDataProvider to the Dagger graph from five dependencies passed to
 * AppLazyModule.provideElasticSearchDataProvider: an AuthHolder, a
 * UserProfileTypeConfigurationManager, a ConnectionTypeProvider, a MemoryInfoProvider and a
 * WFHeadersProvider. get() reads the five Providers in that order and hands the values to the
 * static provideElasticSearchDataProvider, which rejects a null result. The ConnectionTypeProvider
 * input has the type that AppLazyModule_ProvidesConnectivityManagerFactory produces, and the
 * result has the type that AppLazyModule_ProvidesElasticSearchDataMapperFactory consumes.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.network.elasticsearch.ElasticSearchDataProvider;
import com.ixdezo.android.domain.auth.AuthHolder;
import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.util.ConnectionTypeProvider;
import com.ixdezo.android_avocado.util.memory.MemoryInfoProvider;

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
public final class AppLazyModule_ProvidesDynamicElasticSearchDataProviderFactory implements Factory<ElasticSearchDataProvider> {
    private AppLazyModule module;

    private Provider<AuthHolder> authHolderProvider;

    private Provider<UserProfileTypeConfigurationManager> profileTypeConfigurationManagerProvider;

    // Named like the value type but holding a Provider of ConnectionTypeProvider; the next field
    // follows the same pattern for MemoryInfoProvider.
    private Provider<ConnectionTypeProvider> connectionTypeProvider;

    private Provider<MemoryInfoProvider> memoryInfoProvider;

    private Provider<WFHeadersProvider> headersProvider;

    // Fields are assigned as given, with no null checks; a null Provider fails only when get()
    // calls it.
    public AppLazyModule_ProvidesDynamicElasticSearchDataProviderFactory(
            AppLazyModule module, Provider<AuthHolder> authHolderProvider,
            Provider<UserProfileTypeConfigurationManager> profileTypeConfigurationManagerProvider,
            Provider<ConnectionTypeProvider> connectionTypeProvider,
            Provider<MemoryInfoProvider> memoryInfoProvider,
            Provider<WFHeadersProvider> headersProvider) {
        this.module = module;
        this.authHolderProvider = authHolderProvider;
        this.profileTypeConfigurationManagerProvider = profileTypeConfigurationManagerProvider;
        this.connectionTypeProvider = connectionTypeProvider;
        this.memoryInfoProvider = memoryInfoProvider;
        this.headersProvider = headersProvider;
    }

    public static AppLazyModule_ProvidesDynamicElasticSearchDataProviderFactory create(
            AppLazyModule module, Provider<AuthHolder> authHolderProvider,
            Provider<UserProfileTypeConfigurationManager> profileTypeConfigurationManagerProvider,
            Provider<ConnectionTypeProvider> connectionTypeProvider,
            Provider<MemoryInfoProvider> memoryInfoProvider,
            Provider<WFHeadersProvider> headersProvider) {
        return new AppLazyModule_ProvidesDynamicElasticSearchDataProviderFactory(module, authHolderProvider, profileTypeConfigurationManagerProvider, connectionTypeProvider, memoryInfoProvider, headersProvider);
    }

    public static ElasticSearchDataProvider provideElasticSearchDataProvider(
            AppLazyModule module, AuthHolder authHolder,
            UserProfileTypeConfigurationManager profileTypeConfigurationManager,
            ConnectionTypeProvider connectionTypeProvider, MemoryInfoProvider memoryInfoProvider,
            WFHeadersProvider headersProvider) {
        // The null check applies only to the module's return value; none of the five arguments is
        // checked here.
        return Preconditions.checkNotNullFromProvides(module.provideElasticSearchDataProvider(authHolder, profileTypeConfigurationManager, connectionTypeProvider, memoryInfoProvider, headersProvider));
    }

    @Override
    public ElasticSearchDataProvider get() {
        // Arguments are evaluated left to right, so the AuthHolder Provider is asked first and the
        // headers Provider last; if the third throws, the last two are never asked.
        return provideElasticSearchDataProvider(module, authHolderProvider.get(), profileTypeConfigurationManagerProvider.get(), connectionTypeProvider.get(), memoryInfoProvider.get(), headersProvider.get());
    }
}

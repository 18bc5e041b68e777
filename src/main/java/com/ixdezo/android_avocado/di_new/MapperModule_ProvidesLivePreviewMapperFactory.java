/*
 * Supplies LivePreviewMapper. Each get() resolves a poster mapper, a type mapper, a test purchase
 * configuration and a free access feature provider, then passes all four to the module's
 * provideLivePreviewMapper. The module also has a provideLivePreviewPosterMapper method, shown in
 * its own factory, that produces the poster mapper type needed here. Every dependency is resolved
 * again on each call.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.TestPurchaseConfig;
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.IxveTixTypeMapper;
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.LivePreviewPosterMapper;
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.LivePreviewMapper;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;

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
public final class MapperModule_ProvidesLivePreviewMapperFactory implements Factory<LivePreviewMapper> {
    private final MapperModule module;

    // The four providers are stored unresolved, and their order here matches the module method's
    // parameter order.
    private final Provider<LivePreviewPosterMapper> livePreviewPosterMapperProvider;

    private final Provider<IxveTixTypeMapper> ixveTixTypeMapperProvider;

    private final Provider<TestPurchaseConfig> testPurchaseConfigProvider;

    private final Provider<FreeAccessFeatureProvider> freeAccessFeatureProvider;

    public MapperModule_ProvidesLivePreviewMapperFactory(MapperModule module,
            Provider<LivePreviewPosterMapper> livePreviewPosterMapperProvider,
            Provider<IxveTixTypeMapper> ixveTixTypeMapperProvider,
            Provider<TestPurchaseConfig> testPurchaseConfigProvider,
            Provider<FreeAccessFeatureProvider> freeAccessFeatureProvider) {
        this.module = module;
        this.livePreviewPosterMapperProvider = livePreviewPosterMapperProvider;
        this.ixveTixTypeMapperProvider = ixveTixTypeMapperProvider;
        this.testPurchaseConfigProvider = testPurchaseConfigProvider;
        this.freeAccessFeatureProvider = freeAccessFeatureProvider;
    }

    @Override
    public LivePreviewMapper get() {
        // Arguments are evaluated left to right, so the poster mapper is resolved first and the
        // free access feature provider last. A throw from any earlier provider skips the later
        // lookups and the module call.
        return provideLivePreviewMapper(module, livePreviewPosterMapperProvider.get(), ixveTixTypeMapperProvider.get(), testPurchaseConfigProvider.get(), freeAccessFeatureProvider.get());
    }

    public static LivePreviewMapper provideLivePreviewMapper(MapperModule instance,
            LivePreviewPosterMapper livePreviewPosterMapper, IxveTixTypeMapper ixveTixTypeMapper,
            TestPurchaseConfig testPurchaseConfig, FreeAccessFeatureProvider freeAccessFeatureProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLivePreviewMapper(livePreviewPosterMapper, ixveTixTypeMapper, testPurchaseConfig, freeAccessFeatureProvider));
    }
}

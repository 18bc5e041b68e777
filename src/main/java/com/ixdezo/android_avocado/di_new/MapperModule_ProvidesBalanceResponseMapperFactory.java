/*
 * Supplies BalanceResponseMapper by calling the module's no-argument provideBalanceResponseMapper
 * on every get(); there are no dependencies to resolve and nothing is kept between calls.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.wildfire.network.model.billing.mapper.BalanceResponseMapper;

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
        "rawtypes"
})
public final class MapperModule_ProvidesBalanceResponseMapperFactory implements Factory<BalanceResponseMapper> {
    private final MapperModule module;

    public MapperModule_ProvidesBalanceResponseMapperFactory(MapperModule module) {
        this.module = module;
    }

    @Override
    public BalanceResponseMapper get() {
        return provideBalanceResponseMapper(module);
    }

    public static BalanceResponseMapper provideBalanceResponseMapper(MapperModule instance) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // in the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBalanceResponseMapper());
    }
}

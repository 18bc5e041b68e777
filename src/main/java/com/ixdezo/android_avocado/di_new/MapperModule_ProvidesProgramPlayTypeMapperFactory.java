/*
 * Supplies ProgramPlayTypeMapper by delegating each get() to the module's no-argument
 * provideProgramPlayTypeMapper, with Dagger's null check on the result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.wildfire.network.model.live.mapper.ProgramPlayTypeMapper;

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
public final class MapperModule_ProvidesProgramPlayTypeMapperFactory implements Factory<ProgramPlayTypeMapper> {
    private final MapperModule module;

    public MapperModule_ProvidesProgramPlayTypeMapperFactory(MapperModule module) {
        this.module = module;
    }

    @Override
    public ProgramPlayTypeMapper get() {
        return provideProgramPlayTypeMapper(module);
    }

    public static ProgramPlayTypeMapper provideProgramPlayTypeMapper(MapperModule instance) {
    // A null return is turned into a NullPointerException rather than given to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideProgramPlayTypeMapper());
    }
}

/*
 * Supplies CrewMemberMapper by calling the module's provideCrewMemberMapper, which takes no
 * arguments, on each get(), with Dagger's null check applied.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.crew.model.CrewMemberMapper;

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
public final class MapperModule_ProvidesCrewMemberMapperFactory implements Factory<CrewMemberMapper> {
    private final MapperModule module;

    public MapperModule_ProvidesCrewMemberMapperFactory(MapperModule module) {
        this.module = module;
    }

    @Override
    public CrewMemberMapper get() {
        return provideCrewMemberMapper(module);
    }

    public static CrewMemberMapper provideCrewMemberMapper(MapperModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCrewMemberMapper());
    }
}

/*
 * Supplies ContentGroupPosterMapper. Each get() resolves a StyleConfigProvider and hands it to the
 * module's provideContentGroupPosterMapper. The wiring matches the content area poster factory,
 * differing only in which module method is called.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider;
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.ContentGroupPosterMapper;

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
public final class MapperModule_ProvidesContentGroupPosterMapperFactory implements Factory<ContentGroupPosterMapper> {
    private final MapperModule module;

    // Resolved per get() call; the constructor never calls it.
    private final Provider<StyleConfigProvider> styleConfigProvider;

    public MapperModule_ProvidesContentGroupPosterMapperFactory(MapperModule module,
            Provider<StyleConfigProvider> styleConfigProvider) {
        this.module = module;
        this.styleConfigProvider = styleConfigProvider;
    }

    @Override
    public ContentGroupPosterMapper get() {
        return provideContentGroupPosterMapper(module, styleConfigProvider.get());
    }

    public static ContentGroupPosterMapper provideContentGroupPosterMapper(MapperModule instance,
            StyleConfigProvider styleConfigProvider) {
    // Null from the module method is turned into a NullPointerException rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideContentGroupPosterMapper(styleConfigProvider));
    }
}

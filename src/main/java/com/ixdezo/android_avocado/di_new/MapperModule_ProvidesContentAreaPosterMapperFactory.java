/*
 * Supplies ContentAreaPosterMapper. Each get() resolves a StyleConfigProvider and passes it to the
 * module's provideContentAreaPosterMapper. The constructor only stores the provider, so the style
 * configuration is looked up per get() call.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider;
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.ContentAreaPosterMapper;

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
public final class MapperModule_ProvidesContentAreaPosterMapperFactory implements Factory<ContentAreaPosterMapper> {
    private final MapperModule module;

    // The same StyleConfigProvider type also feeds the content group poster factory, so the two
    // poster mappers share one kind of style input.
    private final Provider<StyleConfigProvider> styleConfigProvider;

    public MapperModule_ProvidesContentAreaPosterMapperFactory(MapperModule module,
            Provider<StyleConfigProvider> styleConfigProvider) {
        this.module = module;
        this.styleConfigProvider = styleConfigProvider;
    }

    @Override
    public ContentAreaPosterMapper get() {
        return provideContentAreaPosterMapper(module, styleConfigProvider.get());
    }

    public static ContentAreaPosterMapper provideContentAreaPosterMapper(MapperModule instance,
            StyleConfigProvider styleConfigProvider) {
    // A null result from the module method raises a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideContentAreaPosterMapper(styleConfigProvider));
    }
}

/*
 * Supplies LivePreviewPosterMapper. Each get() resolves a ProfileStyleProvider and passes it to
 * the module's provideLivePreviewPosterMapper. The resulting mapper type is what the live preview
 * factory asks for as its first dependency.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.contentarea.mapper.poster.LivePreviewPosterMapper;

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
public final class MapperModule_ProvidesLivePreviewPosterMapperFactory implements Factory<LivePreviewPosterMapper> {
    private final MapperModule module;

    // Resolved only within get(), once per call.
    private final Provider<ProfileStyleProvider> profileStyleProvider;

    public MapperModule_ProvidesLivePreviewPosterMapperFactory(MapperModule module,
            Provider<ProfileStyleProvider> profileStyleProvider) {
        this.module = module;
        this.profileStyleProvider = profileStyleProvider;
    }

    @Override
    public LivePreviewPosterMapper get() {
        return provideLivePreviewPosterMapper(module, profileStyleProvider.get());
    }

    public static LivePreviewPosterMapper provideLivePreviewPosterMapper(MapperModule instance,
            ProfileStyleProvider profileStyleProvider) {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLivePreviewPosterMapper(profileStyleProvider));
    }
}

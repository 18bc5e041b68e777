/*
 * Supplies ProgramPreviewDetailUiModelMapper. Each get() resolves a ResourcesProvider and passes
 * it to the module's provideProgramPreviewDetailUiModelMapper. The provider is stored unresolved,
 * so the lookup happens on every call.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.feature.live.ui.epg.details.ProgramPreviewDetailUiModelMapper;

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
public final class MapperModule_ProvidesProgramPreviewDetailUiModelMapperFactory implements Factory<ProgramPreviewDetailUiModelMapper> {
    private final MapperModule module;

    // Resolved inside get(), once per call.
    private final Provider<ResourcesProvider> resourcesProvider;

    public MapperModule_ProvidesProgramPreviewDetailUiModelMapperFactory(MapperModule module,
            Provider<ResourcesProvider> resourcesProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ProgramPreviewDetailUiModelMapper get() {
        return provideProgramPreviewDetailUiModelMapper(module, resourcesProvider.get());
    }

    public static ProgramPreviewDetailUiModelMapper provideProgramPreviewDetailUiModelMapper(
            MapperModule instance, ResourcesProvider resourcesProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never see a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideProgramPreviewDetailUiModelMapper(resourcesProvider));
    }
}

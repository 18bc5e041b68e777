/*
 * Supplies the AssetContentAreaUseCase, built by UseCaseModule from the ContentAreaRepository
 * alone; unlike the paging and flow use cases it takes no event, live or catalog repository.
 */
package app.di2;

import arearepository.ContentAreaRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetContentAreaUseCase;

public abstract class ContentAreaUseCaseProvider implements dagger.internal.Factory {
    public static AssetContentAreaUseCase provide(UseCaseModule useCaseModule, ContentAreaRepository contentAreaRepository) {
        return (AssetContentAreaUseCase) dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.provideAssetContentAreaUseCase(contentAreaRepository));
    }
}

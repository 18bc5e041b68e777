/*
 * Builds the ContentGroupAssetsUseCase from the content area and event area repositories through
 * UseCaseModule, in that order; a null use case from the module is rejected with
 * NullPointerException rather than returned.
 */
package app.di2;

import arearepository.ContentAreaRepository;
import arearepository.EventAreaRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase;

public abstract class ContentGroupAssetsUseCaseProvider implements dagger.internal.Factory {
    public static ContentGroupAssetsUseCase provide(UseCaseModule useCaseModule, ContentAreaRepository contentAreaRepository, EventAreaRepository eventAreaRepository) {
        return (ContentGroupAssetsUseCase) dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.provideContentGroupAssetsUseCase(contentAreaRepository, eventAreaRepository));
    }
}

package app.di2;

import arearepository.ContentAreaRepository;
import arearepository.EventAreaRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentGroupAssetsUseCase;

public abstract class ContentGroupAssetsUseCaseProvider implements Ti.d_2 {
    /**
     * Needs both area repositories, but not the catalog repository or live channel events the
     * paging use case takes.
     */
    public static ContentGroupAssetsUseCase provide(UseCaseModule useCaseModule, ContentAreaRepository contentAreaRepository, EventAreaRepository eventAreaRepository) {
        return (ContentGroupAssetsUseCase) Ti.c_2.c(useCaseModule.provideContentGroupAssetsUseCase(contentAreaRepository, eventAreaRepository));
    }
}

package app.di2;

import arearepository.ContentAreaRepository;
import arearepository.EventAreaRepository;
import catalog.CatalogRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import app.livetv.channel.LiveChannelEvents;

public abstract class AssetsPagingUseCaseProvider implements Ti.d_2 {
    /**
     * Takes the same four dependencies, in the same order, as AssetFlowUseCaseProvider; only the
     * module method called differs.
     */
    public static AssetsPagingUseCase provide(UseCaseModule useCaseModule, LiveChannelEvents liveChannelEvents, ContentAreaRepository contentAreaRepository, EventAreaRepository eventAreaRepository, CatalogRepository catalogRepository) {
        return (AssetsPagingUseCase) Ti.c_2.c(useCaseModule.provideAssetsPagingUseCase(liveChannelEvents, contentAreaRepository, eventAreaRepository, catalogRepository));
    }
}

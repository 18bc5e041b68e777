/*
 * Combines four repositories (live content area, content area, event area and catalog) into the
 * AssetFlowUseCase via UseCaseModule.
 */
package app.di2;

import arearepository.ContentAreaRepository;
import arearepository.EventAreaRepository;
import catalog.CatalogRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetFlowUseCase;
import app.livetv.channel.LiveContentAreaRepository;

public abstract class AssetFlowUseCaseProvider implements dagger.internal.Factory {
    public static AssetFlowUseCase provide(UseCaseModule useCaseModule, LiveContentAreaRepository liveChannelEvents, ContentAreaRepository contentAreaRepository, EventAreaRepository eventAreaRepository, CatalogRepository catalogRepository) {
        // Arguments go to the module in the order they arrive; the parameter named
        // liveChannelEvents is a LiveContentAreaRepository and is the first one passed.
        return (AssetFlowUseCase) dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.provideAssetFlowUseCase(liveChannelEvents, contentAreaRepository, eventAreaRepository, catalogRepository));
    }
}

/*
 * Builds the AssetsPagingUseCase from the same four repository types AssetFlowUseCaseProvider
 * uses, passed to UseCaseModule.provideAssetsPagingUseCase.
 */
package app.di2;

import arearepository.ContentAreaRepository;
import arearepository.EventAreaRepository;
import catalog.CatalogRepository;
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase;
import app.livetv.channel.LiveContentAreaRepository;

public abstract class AssetsPagingUseCaseProvider implements dagger.internal.Factory {
    public static AssetsPagingUseCase provide(UseCaseModule useCaseModule, LiveContentAreaRepository liveChannelEvents, ContentAreaRepository contentAreaRepository, EventAreaRepository eventAreaRepository, CatalogRepository catalogRepository) {
        // The LiveContentAreaRepository, named liveChannelEvents here, goes first, then the
        // content area, event area and catalog repositories; a null result fails with
        // NullPointerException.
        return (AssetsPagingUseCase) dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.provideAssetsPagingUseCase(liveChannelEvents, contentAreaRepository, eventAreaRepository, catalogRepository));
    }
}

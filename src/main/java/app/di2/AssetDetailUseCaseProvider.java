/*
 * Wires an AssetDetailUseCase from download storage, a resource provider and three asset mappers,
 * and leaves construction to the module's provideOfflineAssetDetails method.
 */
package app.di2;

import app.downloads.data.DownloadRepository;
import app.downloads.data.LastLocationStore;
import app.resources2.ResourceProvider;
import asset.mapping.AssetModelMapper;
import asset.mapping.ContentItemMapper;
import asset.mapping.PlayableItemMapper;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetDetailUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AssetDetailUseCaseProvider implements Factory {
    /**
     * The download repository and last location store are the types that
     * DownloadRepositoryProvider and LastLocationStoreProvider return, and the mappers match those
     * of PlayableItemMapperProvider and ContentItemMapperProvider, so this factory sits downstream
     * of them.
     */
    public static AssetDetailUseCase provide(UseCaseModule module, DownloadRepository downloadDatabase, LastLocationStore storage, ResourceProvider resourceProvider, AssetModelMapper assetModelMapper, ContentItemMapper contentVideoMapper, PlayableItemMapper playableVideoMapper) {
        return Preconditions.checkNotNullFromProvides(module.provideOfflineAssetDetails(downloadDatabase, storage, resourceProvider, assetModelMapper, contentVideoMapper, playableVideoMapper));
    }
}

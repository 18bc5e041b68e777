/*
 * Static provider that obtains an AssetInfoStateCache from UseCaseModule.provideAssetDetailPage.
 * It hands over two loaders, the detail use case, the PIN protection checker, the asset
 * repository, four mappers and the lite mode config reader.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsLoader;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetDetailUseCase;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.LiteModeConfigReader;
import com.ixdezo.android_avocado.feature.pinProtection.PinProtectionChecker;
import com.ixdezo.android_avocado.feature.sport.event.SportEventLoader;

import app.assetstate.AssetInfoStateCache;
import app.content3.AssetRepository;
import asset.mapping.AssetModelMapper;
import asset.mapping.ContentItemMapper;
import asset.mapping.DevicePoolLabelMapper;
import asset.mapping.PlayableItemMapper;

public abstract class AssetDetailViewModelFactory implements dagger.internal.Factory {
    /**
     * The class keeps no state, so every call goes to the module again, and the module decides
     * whether the result is new or shared.
     */
    public static AssetInfoStateCache provideAssetDetailViewModel(UseCaseModule useCaseModule, AssetDetailsLoader assetDetailsLoader,
                                                                  SportEventLoader sportEventLoader, AssetDetailUseCase assetDetailUseCase,
                                                                  PinProtectionChecker pinProtectionChecker, AssetRepository assetRepository,
                                                                  ContentItemMapper contentItemMapper, PlayableItemMapper playableItemMapper,
                                                                  DevicePoolLabelMapper devicePoolLabelMapper, AssetModelMapper assetModelMapper,
                                                                  LiteModeConfigReader liteModeConfigReader) {
        // The ten dependencies are forwarded unchanged in parameter order. The module's result
        // passes through inject.Preconditions.checkNotNull before it is returned.
        return inject.Preconditions.checkNotNull(useCaseModule.provideAssetDetailPage(assetDetailsLoader, sportEventLoader, assetDetailUseCase,
                pinProtectionChecker, assetRepository, contentItemMapper, playableItemMapper,
                devicePoolLabelMapper, assetModelMapper, liteModeConfigReader));
    }
}

/*
 * Supplies an AssetReactionUseCase built by UseCaseModule from the AssetRepository, the same
 * repository type AssetRepositoryProvider produces; null results raise NullPointerException.
 */
package app.di2;

import app.content3.AssetRepository;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetReactionUseCase;

public abstract class AssetDetailSearchUseCaseProvider implements dagger.internal.Factory {
    public static AssetReactionUseCase provide(UseCaseModule useCaseModule, AssetRepository assetRepository) {
        return (AssetReactionUseCase) dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.provideAssetReactionUseCase(assetRepository));
    }
}

package app.di2;

import app.content3.AssetRepository;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetReactionUseCase;

public abstract class AssetDetailSearchUseCaseProvider implements Ti.d_2 {
    /**
     * Returns an AssetReactionUseCase built on assetRepository, which is forwarded without a
     * check.
     */
    public static AssetReactionUseCase provide(UseCaseModule useCaseModule, AssetRepository assetRepository) {
        return (AssetReactionUseCase) Ti.c_2.c(useCaseModule.provideAssetReactionUseCase(assetRepository));
    }
}

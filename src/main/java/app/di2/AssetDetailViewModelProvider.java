/*
 * Builds the AssetDetailsLoader from the assets database, AssetRepository and ExternalRepositories
 * via UseCaseModule; the loader it returns is the input AssetDetailPresenterProvider passes on to
 * PlayerModule2.
 */
package app.di2;

import app.content3.AssetRepository;
import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailsLoader;

public abstract class AssetDetailViewModelProvider implements dagger.internal.Factory {
    public static AssetDetailsLoader provide(UseCaseModule useCaseModule, AssetsDb assetsDb, AssetRepository assetRepository, ExternalRepositories externalRepositories) {
        return (AssetDetailsLoader) dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.provideAssetDetailsLoader(assetsDb, assetRepository, externalRepositories));
    }
}

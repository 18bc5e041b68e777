/*
 * Builds a TrailerUrlLoader via provideAssetLoad from the AssetRepository and a
 * DataSourceProvider. It forwards both in order and rejects a null result with a
 * NullPointerException.
 */
package app.di2;

import app.content3.AssetRepository;
import app.remote2.DataSourceProvider;
import assetdetail.TrailerUrlLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TrailerUrlLoaderProvider implements Factory {
    public static TrailerUrlLoader provide(UseCaseModule module, AssetRepository assetRepository, DataSourceProvider createUserUsecase) {
        return Preconditions.checkNotNullFromProvides(module.provideAssetLoad(assetRepository, createUserUsecase));
    }
}

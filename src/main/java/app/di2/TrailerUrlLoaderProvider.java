package app.di2;

import app.content3.AssetRepository;
import app.remote2.DataSourceProvider;
import assetdetail.TrailerUrlLoader;
import di.DiModule;
import di.Provision;

public abstract class TrailerUrlLoaderProvider implements DiModule {
    /**
     * Passes the asset repository first and the DataSourceProvider second, matching the module's
     * parameter order.
     */
    public static TrailerUrlLoader provide(UseCaseModule module, AssetRepository assetRepository, DataSourceProvider createUserUsecase) {
        return Provision.requireProvided(module.provideAssetLoad(assetRepository, createUserUsecase));
    }
}

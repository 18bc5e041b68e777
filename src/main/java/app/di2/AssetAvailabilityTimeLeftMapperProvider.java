package app.di2;

import app.resources2.ResourceProvider;
import asset.mapping.AssetAvailabilityTimeLeftMapper;
import di.DiModule;
import di.Provision;

public abstract class AssetAvailabilityTimeLeftMapperProvider implements DiModule {
    /**
     * Like the device pool label mapper, it takes only the ResourceProvider besides the module.
     */
    public static AssetAvailabilityTimeLeftMapper provide(AppModule3 module, ResourceProvider resourceProvider) {
        return Provision.requireProvided(module.provideAssetAvailabilityTimeLeftMapper(resourceProvider));
    }
}

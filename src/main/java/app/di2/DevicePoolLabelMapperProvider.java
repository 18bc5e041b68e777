package app.di2;

import app.resources2.ResourceProvider;
import asset.mapping.DevicePoolLabelMapper;
import di.DiModule;
import di.Provision;

public abstract class DevicePoolLabelMapperProvider implements DiModule {
    /**
     * The ResourceProvider passed in is handed to the module call directly; nothing else is
     * needed.
     */
    public static DevicePoolLabelMapper provide(AppModule3 module, ResourceProvider resourceProvider) {
        return Provision.requireProvided(module.provideAssetAvailabilityMapper(resourceProvider));
    }
}

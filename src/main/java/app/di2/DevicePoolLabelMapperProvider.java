/*
 * Yields a DevicePoolLabelMapper from the module's provideAssetAvailabilityMapper, given a
 * ResourceProvider, and turns a null return into a NullPointerException.
 */
package app.di2;

import app.resources2.ResourceProvider;
import asset.mapping.DevicePoolLabelMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DevicePoolLabelMapperProvider implements Factory {
    public static DevicePoolLabelMapper provide(AppModule3 module, ResourceProvider resourceProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideAssetAvailabilityMapper(resourceProvider));
    }
}

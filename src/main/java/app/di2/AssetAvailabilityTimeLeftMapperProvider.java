/*
 * Creates the AssetAvailabilityTimeLeftMapper from the module, with a ResourceProvider as the only
 * extra input, and checks that the result is not null.
 */
package app.di2;

import app.resources2.ResourceProvider;
import asset.mapping.AssetAvailabilityTimeLeftMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AssetAvailabilityTimeLeftMapperProvider implements Factory {
    public static AssetAvailabilityTimeLeftMapper provide(AppModule3 module, ResourceProvider resourceProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideAssetAvailabilityTimeLeftMapper(resourceProvider));
    }
}

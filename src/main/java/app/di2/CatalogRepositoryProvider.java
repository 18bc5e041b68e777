/*
 * Creates the CatalogRepository via provideFilterRepository from a FilterApi and device info.
 * Several use case factories here take this repository as input.
 */
package app.di2;

import app.api.FilterApi;
import catalog.CatalogRepository;
import content.DeviceInfoProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CatalogRepositoryProvider implements Factory {
    public static CatalogRepository provide(ContentDataModule module, FilterApi api, DeviceInfoProvider deviceInfoProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideFilterRepository(api, deviceInfoProvider));
    }
}

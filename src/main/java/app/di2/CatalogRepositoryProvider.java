package app.di2;

import app.api.FilterApi;
import catalog.CatalogRepository;
import content.DeviceInfoProvider;
import di.DiModule;
import di.Provision;

public abstract class CatalogRepositoryProvider implements DiModule {
    /**
     * The CatalogRepository returned here is the input the filter-related use case providers take.
     */
    public static CatalogRepository provide(ContentDataModule module, FilterApi api, DeviceInfoProvider deviceInfoProvider) {
        return Provision.requireProvided(module.provideFilterRepository(api, deviceInfoProvider));
    }
}

package app.di2;

import catalog.CatalogRepository;
import di.DiModule;
import di.Provision;
import filter.FilterVariantLoader;

public abstract class FilterVariantLoaderProvider implements DiModule {
    public static FilterVariantLoader provide(UseCaseModule module, CatalogRepository catalogRepository) {
        // Takes the same CatalogRepository type as the filter source and quick filter providers.
        return Provision.requireProvided(module.provideFilter(catalogRepository));
    }
}

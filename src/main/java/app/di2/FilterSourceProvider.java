package app.di2;

import catalog.CatalogRepository;
import di.DiModule;
import di.Provision;
import filter.FilterSource;

public abstract class FilterSourceProvider implements DiModule {
    public static FilterSource provide(UseCaseModule module, CatalogRepository catalogRepository) {
        // Takes only the CatalogRepository besides the use case module.
        return Provision.requireProvided(module.provideFilterSort(catalogRepository));
    }
}

package app.di2;

import catalog.CatalogRepository;
import filter.EnabledFilterLoader;

public abstract class EnabledFilterLoaderProvider implements Ti.d_2 {
    /**
     * Shares its only dependency type, CatalogRepository, with SortingVariantCacheProvider.
     */
    public static EnabledFilterLoader provide(UseCaseModule useCaseModule, CatalogRepository catalogRepository) {
        return (EnabledFilterLoader) Ti.c_2.c(useCaseModule.provideEnabledFilterLoader(catalogRepository));
    }
}

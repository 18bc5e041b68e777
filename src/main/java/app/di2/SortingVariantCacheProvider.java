package app.di2;

import catalog.CatalogRepository;
import filter.SortingVariantCache;

public abstract class SortingVariantCacheProvider implements Ti.d_2 {
    /**
     * Built on catalogRepository, like EnabledFilterLoaderProvider; each call invokes the module
     * again.
     */
    public static SortingVariantCache provide(UseCaseModule useCaseModule, CatalogRepository catalogRepository) {
        return (SortingVariantCache) Ti.c_2.c(useCaseModule.provideSortingVariantCache(catalogRepository));
    }
}

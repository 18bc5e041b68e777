/*
 * Builds the SortingVariantCache in UseCaseModule from the CatalogRepository, the same input
 * EnabledFilterLoaderProvider uses; a null cache throws NullPointerException.
 */
package app.di2;

import catalog.CatalogRepository;
import filter.SortingVariantCache;

public abstract class SortingVariantCacheProvider implements dagger.internal.Factory {
    public static SortingVariantCache provide(UseCaseModule useCaseModule, CatalogRepository catalogRepository) {
        return (SortingVariantCache) dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.provideSortingVariantCache(catalogRepository));
    }
}

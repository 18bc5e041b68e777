/*
 * Supplies the EnabledFilterLoader that UseCaseModule builds from the CatalogRepository;
 * SortingVariantCacheProvider builds its cache from the same repository type.
 */
package app.di2;

import catalog.CatalogRepository;
import filter.EnabledFilterLoader;

public abstract class EnabledFilterLoaderProvider implements dagger.internal.Factory {
    public static EnabledFilterLoader provide(UseCaseModule useCaseModule, CatalogRepository catalogRepository) {
        return (EnabledFilterLoader) dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.provideEnabledFilterLoader(catalogRepository));
    }
}

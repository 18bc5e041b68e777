/*
 * Supplies a FilterVariantLoader from provideFilter, using the same CatalogRepository input as
 * FilterSourceProvider, and checks that the result is non-null.
 */
package app.di2;

import catalog.CatalogRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import filter.FilterVariantLoader;

public abstract class FilterVariantLoaderProvider implements Factory {
    public static FilterVariantLoader provide(UseCaseModule module, CatalogRepository catalogRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideFilter(catalogRepository));
    }
}

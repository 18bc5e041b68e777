/*
 * Gives a FilterSource made by the module's provideFilterSort from the CatalogRepository, and
 * rejects a null result before it is injected.
 */
package app.di2;

import catalog.CatalogRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import filter.FilterSource;

public abstract class FilterSourceProvider implements Factory {
    public static FilterSource provide(UseCaseModule module, CatalogRepository catalogRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideFilterSort(catalogRepository));
    }
}

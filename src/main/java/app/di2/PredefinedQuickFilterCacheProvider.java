/*
 * Builds a PredefinedQuickFilterCache via provideAuthorizedFilter from the CatalogRepository and
 * the AuthRepository, forwarding both unchanged and rejecting a null result with a
 * NullPointerException.
 */
package app.di2;

import com.ixdezo.android.domain.repository.auth.AuthRepository;
import catalog.CatalogRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import filter.PredefinedQuickFilterCache;

public abstract class PredefinedQuickFilterCacheProvider implements Factory {
    public static PredefinedQuickFilterCache provide(UseCaseModule module, CatalogRepository catalogRepository, AuthRepository authRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideAuthorizedFilter(catalogRepository, authRepository));
    }
}

package app.di2;

import auth.AuthRepository;
import catalog.CatalogRepository;
import di.DiModule;
import di.Provision;
import filter.PredefinedQuickFilterCache;

public abstract class PredefinedQuickFilterCacheProvider implements DiModule {
    /**
     * Forwards the catalog repository, then the AuthRepository, to the module in declared order.
     */
    public static PredefinedQuickFilterCache provide(UseCaseModule module, CatalogRepository catalogRepository, AuthRepository authRepository) {
        return Provision.requireProvided(module.provideAuthorizedFilter(catalogRepository, authRepository));
    }
}

/*
 * Produces a PellavexDeepLinkResolver from a DeepLinkParser through
 * DeepLinkModule.provideAlternatePellavexDeepLinkResolver.
 */
package app.di2;

import app.deeplink2.DeepLinkParser;
import app.deeplink2.PellavexDeepLinkResolver;

public abstract class AlternatePellavexDeepLinkResolverProvider implements dagger.internal.Factory {
    /**
     * Same signature as PellavexDeepLinkResolverProvider; only the module method called differs.
     */
    public static PellavexDeepLinkResolver provide(DeepLinkModule deepLinkModule, DeepLinkParser deepLinkParser) {
        // A null from the module is rejected here with NullPointerException, so any resolver this
        // returns is non-null; a null deepLinkModule fails earlier, on the call itself.
        return (PellavexDeepLinkResolver) dagger.internal.Preconditions.checkNotNullFromProvides(deepLinkModule.provideAlternatePellavexDeepLinkResolver(deepLinkParser));
    }
}

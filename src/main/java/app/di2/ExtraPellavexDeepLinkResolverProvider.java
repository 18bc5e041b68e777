/*
 * Builds a PellavexDeepLinkResolver from a DeepLinkParser via DeepLinkModule.
 */
package app.di2;

import app.deeplink2.DeepLinkParser;
import app.deeplink2.PellavexDeepLinkResolver;

public abstract class ExtraPellavexDeepLinkResolverProvider implements dagger.internal.Factory {
    /**
     * Same inputs as the other parser-based Pellavex providers; calls
     * provideExtraPellavexDeepLinkResolver.
     */
    public static PellavexDeepLinkResolver provide(DeepLinkModule deepLinkModule, DeepLinkParser deepLinkParser) {
        // Only the module's result is null-checked, so a null resolver raises NullPointerException
        // here while a null deepLinkParser is passed on untested.
        return (PellavexDeepLinkResolver) dagger.internal.Preconditions.checkNotNullFromProvides(deepLinkModule.provideExtraPellavexDeepLinkResolver(deepLinkParser));
    }
}

package app.di2;

import app.deeplink2.DeepLinkParser;
import app.deeplink2.PellavexDeepLinkResolver;

public abstract class SecondaryPellavexDeepLinkResolverProvider implements dagger.internal.Factory {
    /**
     * Returns the same type as the other Pellavex providers; only
     * provideSecondaryPellavexDeepLinkResolver differs.
     */
    public static PellavexDeepLinkResolver provide(DeepLinkModule deepLinkModule, DeepLinkParser deepLinkParser) {
        return (PellavexDeepLinkResolver) dagger.internal.Preconditions.checkNotNullFromProvides(deepLinkModule.provideSecondaryPellavexDeepLinkResolver(deepLinkParser));
    }
}

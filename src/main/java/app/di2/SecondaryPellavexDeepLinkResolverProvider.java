package app.di2;

import app.deeplink2.DeepLinkParser;
import app.deeplink2.PellavexDeepLinkResolver;

public abstract class SecondaryPellavexDeepLinkResolverProvider implements Ti.d_2 {
    /**
     * Returns the same type as the other Pellavex providers; only
     * provideSecondaryPellavexDeepLinkResolver differs.
     */
    public static PellavexDeepLinkResolver provide(DeepLinkModule deepLinkModule, DeepLinkParser deepLinkParser) {
        return (PellavexDeepLinkResolver) Ti.c_2.c(deepLinkModule.provideSecondaryPellavexDeepLinkResolver(deepLinkParser));
    }
}

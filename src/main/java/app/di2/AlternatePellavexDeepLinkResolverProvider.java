package app.di2;

import app.deeplink2.DeepLinkParser;
import app.deeplink2.PellavexDeepLinkResolver;

public abstract class AlternatePellavexDeepLinkResolverProvider implements Ti.d_2 {
    /**
     * Same signature as PellavexDeepLinkResolverProvider; only the module method called differs.
     */
    public static PellavexDeepLinkResolver provide(DeepLinkModule deepLinkModule, DeepLinkParser deepLinkParser) {
        return (PellavexDeepLinkResolver) Ti.c_2.c(deepLinkModule.provideAlternatePellavexDeepLinkResolver(deepLinkParser));
    }
}

package app.di2;

import app.deeplink2.DeepLinkParser;
import app.deeplink2.PellavexDeepLinkResolver;

public abstract class PellavexDeepLinkResolverProvider implements Ti.d_2 {
    /**
     * One of several PellavexDeepLinkResolver providers; this one calls providePellavexDeepLinkResolver.
     */
    public static PellavexDeepLinkResolver provide(DeepLinkModule deepLinkModule, DeepLinkParser deepLinkParser) {
        return (PellavexDeepLinkResolver) Ti.c_2.c(deepLinkModule.providePellavexDeepLinkResolver(deepLinkParser));
    }
}

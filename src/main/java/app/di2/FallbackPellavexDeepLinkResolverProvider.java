package app.di2;

import app.deeplink2.DeferredDeepLinkFallback;
import app.deeplink2.PellavexDeepLinkResolver;

public abstract class FallbackPellavexDeepLinkResolverProvider implements dagger.internal.Factory {
    /**
     * Unlike the other Pellavex resolvers, this one takes a DeferredDeepLinkFallback, not a
     * DeepLinkParser.
     */
    public static PellavexDeepLinkResolver provide(DeepLinkModule deepLinkModule, DeferredDeepLinkFallback deferredDeepLinkFallback) {
        return (PellavexDeepLinkResolver) dagger.internal.Preconditions.checkNotNullFromProvides(deepLinkModule.provideFallbackPellavexDeepLinkResolver(deferredDeepLinkFallback));
    }
}

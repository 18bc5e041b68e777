/*
 * Turns a DeepLinkParser into a PellavexDeepLinkResolver through DeepLinkModule.
 */
package app.di2;

import app.deeplink2.DeepLinkParser;
import app.deeplink2.PellavexDeepLinkResolver;

public abstract class PellavexDeepLinkResolverProvider implements dagger.internal.Factory {
    /**
     * One of several PellavexDeepLinkResolver providers; this one calls providePellavexDeepLinkResolver.
     */
    public static PellavexDeepLinkResolver provide(DeepLinkModule deepLinkModule, DeepLinkParser deepLinkParser) {
        // A null resolver from the module fails here with NullPointerException; a null
        // deepLinkParser is passed on unchecked, as only the result is tested.
        return (PellavexDeepLinkResolver) dagger.internal.Preconditions.checkNotNullFromProvides(deepLinkModule.providePellavexDeepLinkResolver(deepLinkParser));
    }
}

/*
 * Creates the DeepLinkResolver in DeepLinkModule from UserSessionState alone;
 * UserDeepLinkResolverProvider builds the same type but also takes a UserManager.
 */
package app.di2;

import app.deeplink2.DeepLinkResolver;
import session.UserSessionState;

public abstract class DeepLinkResolverProvider implements dagger.internal.Factory {
    public static DeepLinkResolver provide(DeepLinkModule deepLinkModule, UserSessionState userSessionState) {
        return (DeepLinkResolver) dagger.internal.Preconditions.checkNotNullFromProvides(deepLinkModule.provideDeepLinkResolver(userSessionState));
    }
}

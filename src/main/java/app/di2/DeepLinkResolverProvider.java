package app.di2;

import app.deeplink2.DeepLinkResolver;
import session.UserSessionState;

public abstract class DeepLinkResolverProvider implements Ti.d_2 {
    /**
     * Takes only userSessionState; UserDeepLinkResolverProvider also passes a UserManager.
     */
    public static DeepLinkResolver provide(DeepLinkModule deepLinkModule, UserSessionState userSessionState) {
        return (DeepLinkResolver) Ti.c_2.c(deepLinkModule.provideDeepLinkResolver(userSessionState));
    }
}

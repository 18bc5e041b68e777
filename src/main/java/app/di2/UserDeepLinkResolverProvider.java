package app.di2;

import app.deeplink2.DeepLinkResolver;
import session.UserSessionState;
import app.user.profile.UserManager;

public abstract class UserDeepLinkResolverProvider implements Ti.d_2 {
    /**
     * Same return type as DeepLinkResolverProvider, but also passes userManager after
     * userSessionState.
     */
    public static DeepLinkResolver provide(DeepLinkModule deepLinkModule, UserSessionState userSessionState, UserManager userManager) {
        return (DeepLinkResolver) Ti.c_2.c(deepLinkModule.provideUserDeepLinkResolver(userSessionState, userManager));
    }
}

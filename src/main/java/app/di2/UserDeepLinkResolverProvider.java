/*
 * Builds a DeepLinkResolver from UserSessionState and UserManager via provideUserDeepLinkResolver;
 * DeepLinkResolverProvider returns the same type from the session state alone.
 */
package app.di2;

import app.deeplink2.DeepLinkResolver;
import session.UserSessionState;
import app.user.profile.UserManager;

public abstract class UserDeepLinkResolverProvider implements dagger.internal.Factory {
    public static DeepLinkResolver provide(DeepLinkModule deepLinkModule, UserSessionState userSessionState, UserManager userManager) {
        return (DeepLinkResolver) dagger.internal.Preconditions.checkNotNullFromProvides(deepLinkModule.provideUserDeepLinkResolver(userSessionState, userManager));
    }
}

/*
 * Builds the AccessStateObserver by handing the UserManager to UseCaseModule and rejecting a null
 * result before returning it.
 */
package app.di2;

import app.live.AccessStateObserver;
import app.user.profile.UserManager;

public abstract class AccessStateObserverProvider implements dagger.internal.Factory {
    public static AccessStateObserver provide(UseCaseModule useCaseModule, UserManager userManager) {
        return (AccessStateObserver) dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.provideAccessStateObserver(userManager));
    }
}

package app.di2;

import app.live.AccessStateObserver;
import app.user.profile.UserManager;

public abstract class AccessStateObserverProvider implements Ti.d_2 {
    /**
     * The observer is built from userManager alone, forwarded without a null check.
     */
    public static AccessStateObserver provide(UseCaseModule useCaseModule, UserManager userManager) {
        return (AccessStateObserver) Ti.c_2.c(useCaseModule.provideAccessStateObserver(userManager));
    }
}

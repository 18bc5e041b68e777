/*
 * Obtains the ActivityHolder from AppModule, which needs no inputs, and fails with
 * NullPointerException if the module returns null.
 */
package app.di2;

import app.avocado.ActivityHolder;

public abstract class ActivityHolderProvider implements dagger.internal.Factory {
    public static ActivityHolder provide(AppModule appModule) {
        return (ActivityHolder) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideActivityHolder());
    }
}

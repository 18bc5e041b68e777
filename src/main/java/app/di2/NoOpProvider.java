/*
 * Hands out NetworkModule's ActionCallback, whose lambda has an empty body, so invoking it has no
 * effect.
 */
package app.di2;

import app.callbacks.ActionCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NoOpProvider implements Factory {
    public static ActionCallback provide(NetworkModule module) {
        return Preconditions.checkNotNullFromProvides(module.createNoOpRunnable());
    }
}

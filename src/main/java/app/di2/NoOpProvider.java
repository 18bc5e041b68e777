package app.di2;

import app.callbacks.ActionCallback;
import di.DiModule;
import di.Provision;

public abstract class NoOpProvider implements DiModule {
    /**
     * Exposes the no-op callback that NetworkModule creates.
     */
    public static ActionCallback provide(NetworkModule module) {
        return Provision.requireProvided(module.createNoOpRunnable());
    }
}

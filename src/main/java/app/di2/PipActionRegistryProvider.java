package app.di2;

import app.pip.PipActionRegistry;
import di.DiModule;
import di.Provision;

public abstract class PipActionRegistryProvider implements DiModule {
    /**
     * Its PipActionRegistry is the type PipVideoManagerProvider takes as its action manager.
     */
    public static PipActionRegistry provide(CastPipModule module) {
        return Provision.requireProvided(module.providePipActionManager());
    }
}

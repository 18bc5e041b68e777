package app.di2;

import app.state.StateResolver;
import di.DiModule;
import di.Provision;

public abstract class StateResolverProvider implements DiModule {
    /**
     * Takes no inputs beyond the use case module itself.
     */
    public static StateResolver provide(UseCaseModule module) {
        return Provision.requireProvided(module.provideHomeContentAreaDefaults());
    }
}

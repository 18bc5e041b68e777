package app.di2;

import app.pip.PipStateMapper;
import di.DiModule;
import di.Provision;

public abstract class PipStateMapperProvider implements DiModule {
    /**
     * Takes no dependencies; the cast/pip module supplies the mapper directly.
     */
    public static PipStateMapper provide(CastPipModule module) {
        return Provision.requireProvided(module.providePipStateHolder());
    }
}

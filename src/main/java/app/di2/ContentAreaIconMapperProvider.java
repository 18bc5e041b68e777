package app.di2;

import app.content.mapping.ContentAreaIconMapper;
import di.DiModule;
import di.Provision;

public abstract class ContentAreaIconMapperProvider implements DiModule {
    /**
     * Needs no inputs beyond the module itself; the module call returns the mapper.
     */
    public static ContentAreaIconMapper provide(AppModule3 module) {
        return Provision.requireProvided(module.provideContentItemMapper());
    }
}

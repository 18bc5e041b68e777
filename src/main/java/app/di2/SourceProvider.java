package app.di2;

import app.download.ui.StorageListItemMapper;
import app.resources2.ResourceProvider;
import di.DiModule;
import di.Provision;

public abstract class SourceProvider implements DiModule {
    /**
     * The ResourceProvider is handed straight to the module; this class adds no logic.
     */
    public static StorageListItemMapper provide(AppModule3 module, ResourceProvider provider) {
        return Provision.requireProvided(module.provideContentLabelMapper(provider));
    }
}

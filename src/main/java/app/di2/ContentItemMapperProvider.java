package app.di2;

import app.resources2.ResourceProvider;
import asset.mapping.ContentItemMapper;
import di.DiModule;
import di.Provision;

public abstract class ContentItemMapperProvider implements DiModule {
    /**
     * The ContentItemMapper returned here is one of AssetDetailUseCaseProvider's inputs.
     */
    public static ContentItemMapper provide(AppModule3 module, ResourceProvider resourceProvider) {
        return Provision.requireProvided(module.provideAssetModelContentItemMapper(resourceProvider));
    }
}

package app.di2;

import app.resources2.ResourceProvider;
import di.DiModule;
import di.Provision;
import labels.SettingLabelProvider;

public abstract class SettingLabelProviderProvider implements DiModule {
    public static SettingLabelProvider provide(PlayerModule2 module, ResourceProvider resourceProvider) {
        // The player module receives the ResourceProvider directly.
        return Provision.requireProvided(module.provideSettingLabelProvider(resourceProvider));
    }
}

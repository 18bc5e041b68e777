/*
 * Supplies a SettingLabelProvider made by the player module from a ResourceProvider, and turns a
 * null result into a NullPointerException before injection.
 */
package app.di2;

import app.resources2.ResourceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import labels.SettingLabelProvider;

public abstract class SettingLabelProviderProvider implements Factory {
    public static SettingLabelProvider provide(PlayerModule2 module, ResourceProvider resourceProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideSettingLabelProvider(resourceProvider));
    }
}

/*
 * Holds two modules for UpdateSettingsViewModel. An empty one is installed in the ViewModel
 * component, and one in the activity-retained component exposes the class's fully qualified name
 * as a string key.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog.update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UpdateSettingsViewModel.class
)
public final class UpdateSettingsViewModel_HiltModules {

    /**
     * Has no members, so it contributes no bindings of its own.
     */
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        public static String provide() {
            return "com.ixdezo.android_avocado.feature.menu.dev.dialog.update.UpdateSettingsViewModel";
        }
    }
}

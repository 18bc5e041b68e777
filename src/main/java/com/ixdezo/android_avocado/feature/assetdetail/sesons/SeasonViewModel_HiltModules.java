/*
 * Groups the Hilt modules tied to SeasonViewModel. BindsModule is empty and installed in
 * ViewModelComponent, while KeyModule, in ActivityRetainedComponent, supplies the view model's
 * class name.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SeasonViewModel.class
)
public final class SeasonViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        public static String provide() {
            // A plain literal equal to SeasonViewModel's fully qualified name, so moving or
            // renaming that class does not update it.
            return "com.ixdezo.android_avocado.feature.assetdetail.sesons.SeasonViewModel";
        }
    }
}

/*
 * Holds two Dagger modules for ProgramDetailsViewModel: an empty BindsModule in ViewModelComponent
 * and a KeyModule in ActivityRetainedComponent.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.program;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProgramDetailsViewModel.class
)
public final class ProgramDetailsViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        public static String provide() {
            // Equals this package plus the class name, so renaming or moving the view model leaves
            // this literal stale until it is edited.
            return "com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramDetailsViewModel";
        }
    }
}

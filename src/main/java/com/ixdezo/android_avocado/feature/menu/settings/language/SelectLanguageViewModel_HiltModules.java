/*
 * Holds the Hilt modules tied to SelectLanguageViewModel: an empty binding module for the
 * ViewModel component and a key module for the activity-retained component.
 */
package com.ixdezo.android_avocado.feature.menu.settings.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SelectLanguageViewModel.class)
public final class SelectLanguageViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Returns the fully qualified name of SelectLanguageViewModel, so the string must be
         * updated if that class is moved or renamed.
         */
        public static String provide() {
            return "com.ixdezo.android_avocado.feature.menu.settings.language.SelectLanguageViewModel";
        }
    }
}

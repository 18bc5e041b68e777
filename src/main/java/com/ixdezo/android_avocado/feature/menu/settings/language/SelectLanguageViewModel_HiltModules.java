package com.ixdezo.android_avocado.feature.menu.settings.language;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules tied to SelectLanguageViewModel.
 */
@OriginatingElement
public final class SelectLanguageViewModel_HiltModules {
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        /**
         * The returned string equals the view model's fully qualified name. Renaming or moving the
         * class without changing it leaves the two out of step.
         */
        public static String provide() {
            return "com.ixdezo.android_avocado.feature.menu.settings.language.SelectLanguageViewModel";
        }
    }
}

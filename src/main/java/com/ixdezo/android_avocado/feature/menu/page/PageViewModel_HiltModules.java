/*
 * Pairs two modules for PageViewModel. An empty one is installed in the ViewModel component, and
 * one in the activity-retained component returns the class's fully qualified name as a string key.
 */
package com.ixdezo.android_avocado.feature.menu.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = PageViewModel.class)
public final class PageViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        public static String provide() {
            return "com.ixdezo.android_avocado.feature.menu.page.PageViewModel";
        }
    }
}

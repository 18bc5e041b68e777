/*
 * Holds the Hilt modules for ChildProfilesViewModel. An empty binds module is installed in
 * ViewModelComponent, and a key module in SingletonComponent returns the view model's fully
 * qualified class name as its string key.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = ChildProfilesViewModel.class
)
public final class ChildProfilesViewModel_HiltModules
{
    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule
    {
    }

    @Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule
    {
        public static String provide()
        {
            return "com.ixdezo.android_avocado.feature.menu.profile.child.ChildProfilesViewModel";
        }
    }
}

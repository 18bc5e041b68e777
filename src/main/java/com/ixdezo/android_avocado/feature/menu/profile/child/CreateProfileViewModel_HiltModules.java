/*
 * Groups the Hilt modules tied to CreateProfileViewModel: an empty binds module in the view-model
 * component and a key module in the singleton component.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CreateProfileViewModel.class
)
public final class CreateProfileViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Returns the view model's fully qualified class name as its String key.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.menu.profile.child.CreateProfileViewModel";
    }
  }
}
